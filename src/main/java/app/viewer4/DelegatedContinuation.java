/*
 * Resumption frame for ActionUtils.evaluateWebView: when resumed it keeps the delivered result and
 * calls evaluateWebView again with null as its first argument and itself as the continuation.
 */
package app.viewer4;

public final class DelegatedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public DelegatedContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return ActionUtils.evaluateWebView(null, this);
    }
}
