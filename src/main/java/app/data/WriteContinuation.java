/*
 * Continuation for a suspending FlowProcessor call. It keeps the resumed value and state bits, and
 * on resumption it sets the sign bit of bits and calls processor.j again with null and itself.
 */
package app.data;

public final class WriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int bits;
    public final FlowProcessor processor;

    public WriteContinuation(FlowProcessor processor,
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
