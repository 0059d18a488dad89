package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for one forgetSession call on a DAO.
 */
public final class ClaimCommitContinuation extends ContinuationImpl {
    public SavedCopyWorkflow sessionDao;
    public final SavedCopyWorkflow dao;
    public int suspendState;
    public Object result;

    public ClaimCommitContinuation(SavedCopyWorkflow dao, ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes forgetSession resume from this saved state.
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return this.dao.forgetSession(null, this);
    }
}
