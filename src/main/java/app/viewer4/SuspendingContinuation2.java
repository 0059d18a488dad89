/*
 * A continuation for DimenUtils.awaitResult. When resumed, it saves the delivered result and calls
 * awaitResult again with null, null, 0L and itself, so that call continues from its saved label.
 */
package app.viewer4;

public final class SuspendingContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;

    public SuspendingContinuation2(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return DimenUtils.awaitResult(null, null, 0L, this);
    }
}
