/*
 * Continuation that keeps a FlowProcessor call's resumed result and state bits. Resuming marks
 * bits with its sign bit and calls processor.j again, passing null and this continuation.
 */
package app.data;

public final class CountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int bits;
    public final FlowProcessor processor;

    public CountContinuation(FlowProcessor flowProcessor,
                             kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.processor = flowProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.bits |= Integer.MIN_VALUE;
        return this.processor.j(null, this);
    }
}
