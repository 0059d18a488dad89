/*
 * Resumption frame for a suspending ThrottleFlow.j call: each resume saves the result, sets the
 * sign bit of label and re-enters j with a null first argument and this frame.
 */
package billing2;

import app.viewer.ThrottleFlow;

public final class ResolveSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ThrottleFlow flow;
    public Object result;
    public int label;

    public ResolveSuspendContinuation(ThrottleFlow flow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.j(null, this);
    }
}
