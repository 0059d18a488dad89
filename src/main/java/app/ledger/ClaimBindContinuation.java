package app.ledger;

/**
 * Continuation for SavedCopyWorkflow.saveCopy. It holds the workflow, the source document and
 * two file entries between re-entries.
 */
public final class ClaimBindContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SavedCopyWorkflow L$0;
    public FileEntry L$1;
    public SourceDocument L$2;
    public FileEntry L$3;

    public Object result;
    public int label;

    public final SavedCopyWorkflow this$0;

    public ClaimBindContinuation(SavedCopyWorkflow savedCopyWorkflow, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = savedCopyWorkflow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | 0x80000000;
        // Both arguments besides this are null, so saveCopy must resume from the stored fields.
        return this.this$0.saveCopy(null, null, this);
    }
}
