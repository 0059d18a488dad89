/*
 * Reads one value from a BatchRunJob on each call, with kind choosing which: the layout spacing,
 * the current index and offset, a one-based number for the entry under the viewport center, or the
 * page counter. Nothing is cached, so every call reflects the state at that moment.
 */
package app.layout;

import app.kotlin.collections.ListUtils;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final BatchRunJob state;

    public ValueSupplier(BatchRunJob state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.state.getLayoutInfo().spacing;
            case 1:
                {
                    BatchRunJob job = this.state;
                    Integer index = job.scrollPosition.primaryAnim.getIntValue();
                    Integer offset = job.scrollPosition.secondaryAnim.getIntValue();
                    // Returns the index and offset as a Kotlin Pair, in that order.
                    return new kotlin.Pair(index, offset);
                }
            case 2:
                {
                    BatchRunJob job = this.state;
                    float index = job.scrollPosition.primaryAnim.getIntValue();
                    // Folds the offset into thousandths of an index, so index 4 with offset 250
                    // gives 4.25.
                    return job.scrollPosition.secondaryAnim.getIntValue() / 1000.0F + index;
                }
            case 3:
                // Same spacing as case 0, returned as a float.
                return (float) this.state.getLayoutInfo().spacing;
            case 4:
                return this.state.scrollPosition.primaryAnim.getIntValue();
            case 5:
                {
                    // One-based number of the entry under the viewport center.
                    BatchRunJob job = this.state;
                    LazyLayoutInfo layoutInfo = job.getLayoutInfo();
                    int center = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2;
                    Object items = layoutInfo.items;
                    Iterator iterator = ((Iterable) items).iterator();
                    Object candidate;
                    WindowEntry entry;
                    int start;
                    // Stops at the first entry whose span offset..offset+size contains the center,
                    // start inclusive and end exclusive. With a viewport of 0..1000 the center is
                    // 500, so an entry at offset 400 with size 300 matches.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        entry = (WindowEntry) candidate;
                        start = entry.offset;
                    } while (start > center || start + entry.size <= center);
                    WindowEntry centered = (WindowEntry) candidate;
                    // When no entry covers the center, the first laid-out entry is used, and when
                    // there are no entries at all, the stored index is used.
                    if (centered == null) {
                        centered = (WindowEntry) ListUtils.firstOrNull((List) items);
                    }
                    int page;
                    if (centered != null) {
                        page = centered.index;
                    } else {
                        page = job.scrollPosition.primaryAnim.getIntValue();
                    }
                    // Converts the zero-based index to one-based, so index 3 gives 4.
                    page++;
                    return page;
                }
            case 6:
                // Cases 6, 7 and 8 all read the page counter, and case 9 onward, including the
                // default, all read the stored index.
                return this.state.pageCounter.get();
            case 7:
                return this.state.pageCounter.get();
            case 8:
                return this.state.pageCounter.get();
            case 9:
                return this.state.scrollPosition.primaryAnim.getIntValue();
            case 10:
                return this.state.scrollPosition.primaryAnim.getIntValue();
            case 11:
                return this.state.scrollPosition.primaryAnim.getIntValue();
            default:
                return this.state.scrollPosition.primaryAnim.getIntValue();
        }
    }
}
