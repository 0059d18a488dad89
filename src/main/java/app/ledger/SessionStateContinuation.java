/*
 * Saves kind, timestamp, sessionId and sessionDao while SavedCopyWorkflow.coalesceTrialSlot is
 * suspended. On resumption it keeps the result, sets the sign bit of suspendState and calls
 * coalesceTrialSlot again for dao with this frame.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionStateContinuation extends ContinuationImpl {
    public String kind;
    public long timestamp;
    public SavedCopyWorkflow sessionDao;
    public String sessionId;
    public final SavedCopyWorkflow dao;
    public int suspendState;
    public Object result;

    public SessionStateContinuation(SavedCopyWorkflow dao, ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return SavedCopyWorkflow.coalesceTrialSlot(this.dao, null, null, 0L, this);
    }
}
