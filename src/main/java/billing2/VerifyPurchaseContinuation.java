/*
 * Suspension record for ThrottleFlow.emit on the verify path, holding the resumed result and flag
 * bits.
 */
package billing2;

import app.viewer.ThrottleFlow;
import kotlin.coroutines.Continuation;

public final class VerifyPurchaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int flags;
    public final ThrottleFlow stateMachine;

    public VerifyPurchaseContinuation(ThrottleFlow stateMachine, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object tmp) {
        this.result = tmp;
        // Marks a resumption in the sign bit of flags, then re-enters emit with a null value and
        // this object.
        this.flags |= Integer.MIN_VALUE;
        return this.stateMachine.emit(null, this);
    }
}
