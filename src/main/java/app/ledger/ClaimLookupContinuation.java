package app.ledger;

import coroutine.ContinuationImpl;

/**
 * Suspension state for one flushPending call on a DAO.
 */
public final class ClaimLookupContinuation extends ContinuationImpl {
    public SavedCopyOps sessionDao;
    public final SavedCopyOps dao;
    public int suspendState;
    public Object result;

    public ClaimLookupContinuation(SavedCopyOps dao, ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes flushPending resume from this saved state.
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return SavedCopyOps.flushPending(this.dao, this);
    }
}
