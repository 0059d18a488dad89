/*
 * Suspension frame for OpenLedger.commitTrialClaim that stores its ids, content hash, note,
 * location, label, kind, start and expiry times and a StreamLedgerReceipt snapshot while the call
 * waits. invokeSuspend keeps the delivered value, sets the sign bit of suspendState and calls
 * commitTrialClaim again on the same store with this frame.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplayRecordContinuation extends ContinuationImpl {
    public OpenLedger claimStore;
    public String sessionId;
    public String claimId;
    public String note;
    public long expiresAt;
    public String contentHash;
    public String operationId;
    public String slotId;
    public String location;
    public String label;
    public long startedAt;
    public String kind;
    public StreamLedgerReceipt snapshot;
    public final OpenLedger store;
    public int suspendState;
    public Object result;

    public ReplayRecordContinuation(OpenLedger store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return OpenLedger.commitTrialClaim(this.store, null, null, null, null, null, null, null, 0L, null, 0L, this);
    }
}
