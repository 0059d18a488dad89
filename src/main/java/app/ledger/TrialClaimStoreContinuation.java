/*
 * Holds the many locals of a suspended SavedCopyWorkflow.saveAsCopy call: strings, two FileEntry
 * values, a SourceDocument, an untyped Object, a TrialIdentity, a long and an int, with the resume
 * value and label. Resuming stores the value and calls saveAsCopy again with this object.
 */
package app.ledger;

public final class TrialClaimStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SavedCopyWorkflow L$0;
    public String L$1;
    public String L$2;
    public FileEntry L$3;
    public SourceDocument L$4;
    public String L$5;
    public String L$6;
    public FileEntry L$7;
    public Object L$8;
    public TrialIdentity L$9;
    public long J$0;
    public int I$0;

    public Object result;
    public int label;

    public final SavedCopyWorkflow this$0;

    public TrialClaimStoreContinuation(SavedCopyWorkflow savedCopyWorkflow, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = savedCopyWorkflow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | 0x80000000;
        return SavedCopyWorkflow.saveAsCopy(this.this$0, null, null, null, null, 0L, this);
    }
}
