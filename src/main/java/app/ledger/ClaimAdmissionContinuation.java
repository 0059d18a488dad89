/*
 * Holds the suspended state of an OpenLedger.admissionReceipt call: its fields keep the locals and
 * a step counter, and invokeSuspend re-enters admissionReceipt with this object as its
 * continuation.
 */
package app.ledger;

/**
 * Continuation for OpenLedger.admissionReceipt. Its three strings keep its inputs while it is
 * suspended.
 */
public final class ClaimAdmissionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public String L$1;
    public String L$2;

    public Object result;
    public int label;

    public final OpenLedger this$0;

    /**
     * The continuation argument is the caller's continuation and goes to the base class, so the
     * caller is resumed once admissionReceipt completes.
     */
    public ClaimAdmissionContinuation(OpenLedger openLedger, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = openLedger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | 0x80000000;
        return this.this$0.admissionReceipt(null, null, null, null, this);
    }
}
