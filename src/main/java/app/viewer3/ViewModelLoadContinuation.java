/*
 * Keeps loadDocument's progress across suspensions. label records the step reached, and the other
 * mutable fields hold the values that loadDocument needs after a resume, from the intent and
 * staged files to counters, flags and a Mutex. On resume, invokeSuspend stores the delivered value
 * and re-enters loadDocument with null placeholders.
 */
package app.viewer3;

import app.ledger.FileEntry;
import app.ledger.SourceDocument;
import app.document3.ReadyState;
import app.document3.StagedFile;
import app.document3.StreamResult;
import app.document2.ViewerIntent;
import database.FileLocation;
import database.Identity;
import database.PdfAppearance;
import database.WebAppearance;

public final class ViewModelLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FileLocation location;
    public PdfAppearance pdfAppearance;
    public WebAppearance webAppearance;
    public String text;
    public Object value;
    public int position;
    public int count;
    public int offset;
    public int total;
    public boolean retry;
    public boolean cached;
    public boolean ready;
    public boolean visible;
    public boolean forced;
    public float scale;
    public float progress;
    public Object result;
    public int label;
    public ViewerIntent intent;
    public ReadyState readyState;
    public Identity identity;
    public kotlinx.coroutines.sync.Mutex mutex;
    public String sourceUri;
    public ae.x_2 ref;
    public kotlinx.coroutines.flow.StateFlow response;
    public StreamResult streamResult;
    public StagedFile stagedFile;
    public StagedFile stagedCopy;
    public StagedFile stagedPreview;
    public ViewerIntent nextIntent;
    public FileEntry fileEntry;
    public SourceDocument sourceDocument;
    public ReadyState document;
    public ViewerSnapshot snapshot;
    public final ViewerModel viewModel;

    /**
     * container is the caller's continuation, which receives loadDocument's final result.
     */
    public ViewModelLoadContinuation(ViewerModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl container) {
        super(container);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // result holds the value or failure delivered on resume, and loadDocument reads it when it
        // re-enters.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        kotlin.text.Regex companion = ViewerModel.companion;
        // The null arguments are placeholders; on a resume, loadDocument reads its inputs back
        // from this object's fields.
        return viewModel.loadDocument(null, null, null, this);
    }
}
