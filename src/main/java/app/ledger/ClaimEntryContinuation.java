/*
 * Carries the paused state of SavedCopyWorkflow.recordSavedSource: result stores the value
 * delivered on resume, and label stores the step the call had reached.
 */
package app.ledger;

/**
 * Continuation for SavedCopyWorkflow.recordSavedSource. It keeps the workflow, an id string, an
 * entry and the source document.
 */
public final class ClaimEntryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SavedCopyWorkflow L$0;
    public String L$1;
    public FileEntry L$2;
    public SourceDocument L$3;

    public Object result;
    public int label;

    public final SavedCopyWorkflow this$0;

    public ClaimEntryContinuation(SavedCopyWorkflow savedCopyWorkflow, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = savedCopyWorkflow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit makes label negative while the low 31 bits still hold the step
        // number, so step 2 becomes 0x80000002.
        this.label = label | 0x80000000;
        return this.this$0.recordSavedSource(null, null, null, this);
    }
}
