/*
 * Saves a TrialOpenClaim and a long while OpenLedger.degradeClaim is suspended. When resumed it
 * records the incoming value, sets the label's top bit and calls degradeClaim again with itself.
 */
package app.ledger;

public final class ClaimTimeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TrialOpenClaim L$0;

    public long J$0;

    public Object result;
    public int label;

    public final OpenLedger this$0;

    public ClaimTimeContinuation(OpenLedger openLedger, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = openLedger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | 0x80000000;
        return this.this$0.degradeClaim(null, 0L, this);
    }
}
