/*
 * Adapts either a lazy list (kind 0) or a pager (any other kind) to one interface for measuring
 * and jumping scroll distance. The first and last visible getters read the current position,
 * calculateDistanceTo turns a target index into pixels from them, and snapToItem moves there
 * directly. transform only forwards to the wrapped mapper, with the same result for every kind.
 */
package app.layout;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import app.document.DocumentUtils;
import app.kotlin.collections.ListUtils;
import app.lambda.TextEntry;
import app.lambda.TextState;

import gestures.FloatMapper;
import gestures.ScrollTarget;

import java.util.Collection;
import java.util.List;

import numbers.MathUtils;

import pager.AverageLookup;

import utils.ResultUtils;

public final class PageMapper implements FloatMapper {
    public final int kind;
    /**
     * Cast to BatchRunJob when kind is 0 and to TextState otherwise, so kind and the state type
     * must agree.
     */
    public final ScrollTarget state;
    public final FloatMapper delegate;

    public PageMapper(FloatMapper delegate, ScrollTarget state, int kind) {
        this.kind = kind;
        this.state = state;
        this.delegate = delegate;
    }

    @Override
    public final float transform(float value) {
        switch (kind) {
            case 0:
                return delegate.transform(value);
            default:
                return delegate.transform(value);
        }
    }

    // Pixel distance from the current scroll position to the given item or page.
    public final int calculateDistanceTo(int targetIndex) {
        switch (kind) {
            case 0:
                {
                    LazyLayoutInfo layoutInfo = ((BatchRunJob) this.state).getLayoutInfo();
                    // An empty layout has no measured items, so the distance stays 0.
                    boolean empty = ((List) layoutInfo.items).isEmpty();
                    int distance = 0;
                    if (!empty) {
                        int firstIndex = getFirstVisibleItemIndex();
                        // A target already on screen is measured exactly: a linear scan finds its
                        // laid-out entry and returns that entry's offset, or 0 if no entry has
                        // that index.
                        if (targetIndex <= getLastVisibleItemIndex() && firstIndex <= targetIndex) {
                            Object items = layoutInfo.items;
                            int size = ((Collection) items).size();
                            int position = 0;
                            Object found;
                            while (true) {
                                if (position >= size) {
                                    found = null;
                                    break;
                                }
                                found = ((List) items).get(position);
                                if (((WindowEntry) found).index == targetIndex) {
                                    break;
                                }
                                position++;
                            }
                            WindowEntry entry = (WindowEntry) found;
                            if (entry != null) {
                                distance = entry.offset;
                            }
                            return distance;
                        }
                        // Off-screen targets are estimated from an average item size. With first
                        // visible index 5, scroll offset 30 and average 100, target 8 gives 3 *
                        // 100 - 30 = 270; a target before the first visible item gives a negative
                        // distance.
                        int averageSize = AverageLookup.getInitialIndexValue(layoutInfo);
                        distance = (targetIndex - getFirstVisibleItemIndex()) * averageSize
                                - getFirstVisibleItemScrollOffset();
                    }
                    return distance;
                }
            default:
                {
                    TextState pagerState = (TextState) this.state;
                    // Pager distance is the page delta times the page size, minus the part of the
                    // current page already scrolled: page size 500, current page 2, fraction 0.2
                    // and target 4 give 1000 - 100 = 900.
                    int pageDelta = targetIndex
                            - ((MutableIntState) pagerState.scrollPosition.currentPage).getIntValue();
                    int pixels = MathUtils.roundToInt(pagerState.getPageSizeWithSpacing() * pageDelta
                            - ((MutableFloatState) pagerState.scrollPosition.currentPageOffsetFraction).getFloatValue()
                                    * pagerState.getPageSizeWithSpacing()
                            + 0);
                    // The sum with computeBoundsSize is clamped to minOffset..maxOffset and that
                    // base is then taken away again, so the result never goes past the scroll
                    // limits. With a base of 1000, a max of 1500 and 900 pixels, it shrinks to
                    // 500.
                    return (int) (ResultUtils.coerceIn(DocumentUtils.computeBoundsSize(pagerState) + pixels,
                            pagerState.minOffset, pagerState.maxOffset) - DocumentUtils.computeBoundsSize(pagerState));
                }
        }
    }

    public final int getFirstVisibleItemIndex() {
        switch (kind) {
            case 0:
                return ((BatchRunJob) state).scrollPosition.primaryAnim.getIntValue();
            default:
                return ((TextState) state).firstVisiblePage;
        }
    }

    public final int getFirstVisibleItemScrollOffset() {
        switch (kind) {
            case 0:
                return ((BatchRunJob) state).scrollPosition.secondaryAnim.getIntValue();
            default:
                return ((TextState) state).firstVisiblePageOffset;
        }
    }

    public final int getLastVisibleItemIndex() {
        switch (kind) {
            case 0:
                {
                    WindowEntry last = (WindowEntry) ListUtils.lastOrNull((List) ((BatchRunJob) state).getLayoutInfo().items);
                    // An empty list yields 0 here, while the pager branch reads the last visible
                    // page and so needs at least one.
                    return last != null ? last.index : 0;
                }
            default:
                return ((TextEntry) ListUtils.last(((TextState) state).getLayoutInfo().visibleItems)).index;
        }
    }

    public final void snapToItem(int index, int offset) {
        switch (kind) {
            case 0:
                ((BatchRunJob) this.state).snapToItem(index, offset, true);
                return;
            default:
                {
                    TextState pagerState = (TextState) this.state;
                    float pageSize = pagerState.getPageSizeWithSpacing();
                    // Converts the pixel offset to a fraction of a page, so 150 px of a 600 px
                    // page becomes 0.25; a zero page size gives 0 instead of dividing by zero.
                    pagerState.scrollToPage(index, pageSize != 0.0F ? offset / pageSize : 0.0F, true);
                    return;
                }
        }
    }
}
