package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The suspending block that scrolls to page: the pager when there is one, else the list.
 */
public final class PageScrollJob implements kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final PagerState pagerState;
    public final int page;
    public final LazyListState listState;

    public PageScrollJob(PagerState pagerState, int page, LazyListState listState) {
        this.pagerState = pagerState;
        this.page = page;
        this.listState = listState;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        if (this.pagerState != null) {
            return this.pagerState.scrollToPage(this.page, 0f, continuation);
        }
        return this.listState.scrollToItem(this.page, 0, continuation);
    }
}
