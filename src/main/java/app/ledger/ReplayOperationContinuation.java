package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps admitTrialExact's locals, such as claim, slot and timing values, alive across
 * suspension.
 */
public final class ReplayOperationContinuation extends ContinuationImpl {
    public OpenLedger claimStore;
    public boolean committed;
    public String sessionId;
    public Object payload;
    public String claimId;
    public long expiresAt;
    public String contentHash;
    public String operationId;
    public String slotId;
    public long startedAt;
    public String label;
    public String kind;
    public final OpenLedger store;
    public int suspendState;
    public Object result;

    public ReplayOperationContinuation(OpenLedger store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so admitTrialExact continues from these fields
        // instead of the null, false and zero arguments.
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return this.store.admitTrialExact(null, null, null, null, null, 0L, false, 0L, this);
    }
}
