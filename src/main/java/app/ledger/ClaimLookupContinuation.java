package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for one clearAllSessions call on a DAO.
 */
public final class ClaimLookupContinuation extends ContinuationImpl {
    public SavedCopyWorkflow sessionDao;
    public final SavedCopyWorkflow dao;
    public int suspendState;
    public Object result;

    public ClaimLookupContinuation(SavedCopyWorkflow dao, ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes clearAllSessions resume from this saved state.
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return this.dao.clearAllSessions(this);
    }
}
