package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the claim and timestamp alive while bindClaimSlot is suspended.
 */
public final class SlotContinuation extends ContinuationImpl {
    public TrialOpenClaim claim;
    public long timestamp;
    public final OpenLedger store;
    public int suspendState;
    public Object result;

    public SlotContinuation(OpenLedger store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so bindClaimSlot continues from these fields.
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return this.store.bindClaimSlot(null, 0L, this);
    }
}
