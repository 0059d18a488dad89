/*
 * Keeps the locals of verifyAdmission (receipt, source, hash, claim rows, timestamp and flag)
 * alive across a suspension.
 */
package app.ledger;

import kotlin.coroutines.Continuation;

public final class SuspendSourceUpdate extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StreamLedgerReceipt receipt;
    public String sourceUri;
    public String contentHash;
    public TrialOpenClaim claimRow;
    public TrialOpenClaim peerRow;
    public TrialOpenClaim staleRow;
    public long timestamp;
    public boolean flag;
    public Object result;
    public int state;
    public final OpenLedger dao;

    public SuspendSourceUpdate(OpenLedger trialLedger, Continuation continuation) {
        super(continuation);
        this.dao = trialLedger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets the sign bit of state to mark a resumption, then
        // re-enters verifyAdmission with null and zero arguments, since the values live in this
        // frame.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.dao.verifyAdmission(null, null, null, 0L, this);
    }
}
