/*
 * Suspension frame for OpenLedger.admitTrialExact. It keeps claimId, sessionId and slotId across a
 * suspension. On resumption it records the result, sets the top bit of suspendState and calls
 * admitTrialExact again with itself as the continuation.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClaimCheckContinuation extends ContinuationImpl {
    public String claimId;
    public String sessionId;
    public String slotId;
    public final OpenLedger store;
    public int suspendState;
    public Object result;

    public ClaimCheckContinuation(OpenLedger store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return this.store.admitTrialExact(null, null, null, null, this);
    }
}
