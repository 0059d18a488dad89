/*
 * Continuation for a suspended FlowProcessor call. It records the resumed result, sets
 * Integer.MIN_VALUE in bits while keeping the lower bits, and calls processor.j with null and
 * itself.
 */
package app.data;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int bits;
    public final FlowProcessor processor;

    public SyncContinuation(FlowProcessor processor,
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
