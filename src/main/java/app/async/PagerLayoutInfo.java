/*
 * Feeds a pager's state to a scroll consumer. Every read queries the LazyListState live; only the
 * page count is cached, in a derived state. Scroll positions are linear values in which each page
 * counts as 500 units plus the in-page offset. scrollToItem forwards to scrollToPage and passes a
 * suspension marker through unchanged.
 */
package app.async;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.ImageLoadTask;
import app.data.Saver;
import doc.cache.Sink;
import geom2.Unit;
import layout.AgileInfo;
import render.ActionSafety;
import runtime.ComposerKt;
import androidx.compose.runtime.State;

public final class PagerLayoutInfo implements Sink {
    public final LazyListState pagerState;
    public final boolean isVertical;
    public final State pageCountState;

    public PagerLayoutInfo(LazyListState pagerState, boolean isVertical) {
        this.pagerState = pagerState;
        this.isVertical = isVertical;
        // Derived from the state's current value, so readers of collectionInfo recompose only when
        // that value changes.
        this.pageCountState = ComposerKt.derivedStateOf(new PagerValueSupplier(pagerState, 0));
    }

    @Override
    public final int viewport() {
        LazyListState pagerState = this.pagerState;
        // viewportSize packs width in the high 32 bits and height in the low 32 bits; the vertical
        // case takes the height.
        return (int) (pagerState.getState().orientation == AgileInfo.Vertical ? pagerState.getState().viewportSize() & 4294967295L : pagerState.getState().viewportSize() >> 32);
    }

    @Override
    public final float scrollOffset() {
        LazyListState pagerState = this.pagerState;
        // Each page counts as 500 units, so page 3 with offset 40 gives 1540.
        return pagerState.pageCounters.page.get() * 500 + pagerState.pageCounters.offset.get();
    }

    @Override
    public final int contentPadding() {
        LazyListState pagerState = this.pagerState;
        return -pagerState.getState().low + pagerState.getState().extent;
    }

    @Override
    public final float maxScrollOffset() {
        LazyListState pagerState = this.pagerState;
        int numPages = pagerState.pageCounters.page.get();
        int offset = pagerState.pageCounters.offset.get();
        // When overscroll is available, the maximum is 100 units beyond the current position.
        if (pagerState.hasOverscroll()) {
            return (float) (numPages * 500 + offset) + 100;
        }
        return numPages * 500 + offset;
    }

    @Override
    public final Object scrollToItem(int index, ImageLoadTask imageLoadTask) {
        Saver saver = LazyListState.SAVER;
        Object result = pagerState.scrollToPage(index, 0, imageLoadTask);
        // A suspended scroll must return the marker so the caller's coroutine can resume later;
        // any other result becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final ActionSafety collectionInfo() {
        // A vertical pager reports the count as rows with one column; a horizontal pager reports
        // one row with the count as columns.
        return this.isVertical ? new ActionSafety(((Number) this.pageCountState.getValue()).intValue(), 1) : new ActionSafety(1, ((Number) this.pageCountState.getValue()).intValue());
    }
}
