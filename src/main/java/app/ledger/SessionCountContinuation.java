package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the running count alive while pruneToLimit is suspended.
 */
public final class SessionCountContinuation extends ContinuationImpl {
    public int count;
    public SavedCopyWorkflow sessionDao;
    public final SavedCopyWorkflow store;
    public int suspendState;
    public Object result;

    public SessionCountContinuation(SavedCopyWorkflow store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so pruneToLimit continues from these fields rather than its
        // zero argument.
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return this.store.pruneToLimit(0, this);
    }
}
