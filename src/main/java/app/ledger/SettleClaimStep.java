/*
 * Holds bindClaimSlot's state across a suspension, so the call resumes on owner with its claim and
 * timestamp intact.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for bindClaimSlot; it keeps the claim and timestamp while suspended.
 */
public final class SettleClaimStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenLedger owner;
    public TrialOpenClaim claim;
    public long timestamp;

    public SettleClaimStep(OpenLedger owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting label's sign bit flags the resumption before bindClaimSlot is re-entered with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.bindClaimSlot(null, 0L, this);
    }
}
