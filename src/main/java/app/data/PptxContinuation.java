/*
 * Saved state of a suspended ThrottleFlow.emit call. When resumed, invokeSuspend stores the value,
 * sets the sign bit of state as the resumption flag and calls emit again, passing null as the
 * value and this as the continuation.
 */
package app.data;

import app.viewer.ThrottleFlow;

public final class PptxContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ThrottleFlow flow;

    public PptxContinuation(ThrottleFlow throttleFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = throttleFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
