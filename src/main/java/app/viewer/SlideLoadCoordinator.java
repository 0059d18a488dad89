/*
 * Provides a static composition local built from an ac.z1_2 factory, plus a suspending helper that
 * scrolls a LazyListState so that one item lies fully between an adjusted viewport start and end.
 * The helper reads the layout info once, then chooses between scrolling straight to the item,
 * scrolling by a computed pixel distance through u.e3_2.f, or doing nothing when the item already
 * fits. Each suspending call's COROUTINE_SUSPENDED result is returned at once, so the continuation
 * is resumed later by the coroutine machinery.
 */
package app.viewer;

import java.util.Iterator;
import java.util.List;

public abstract class SlideLoadCoordinator {
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultPageCache;

    static {
        o7.r_2.r0(new ac.z1_2(28));
        o7.r_2.r0(new ac.z1_2(28));
        o7.r_2.r0(new ac.z1_2(28));
        // defaultPageCache is a StaticProvidableCompositionLocal, so reads without a provider get
        // the value made by defaultFactory.
        ac.z1_2 defaultFactory = new ac.z1_2(28);
        defaultPageCache = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultFactory);
    }

    // Scrolls the list so that the item at the given index ends up fully inside the viewport.
    public static final Object ensureSlideLoaded(androidx.compose.foundation.lazy.LazyListState listState, int index, PrefetchJob continuation) {
        // All offsets below come from this one snapshot, so layout changes during the scroll are
        // not reconsidered.
        a0.y_2 layoutInfo = listState.h();
        Object visibleItems = layoutInfo.k;
        Iterator iterator = ((Iterable) visibleItems).iterator();
        Object target;
        Object candidate;
        // Looks for the visible item whose a field is 0, the same field matched against index
        // below. When it is found, its size pushes viewportStart down; for example, a start of 0
        // and a first item 120 tall give a viewportStart of 120.
        do {
            boolean hasNext = iterator.hasNext();
            target = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((a0.z_2) candidate).a != 0);
        a0.z_2 firstItem = (a0.z_2) candidate;
        int firstItemSize = firstItem != null ? firstItem.p : 0;
        int viewportStart = layoutInfo.l + firstItemSize;
        int viewportEnd = layoutInfo.m - layoutInfo.p;
        Iterator targetIterator = ((Iterable) visibleItems).iterator();
        while (targetIterator.hasNext()) {
            Object item = targetIterator.next();
            if (((a0.z_2) item).a == index) {
                target = item;
                break;
            }
        }
        a0.z_2 targetItem = (a0.z_2) target;
        a0.z_2 lastItem = (a0.z_2) vd.o_2.E0((List) visibleItems);
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Index 0 always goes straight to scrollToItem, without any of the visibility checks.
        if (index == 0) {
            Object result = LazyListScrolling.scrollToItem(index, listState, continuation);
            if (result == suspended) {
                return result;
            }
        } else {
            int offset;
            // An item fits when offset is at least viewportStart and offset plus size is at most
            // viewportEnd; then nothing scrolls. With a viewport of 120 to 1000, an item at 900
            // sized 80 fits, while one sized 150 does not.
            if (targetItem == null || (offset = targetItem.o) < viewportStart || offset + targetItem.p > viewportEnd) {
                if (targetItem != null) {
                    int itemOffset = targetItem.o;
                    int itemSize = targetItem.p;
                    int itemEnd = itemOffset + itemSize;
                    // The item sticks out at the bottom but fits: scroll just far enough.
                    if (itemEnd > viewportEnd && itemSize < viewportEnd - viewportStart) {
                        // For example, itemEnd 1050 with viewportEnd 1000 scrolls by 50, provided
                        // the item is smaller than the 880 span.
                        Object result = u.e3_2.f(listState, itemEnd - viewportEnd, continuation);
                        if (result == suspended) {
                            return result;
                        }
                        return ud.o_2.a;
                    }
                }
                // When the target is not laid out, the distance for up to three positions past the
                // last visible item uses the last item's size for each skipped item, plus the part
                // of the last item beyond viewportEnd. Last item 10 at offset 950 sized 100,
                // viewportEnd 1000 and index 12 give 2 * 100 + 50 = 250.
                if (targetItem == null && lastItem != null) {
                    int lastIndex = lastItem.a;
                    if (index > lastIndex) {
                        int distance = index - lastIndex;
                        // Items a few positions past the last visible one are reached by scrolling.
                        if (distance <= 3) {
                            int lastOffset = lastItem.o;
                            int lastSize = lastItem.p;
                            Object result = u.e3_2.f(listState, distance * lastSize + (lastOffset + lastSize - viewportEnd), continuation);
                            if (result == suspended) {
                                return result;
                            }
                            return ud.o_2.a;
                        }
                    }
                }
                // All remaining cases fall back to scrollToItem: a target above viewportStart, one
                // too large to fit, one more than three past the last item, or one before the
                // visible range.
                Object result = LazyListScrolling.scrollToItem(index, listState, continuation);
                if (result == suspended) {
                    return result;
                }
            }
        }
        return ud.o_2.a;
    }
}
