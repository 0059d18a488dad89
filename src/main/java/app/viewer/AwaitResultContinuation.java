/*
 * Holds the suspended state of ChartDialogs.awaitResult: invokeSuspend stores the resumed value,
 * sets the top bit of label, then calls awaitResult again with this same continuation.
 */
package app.viewer;

public final class AwaitResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChartDialogs.awaitResult(null, this);
    }

    public AwaitResultContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
