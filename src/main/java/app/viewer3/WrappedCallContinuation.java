/*
 * Resumes a suspended call on a b1.q3_2 owner. invokeSuspend records the resumed value in result,
 * sets the top bit of stateBits, and re-enters owner.b with null and this continuation.
 */
package app.viewer3;

public final class WrappedCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final b1.q3_2 owner;
    public Object result;
    public int stateBits;

    public WrappedCallContinuation(b1.q3_2 collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
