/*
 * Carries a BooleanRef, label and result across suspensions of PendingResult.processQueue.
 * invokeSuspend saves the resumed value, sets the sign bit of label and calls processQueue with
 * the owning PendingResult and itself.
 */
package database;

import app.ripple.PendingResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.util.BooleanRef;

public final class ResumeStateSeven extends ContinuationImpl {
    public BooleanRef L$0;
    public int label;
    public final PendingResult this$0;
    public Object result;

    public ResumeStateSeven(PendingResult pendingResult, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = pendingResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PendingResult.processQueue(this.this$0, this);
    }
}
