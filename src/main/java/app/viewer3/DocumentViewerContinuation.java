/*
 * Continuation object for a suspended call to ViewerViewModel.loadDocument. Its public fields hold
 * the values the call needs after a suspension. label records where the call stopped, and result
 * holds the value delivered when it resumes. The owning view model is kept so that invokeSuspend
 * can re-enter the call.
 */
package app.viewer3;

import android.net.Uri;

import app.document2.FileKind2;
import app.document3.RecoveryRecord;
import app.document2.ViewerIntent;
import app.ledger.FileEntry;
import app.preview.DocumentFormatHolder;
import app.util.BooleanRef;
import app.util.ObjectRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import database.PdfAppearance;
import database.WebAppearance;

import java.io.File;

public final class DocumentViewerContinuation extends ContinuationImpl {
    public String L$16;
    public RecoveryRecord L$17;
    public String L$18;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;
    public boolean Z$4;
    public boolean Z$5;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public int I$6;
    public int I$7;
    public int I$8;
    public float F$0;
    public float F$1;
    public Object result;
    public int label;
    public File L$0;
    public ViewerIntent L$1;
    public FileKind2 L$2;
    public FileKind2 L$3;
    public DocumentFormatHolder L$4;
    public Uri L$5;
    public Object L$6;
    public ObjectRef L$7;
    public ObjectRef L$8;
    public BooleanRef L$9;
    public ObjectRef L$10;
    public PdfAppearance L$11;
    public WebAppearance L$12;
    public String L$13;
    public Object L$14;
    public FileEntry L$15;
    public final ViewerViewModel this$0;

    public DocumentViewerContinuation(ViewerViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this re-entry as a resumption of the call that
        // created this continuation, which is passed as the last argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDocument(null, null, false, null, null, null, this);
    }
}
