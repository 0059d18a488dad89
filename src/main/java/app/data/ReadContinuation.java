/*
 * Continuation that keeps a FlowProcessor call's resumed result and state bits between
 * suspensions. On resumption it marks bits with its sign bit and calls processor.j with null and
 * itself.
 */
package app.data;

public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int bits;
    public final FlowProcessor processor;

    public ReadContinuation(FlowProcessor processor,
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
