/*
 * Holds the suspended state of a LockedCallRunner.withLock call. invokeSuspend stores the resumed
 * result and sets the sign bit of stateBits, then calls withLock again with this continuation.
 */
package app.viewer;

public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendBlock owner;
    public final LockedCallRunner delegate;
    public Object resultValue;
    public int stateBits;

    public SuspendCallContinuation(LockedCallRunner delegate, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower 31 bits of
        // stateBits unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        return this.delegate.withLock(null, this);
    }
}
