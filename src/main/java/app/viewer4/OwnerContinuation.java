/*
 * Resume hook for SessionRegistry.drainPending. It stores the value passed to t, sets the sign bit
 * of labelBits while keeping the lower bits, and re-enters drainPending with itself.
 */
package app.viewer4;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelBits;
    public Object result;
    public final SessionRegistry owner;

    public OwnerContinuation(SessionRegistry sessionRegistry, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = sessionRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.drainPending(this);
    }
}
