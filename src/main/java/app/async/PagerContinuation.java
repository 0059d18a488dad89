/*
 * Holds the suspend state for a call that scrolls the pager to position 0 with offset 0. Each
 * resume stores the result, sets the label's sign bit and calls scrollToPosition again, passing
 * itself as the continuation.
 */
package app.async;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.coroutines.Continuation;

public final class PagerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final LazyListState pagerState;

    public PagerContinuation(LazyListState pagerState, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.pagerState = pagerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.pagerState.scrollToPosition(0, 0, this);
    }
}
