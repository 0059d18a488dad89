/*
 * Suspension frame for a ContinuationRouter suspending call: on resume it saves the result, sets
 * the sign bit of state and calls function.j again with null and this frame.
 */
package app.data;

import app.ui.ContinuationRouter;

public final class ValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ContinuationRouter function;
    public Object result;
    public int state;

    public ValueContinuation(ContinuationRouter function, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return function.j(null, this);
    }
}
