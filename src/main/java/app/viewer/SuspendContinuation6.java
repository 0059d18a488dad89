/*
 * Holds the suspension state of DocumentLoader.waitAndRetry, and on resume stores the result and
 * calls that method again with this frame so it can continue where it stopped.
 */
package app.viewer;

public final class SuspendContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.runtime.MutableState stateHolder;
    public androidx.compose.foundation.lazy.LazyListState listState;
    public int counter;
    public int label;
    public Object result;

    public SuspendContinuation6(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, so waitAndRetry reads its saved values
        // from this frame instead of from the null and 0 arguments passed here.
        this.label |= Integer.MIN_VALUE;
        return DocumentLoader.waitAndRetry(null, null, 0, this);
    }
}
