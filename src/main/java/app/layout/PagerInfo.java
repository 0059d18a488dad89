/*
 * Answers item-range questions for a pager from the DocumentLoader's current layout info and
 * scroll position, recomputing each answer on every call.
 */
package app.layout;

import app.cache.OfficeDocumentUtils;

import app.dispatch.ItemRangeInfo;

import u.Orientation;

import java.util.Collection;
import java.util.List;

public final class PagerInfo implements ItemRangeInfo {

    public final DocumentLoader state;

    public PagerInfo(DocumentLoader state) {
        this.state = state;
    }

    @Override
    public final int itemCount() {
        return this.state.layoutInfo().spacing;
    }

    @Override
    public final int lastPlacedIndex() {
        // The index of the item ld.o_2.j1 picks from the visible items, capped at itemCount() - 1.
        return Math.min(itemCount() - 1, ((WindowEntry) ld.o_2.j1((List) this.state.layoutInfo().items)).index);
    }

    @Override
    public final int itemsPerViewport() {
        DocumentLoader state = this.state;
        if (((List) state.layoutInfo().items).isEmpty()) {
            return 0;
        }
        LazyLayoutInfo info = state.layoutInfo();
        // The viewport length is taken from the low 32 bits when vertical and the high 32 bits
        // otherwise. A 1000 px viewport with average advance 300 gives 3; an advance of 0 or a
        // quotient of 0 falls back to 1.
        int viewport = (int) (info.lanes == Orientation.Vertical ? info.getPackedSize() & 0xffffffffL : info.getPackedSize() >> 32);
        int size = OfficeDocumentUtils.computeAverageAdvance(state.layoutInfo());
        if (size != 0) {
            int n = viewport / size;
            if (n >= 1) {
                return n;
            }
        }
        return 1;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !((Collection) this.state.layoutInfo().items).isEmpty();
    }

    @Override
    public final int firstPlacedIndex() {
        // A negative current page is reported as 0.
        return Math.max(0, this.state.scrollPosition.currentPage.getIntValue());
    }
}
