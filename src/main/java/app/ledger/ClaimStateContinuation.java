package app.ledger;

import coroutine.ContinuationImpl;

/**
 * Suspension state for one discardTrial call on a DAO.
 */
public final class ClaimStateContinuation extends ContinuationImpl {
    public SavedCopyOps sessionDao;
    public final SavedCopyOps dao;
    public int suspendState;
    public Object result;

    public ClaimStateContinuation(SavedCopyOps dao, ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes discardTrial resume from this saved state.
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return SavedCopyOps.discardTrial(this.dao, null, this);
    }
}
