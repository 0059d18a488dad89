/*
 * Continuation for a suspending call in FlowProcessor. It keeps the resumed value and a state word
 * between suspensions, and on resumption it calls processor.j again with itself.
 */
package app.data;

public final class ActionId extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int bits;
    public final FlowProcessor processor;

    public ActionId(FlowProcessor processor,
                    kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Only the sign bit is set and the lower bits are kept: bits 1 becomes -2147483647.
        this.bits |= Integer.MIN_VALUE;
        return this.processor.j(null, this);
    }
}
