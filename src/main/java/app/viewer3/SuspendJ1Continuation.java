/*
 * Holds the suspended state of DraftHelpers.awaitDeferred, keeping the awaited deferred and a
 * failure. On resume it stores the result and re-enters that function with a null argument.
 */
package app.viewer3;

public final class SuspendJ1Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendJ1Continuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        label |= 0x80000000;
        return DraftHelpers.awaitDeferred(null, this);
    }

    public le.w_2 deferred;

    public Throwable failure;

    public Object result;

    public int label;
}
