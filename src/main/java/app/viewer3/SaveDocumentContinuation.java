/*
 * Carries ViewerViewModel.saveDocument's state across suspensions. It holds appearance settings,
 * int and boolean fields, two floats, a staged file, sessions, ledger entries, an open document
 * and a save location, with the resumed value in input and the step in label.
 */
package app.viewer3;

import app.data.FileIdentity;
import app.data.FileLocation;
import app.data.PdfAppearance;
import app.data.WebAppearance;
import app.document2.ViewerIntent;
import app.document2.Session3;
import app.document2.SessionReadyState;
import app.document2.StagedFile;
import app.ledger.FileEntry;
import app.ledger.SourceDocument;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import geom.ObjectRef;
import kotlinx.coroutines.sync.Mutex;
import kotlin.text.Regex;
import work.SaveOptions;

public final class SaveDocumentContinuation extends ContinuationImpl {

    public PdfAppearance pdf;

    public WebAppearance web;

    public String note;

    public Object value;

    public int step;

    public int retries;

    public int chunkIndex;

    public int chunkCount;

    public boolean overwrite;

    public boolean readOnly;

    public boolean encrypted;

    public boolean locked;

    public boolean dirty;

    public boolean forced;

    public float low;

    public float high;

    public Object input;

    /**
     * Step of saveDocument to resume; invokeSuspend sets its sign bit to mark a resumption.
     */
    public int label;

    public ViewerIntent item;

    public StagedFile staged;

    public FileIdentity identity;

    public Mutex mut;

    public String err;

    public ObjectRef ref;

    public SaveOptions opts;

    public SessionReadyState ready;

    public Session3 firstSession;

    public Session3 secondSession;

    public Session3 thirdSession;

    public ViewerIntent archivedItem;

    public FileEntry entry;

    public SourceDocument source;

    public ReadyState openDoc;

    public SaveSession session;

    public FileLocation saveTo;

    /**
     * The view model whose saveDocument is re-entered on resume.
     */
    public final ViewerViewModel owner;

    public SaveDocumentContinuation(ViewerViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Must precede the call so saveDocument sees a resumption rather than a fresh call and
        // reads its state from these fields.
        this.label |= Integer.MIN_VALUE;
        Regex regex = ViewerViewModel.PATTERN;
        return owner.saveDocument(null, null, null, this);
    }
}
