package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the entry alive while mergeObservation is suspended.
 */
public final class ClaimSweepContinuation extends ContinuationImpl {
    public SourceDocument entry;
    public final OpenLedger store;
    public int suspendState;
    public Object result;

    public ClaimSweepContinuation(OpenLedger store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so mergeObservation reads the saved entry, not its null
        // argument.
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return this.store.mergeObservation(null, this);
    }
}
