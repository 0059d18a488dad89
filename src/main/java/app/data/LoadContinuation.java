/*
 * Continuation that saves the resumed value and state bits of a suspended FlowProcessor call.
 * invokeSuspend sets the sign bit of bits and calls processor.j with null and this.
 */
package app.data;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int bits;
    public final FlowProcessor processor;

    public LoadContinuation(FlowProcessor processor,
                            kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.bits |= Integer.MIN_VALUE;
        return this.processor.j(null, this);
    }
}
