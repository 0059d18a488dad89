/*
 * Suspension record for ThrottleFlow.emit: it keeps the resumed result and flag bits, and on
 * resumption calls emit again with itself.
 */
package billing2;

import app.viewer.ThrottleFlow;
import kotlin.coroutines.Continuation;

public final class RefreshSubscriptionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int flags;
    public final ThrottleFlow stateMachine;

    public RefreshSubscriptionContinuation(ThrottleFlow stateMachine, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object tmp) {
        this.result = tmp;
        // The sign bit marks a resumption; emit is then re-entered with a null value and this
        // continuation.
        this.flags |= Integer.MIN_VALUE;
        return this.stateMachine.emit(null, this);
    }
}
