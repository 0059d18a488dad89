package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps claimId, sessionId and timestamp across a suspended coalesceSlots call.
 */
public final class ClaimOperationContinuation extends ContinuationImpl {
    public String claimId;
    public String sessionId;
    public long timestamp;
    public final OpenLedger store;
    public int suspendState;
    public Object result;

    public ClaimOperationContinuation(OpenLedger store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so coalesceSlots reads these fields rather than its
        // null and zero arguments.
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return this.store.coalesceSlots(null, null, 0L, this);
    }
}
