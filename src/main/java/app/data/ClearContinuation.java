/*
 * Continuation that holds the result and state bits of a suspended FlowProcessor call. On
 * resumption it stores the value, sets the top bit of bits and calls processor.j with itself.
 */
package app.data;

public final class ClearContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int bits;
    public final FlowProcessor processor;

    public ClearContinuation(FlowProcessor processor,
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
