package app.ledger;

import coroutine.ContinuationImpl;

/**
 * Keeps the entry being refreshed alive while refreshRecord is suspended.
 */
public final class ClaimExpiryContinuation extends ContinuationImpl {
    public SourceDocument entry;
    public SavedCopyOps sessionDao;
    public final SavedCopyOps store;
    public int suspendState;
    public Object result;

    public ClaimExpiryContinuation(SavedCopyOps store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so refreshRecord reads the saved entry, not its null
        // argument.
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return SavedCopyOps.refreshRecord(this.store, null, this);
    }
}
