/*
 * Holds the saved local values and resume result for DocumentUtils3.retryWithDelay while it is
 * suspended.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;

public final class SuspendContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LazyListState savedState;
    public int savedInt;
    public Object result;
    public int label;

    public SuspendContinuation3(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed, so retryWithDelay can continue
        // from label with its saved fields.
        this.label |= Integer.MIN_VALUE;
        return DocumentUtils3.retryWithDelay(0, null, this);
    }
}
