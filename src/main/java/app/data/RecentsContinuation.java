/*
 * Saved state of a suspended FlowProcessor.emit call. When resumed, invokeSuspend keeps the value,
 * sets the sign bit of state as the resumption flag and calls emit again with null and this
 * object.
 */
package app.data;

public final class RecentsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final FlowProcessor processor;

    public RecentsContinuation(FlowProcessor flowProcessor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.processor = flowProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.processor.emit(null, this);
    }
}
