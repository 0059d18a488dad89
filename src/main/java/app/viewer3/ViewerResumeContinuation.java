/*
 * Holds the suspended locals of ViewerViewModel.loadDocument so the call can continue after a
 * suspension. These include the intent, file kind, path, reference holders and upload draft.
 */
package app.viewer3;

import kotlin.text.Regex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.util.BooleanRef;
import app.util.ObjectRef;
import app.document2.FileKind2;
import app.document3.UploadDescriptor;
import app.document2.ViewerIntent;

/**
 * Continuation for {@link DocumentSource#loadDocument}.
 */
public final class ViewerResumeContinuation extends ContinuationImpl {
    public ViewerIntent project;
    public FileKind2 kind;
    public String path;
    public ObjectRef uriRef;
    public BooleanRef cursor;
    public UploadDescriptor draft;
    public Object lastResult;
    public int resumeState;
    public final ViewerViewModel owner;

    public ViewerResumeContinuation(ViewerViewModel documentSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = documentSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.lastResult = object;
        // Keeps the lower bits of resumeState and sets its sign bit, the Kotlin flag for a resumed
        // continuation, before re-entering loadDocument with null inputs.
        this.resumeState |= (int) 0x80000000L;
        Regex pattern = ViewerViewModel.pattern;
        return owner.loadDocument(null, null, null, null, this);
    }
}
