/*
 * Adapts a GridStateHolder to LayoutInfo, and every method reads the holder's currentState() again
 * on each call instead of caching it. Most methods pass a single value through, such as the item
 * count, the first visible item's index or the primary index. laneCount estimates how many lines
 * fit in the viewport from the sizes of the visible items.
 */
package app.compose.lambdas;

import app.kotlin.collections.ListUtils;

import dispatch.LayoutInfo;

import gestures.Orientation;

import java.util.Collection;
import java.util.List;

import postscript.AppContainerProvider;

public final class GridLayoutInfo implements LayoutInfo {
    public final GridStateHolder state;

    public GridLayoutInfo(GridStateHolder lazyGridState) {
        this.state = lazyGridState;
    }

    @Override // dispatch.LayoutInfo
    public final int itemCount() {
        return this.state.currentState().itemCount;
    }

    @Override // dispatch.LayoutInfo
    public final int firstItemIndex() {
        // Reads the first element of items; hasItems reports whether that list is empty.
        return ((GridItemInfo) ListUtils.firstElement((List) this.state.currentState().items)).index;
    }

    @Override // dispatch.LayoutInfo
    public final int laneCount() {
        GridStateHolder lazyGridState = this.state;
        boolean empty = ((List) lazyGridState.currentState().items).isEmpty();
        int lineSize = 0;
        // With no visible items there is nothing to measure, so the method reports zero lines.
        if (empty) {
            return 0;
        }
        GridState currentState = lazyGridState.currentState();
        Orientation orientation = currentState.orientation;
        Orientation vertical = Orientation.Vertical;
        // Gets the viewport length along the scrolling axis from the packed size: the low 32 bits
        // when vertical, the high 32 bits otherwise.
        int i = (int) (orientation == vertical ? currentState.packedSize() & 4294967295L : currentState.packedSize() >> 32);
        GridState state2 = lazyGridState.currentState();
        boolean isVertical;
        if (state2.orientation == vertical) {
            isVertical = true;
        } else {
            isVertical = false;
        }
        Object items = state2.items;
        if (!((List) items).isEmpty()) {
            int i2 = 0;
            int i3 = 0;
            int lineCount = 0;
            // Average the largest item size of every lane, skipping items without a lane.
            while (i2 < ((List) items).size()) {
                int laneOf = AppContainerProvider.laneOf(isVertical, state2, i2);
                if (laneOf == -1) {
                    i2++;
                    continue;
                }
                int itemSize = 0;
                // Runs through consecutive items that share the same lane as the item that started
                // the group and keeps the largest size on the main axis; the outer loop then
                // continues from the first item of the next lane.
                for (; i2 < ((List) items).size() && AppContainerProvider.laneOf(isVertical, state2, i2) == laneOf; i2++) {
                    long size;
                    if (isVertical) {
                        size = ((GridItemInfo) ((List) items).get(i2)).size & 4294967295L;
                    } else {
                        size = ((GridItemInfo) ((List) items).get(i2)).size >> 32;
                    }
                    itemSize = Math.max(itemSize, (int) size);
                }
                i3 += itemSize;
                lineCount++;
            }
            // Example: two lines with largest sizes 100 and 120 and spacing 10 give 220 / 2 + 10 =
            // 120 per line.
            lineSize = i3 / lineCount + state2.spacing;
        }
        // With a 600 viewport and 120 per line this returns 5; a 50 viewport gives 0, so the
        // method falls back to 1 whenever items exist.
        if (lineSize != 0) {
            int i4 = i / lineSize;
            if (i4 >= 1) {
                return i4;
            }
        }
        return 1;
    }

    @Override // dispatch.LayoutInfo
    public final boolean hasItems() {
        return !((Collection) this.state.currentState().items).isEmpty();
    }

    @Override // dispatch.LayoutInfo
    public final int currentLine() {
        // The current line is the primary index held by the state's indices.
        return this.state.indices.primary.value();
    }
}
