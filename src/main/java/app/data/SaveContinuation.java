/*
 * Continuation that holds the resumed value and state bits of a suspended FlowProcessor call.
 * invokeSuspend sets the sign bit of bits and passes null and this to processor.j.
 */
package app.data;

public final class SaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int bits;
    public final FlowProcessor processor;

    public SaveContinuation(FlowProcessor flowProcessor,
                            kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.processor = flowProcessor;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.bits |= Integer.MIN_VALUE;
        return this.processor.j(null, this);
    }
}
