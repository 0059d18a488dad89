/*
 * Suspension frame holding a ThrottleFlow; on resume it keeps the delivered value in result and
 * calls function.j again, passing null and this same frame.
 */
package app.data;

import app.viewer.ThrottleFlow;

public final class BlockContinuation10 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ThrottleFlow function;
    public Object result;
    public int state;

    public BlockContinuation10(ThrottleFlow function, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting just the sign bit leaves the lower bits of state unchanged.
        state |= Integer.MIN_VALUE;
        return function.j(null, this);
    }
}
