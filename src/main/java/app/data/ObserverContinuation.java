/*
 * Suspension frame for HistoryUtils.observeWhileStarted that keeps an observer and a SuspendLambda
 * across suspension; on resume it stores the result and re-enters that method with null arguments
 * and this frame.
 */
package app.data;

public final class ObserverContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.lifecycle.b_2 observer;
    public kotlin.coroutines.jvm.internal.SuspendLambda source;
    public Object result;
    public int state;

    public ObserverContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return HistoryUtils.observeWhileStarted(null, null, null, this);
    }
}
