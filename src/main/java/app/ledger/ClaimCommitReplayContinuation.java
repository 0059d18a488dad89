package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the entry and committed flag alive while recordObservation is suspended.
 */
public final class ClaimCommitReplayContinuation extends ContinuationImpl {
    public SourceDocument entry;
    public boolean committed;
    public final OpenLedger store;
    public int suspendState;
    public Object result;

    public ClaimCommitReplayContinuation(OpenLedger store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so recordObservation reads these fields, not its null and false
        // arguments.
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return this.store.recordObservation(null, false, this);
    }
}
