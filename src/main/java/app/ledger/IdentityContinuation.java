package app.ledger;

/**
 * Continuation for SavedCopyWorkflow.moveTrialWithoutTransferringClaim. It keeps two identities, three strings and a long.
 */
public final class IdentityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SavedCopyWorkflow L$0;
    public String L$1;
    public String L$2;
    public TrialIdentity L$3;
    public TrialIdentity L$4;
    public String L$5;
    public long J$0;

    public Object result;
    public int label;

    public final SavedCopyWorkflow this$0;

    public IdentityContinuation(SavedCopyWorkflow savedCopyWorkflow, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = savedCopyWorkflow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | 0x80000000;
        // The null and 0L arguments are placeholders. moveTrialWithoutTransferringClaim continues from this object's
        // fields.
        return this.this$0.moveTrialWithoutTransferringClaim(null, null, 0L, this);
    }
}
