/*
 * Holds coalesceSlots's state across a suspension so that call can resume with this frame, keeping
 * its session, hash and timestamp in fields.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for coalesceSlots; it keeps the session, hash and timestamp while suspended.
 */
public final class MergeTrialSlotsStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenLedger owner;
    public String sessionId;
    public String contentHash;
    public long timestamp;

    public MergeTrialSlotsStep(OpenLedger owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the frame as resumed before coalesceSlots is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.coalesceSlots(null, null, 0L, this);
    }
}
