/*
 * Exposes pager scroll metrics from a DocumentLoader, using a synthetic position of 500 units per
 * page plus the page offset. It delegates item scrolling to scrollToPage and reports collection
 * shape from a derived page count.
 */
package app.layout;

import app.dispatch.BiffRecord;

import app.ui.BitmapLoadCoroutine;

import database.SharedState;

import kd.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import u.Orientation;

public final class ScrollMetrics implements BiffRecord {

    public final DocumentLoader state;

    public final boolean reverseLayout;

    public final androidx.compose.runtime.State pageCounts;

    public ScrollMetrics(DocumentLoader state, boolean reverseLayout) {
        this.state = state;
        this.reverseLayout = reverseLayout;
        // Derived by f1.t_2.t from a ValueSupplier over the loader.
        this.pageCounts = f1.t_2.t(new ValueSupplier(state, 0));
    }

    @Override
    public final int viewportSize() {
        DocumentLoader state = this.state;
        // Uses the low 32 bits of the packed size for vertical layouts and the high 32 bits
        // otherwise.
        return (int) (state.layoutInfo().lanes == Orientation.Vertical ? state.layoutInfo().getPackedSize() & 0xffffffffL : state.layoutInfo().getPackedSize() >> 32);
    }

    @Override
    public final float scrollPosition() {
        DocumentLoader state = this.state;
        // Page 3 with offset 120 gives 3 * 500 + 120 = 1620.
        return (state.scrollPosition.currentPage.getIntValue() * 500) + state.scrollPosition.pageOffset.getIntValue();
    }

    @Override
    public final int contentPadding() {
        DocumentLoader state = this.state;
        // The page size minus the start offset, e.g. 40 - 10 = 30.
        return -state.layoutInfo().startOffset + state.layoutInfo().pageSize;
    }

    @Override
    public final float maxScrollPosition() {
        DocumentLoader state = this.state;

        int pixels = (state.scrollPosition.currentPage.getIntValue() * 500) + state.scrollPosition.pageOffset.getIntValue();
        // Adds 100 while the loader can still scroll forward, so 1620 becomes 1720.
        return state.canScrollForward() ? ((float) pixels) + 100 : (float) pixels;
    }

    @Override
    public final Object scrollToItem(int i3, BitmapLoadCoroutine bitmapLoadCoroutine) {
        SharedState sharedState = DocumentLoader.sharedState;
        DocumentLoader state = this.state;
        Object object = state.scrollToPage(i3, 0, bitmapLoadCoroutine);
        // The suspension marker is passed through so the caller suspends; any other result becomes
        // Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }

    @Override
    public final d3.d_2 collectionInfo() {
        // Reverse layout reports (count, 1), otherwise (1, count).
        if (this.reverseLayout) {
            return new d3.d_2(((Number) this.pageCounts.getValue()).intValue(), 1);
        }
        return new d3.d_2(1, ((Number) this.pageCounts.getValue()).intValue());
    }
}
