/*
 * Continuation state for a suspend call into Cell.suspendCall: invokeSuspend stores the result,
 * marks label, re-enters that call with itself and always reports COROUTINE_SUSPENDED.
 */
package app.coroutines;

public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public SuspendingContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the low bits: label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        Cell.suspendCall(this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
