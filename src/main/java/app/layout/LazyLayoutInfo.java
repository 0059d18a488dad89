/*
 * Holds one measured lazy-layout result together with its window of laid-out items, and forwards
 * size, alignment lines and child placement to the wrapped result. scrollBy gives callers a cheap
 * scroll: when the shift keeps both window edges inside the laid-out range, it moves item offsets,
 * position pairs and, if asked, child placement offsets in place by the delta and returns a new
 * instance that shares the same item list. Otherwise it returns null and the caller has to lay out
 * again. Because entries are changed in place, the original instance also sees the shifted
 * offsets.
 */
package app.layout;

import app.kotlin.collections.ListUtils;

import kotlinx.coroutines.CoroutineScope;

import app.dispatch.ItemInfo;

import app.foundation.LayoutOrientation;

import app.measure.Disposable;

import androidx.compose.ui.unit.Density;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class LazyLayoutInfo implements Disposable {
    /**
     * Its size is the upper bound on the shifted index in scrollBy; when it is null, scrollBy
     * returns null.
     */
    public final WindowEntry item;
    public final int index;
    public final boolean reversed;
    public final float startPosition;
    public final Disposable result;
    public final float dragOffset;
    /**
     * scrollBy shifts only layouts where this is false and returns null for every other layout.
     */
    public final boolean vertical;
    public final CoroutineScope scope;
    public final Density density;
    public final long size;
    public final Object items;
    /**
     * startOffset and endOffset are the edges that the first and last items must stay beyond for
     * an in-place shift to be allowed.
     */
    public final int startOffset;
    public final int endOffset;
    public final int spacing;
    public final LayoutOrientation lanes;
    public final int pageSize;
    public final int pageCount;

    public LazyLayoutInfo(WindowEntry item, int index, boolean reversed, float startPosition, Disposable result, float dragOffset, boolean vertical, CoroutineScope scope, Density density, long size, List items, int startOffset, int endOffset, int spacing, LayoutOrientation lanes, int pageSize, int pageCount) {
        this.item = item;
        this.index = index;
        this.reversed = reversed;
        this.startPosition = startPosition;
        this.result = result;
        this.dragOffset = dragOffset;
        this.vertical = vertical;
        this.scope = scope;
        this.density = density;
        this.size = size;
        this.items = items;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.spacing = spacing;
        this.lanes = lanes;
        this.pageSize = pageSize;
        this.pageCount = pageCount;
    }

    // Shifts the laid-out items by delta and returns the moved layout, or null when the shift
    // would leave the range that is already laid out.
    public final LazyLayoutInfo scrollBy(int delta, boolean moveChildren) {
        if (!this.vertical) {
            Object items = this.items;
            if (!((List) items).isEmpty()) {
                WindowEntry item = this.item;
                if (item != null) {
                    int itemSize = item.size;
                    int newIndex = this.index - delta;
                    // The shifted index, index minus delta, must stay at 0 or above and below the
                    // item's size.
                    if (newIndex >= 0 && newIndex < itemSize) {
                        WindowEntry first = (WindowEntry) ListUtils.first((List) items);
                        WindowEntry last = (WindowEntry) ListUtils.last((List) items);
                        // A placeholder at either end of the window blocks the in-place shift.
                        if (!first.placeholder && !last.placeholder) {
                            int endOffset = this.endOffset;
                            int startOffset = this.startOffset;
                            // A negative delta needs both end items to extend past their offsets
                            // by more than -delta; a positive one needs their offsets to lie
                            // before the start and end offsets by more than delta. With
                            // startOffset 0, first at -30, endOffset 500 and last at 470, delta 20
                            // passes because min(30, 30) is greater than 20, while delta 30 fails.
                            if (delta < 0 ? Math.min(first.offset + first.size - startOffset, last.offset + last.size - endOffset) > -delta
                                    : Math.min(startOffset - first.offset, endOffset - last.offset) > delta) {
                                int count = ((Collection) items).size();
                                for (int i = 0; i < count; i++) {
                                    WindowEntry entry = (WindowEntry) ((List) items).get(i);
                                    boolean entryReversed = entry.reversed;
                                    int[] positions = entry.positions;
                                    if (!entry.placeholder) {
                                        entry.offset += delta;
                                        int length = positions.length;
                                        for (int k = 0; k < length; k++) {
                                            // In reversed entries the odd slots move; in the
                                            // others the even slots move.
                                            int odd = k & 1;
                                            // Positions hold x, y pairs; only one coordinate of each pair moves.
                                            if (entryReversed && odd != 0 || !entryReversed && odd == 0) {
                                                positions[k] += delta;
                                            }
                                        }
                                        // Child offsets pack x in the high 32 bits and y in the
                                        // low 32, and the same coordinate as in positions is
                                        // moved; children with no info are skipped.
                                        if (moveChildren) {
                                            int childCount = entry.children.size();
                                            for (int child = 0; child < childCount; child++) {
                                                ItemInfo itemInfo = entry.provider.get(child, entry.key);
                                                if (itemInfo != null) {
                                                    long packed = itemInfo.packedOffset;
                                                    int x;
                                                    int y;
                                                    if (entryReversed) {
                                                        x = (int) (packed >> 32);
                                                        y = (int) (packed & 4294967295L) + delta;
                                                    } else {
                                                        x = (int) (packed >> 32) + delta;
                                                        y = (int) (packed & 4294967295L);
                                                    }
                                                    // Masking y keeps a negative value from spilling
                                                    // into the x half when the pair is packed again.
                                                    itemInfo.packedOffset = y & 4294967295L | (long) x << 32;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Once any positive shift has happened, the result is marked
                                // reversed, and chained calls never clear the flag. The new delta
                                // is stored as startPosition, and the same item list is passed on.
                                boolean newReversed = this.reversed || delta > 0;
                                return new LazyLayoutInfo(this.item, newIndex, newReversed, (float) delta, this.result, this.dragOffset, this.vertical, this.scope, this.density, this.size, (List) items, this.startOffset, this.endOffset, this.spacing, this.lanes, this.pageSize, this.pageCount);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final Map alignmentLines() {
        return this.result.alignmentLines();
    }

    public final int getEndOffset() {
        return this.endOffset;
    }

    public final long getPackedSize() {
        Disposable result = this.result;
        // Height goes in the high 32 bits and width in the low 32; the mask stops a negative width
        // from spilling into the height half.
        return (long) result.height() << 32 | result.width() & 4294967295L;
    }

    public final int getStartOffset() {
        return this.startOffset;
    }

    public final List getItems() {
        return (List) this.items;
    }

    @Override
    public final int height() {
        return this.result.height();
    }

    @Override
    public final void placeChildren() {
        this.result.placeChildren();
    }

    @Override
    public final kotlin.jvm.functions.Function1 placement() {
        return this.result.placement();
    }

    @Override
    public final int width() {
        return this.result.width();
    }
}
