/*
 * Holds the suspended state of the static OpenLedger.reconcileCorruptMarker call, including an
 * OpenLedger, a TrialOpenClaim and a long, plus the resume value and label. Resuming records the
 * value and calls reconcileCorruptMarker again with this object.
 */
package app.ledger;

public final class ClaimAdmittedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OpenLedger L$0;
    public TrialOpenClaim L$1;

    public long J$0;

    public Object result;
    public int label;

    public final OpenLedger this$0;

    public ClaimAdmittedContinuation(OpenLedger openLedger, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = openLedger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | 0x80000000;
        return OpenLedger.reconcileCorruptMarker(this.this$0, null, 0L, this);
    }
}
