/*
 * Translates between item indexes and pixel offsets for a scrollable owner, with kind fixing which
 * of three state types owner is cast to. toOffset measures exactly from the owner's item list when
 * the index lies between getStartOffset and getFirstIndex, and extrapolates otherwise. setOffset
 * goes the other way and forwards an index and an offset to the owner. a hands its argument
 * unchanged to delegate.
 */
package app.async;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import java.util.Collection;
import java.util.List;

import u.o2_2;
import androidx.compose.foundation.gestures.Orientation;
import u.z1_2;

/**
 * Maps item indexes to scroll distances for three owner types chosen by kind: 0 uses a
 * CounterState, 1 a androidx.compose.foundation.lazy.grid.LazyGridState, any other value a androidx.compose.foundation.pager.PagerState. Each cast fails if the owner does not match
 * the kind.
 */
public final class OffsetMapper implements z1_2 {
    public final int kind;
    /**
     * Cast in every method to the type matching kind: LazyListState for 0, LazyGridState for 1 and
     * PagerState for any other value.
     */
    public final o2_2 owner;
    public final z1_2 delegate;

    public OffsetMapper(z1_2 delegate, o2_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final float a(float t) {
        // All three branches return delegate.a(t), so kind has no effect on this method.
        switch (this.kind) {
            case 1:
                return this.delegate.a(t);
            case 2:
                return this.delegate.a(t);
            default:
                return this.delegate.a(t);
        }
    }

    /**
     * Returns the distance to the item at {@code i}: taken from the item itself when it is visible,
     * otherwise estimated from the average item size.
     */
    public final int toOffset(int i) {
        switch (this.kind) {
            case 0: {
                // Entries are read from currentState().pages; an empty list yields 0 without
                // reading the start or end offsets.
                DecodedImage2 decodedImage2 = ((LazyListState) this.owner).currentState();
                boolean empty = ((List) decodedImage2.pages).isEmpty();
                int offset = 0;
                if (!empty) {
                    int startOffset = getStartOffset();
                    // Exact path: when the index lies between getStartOffset() and getFirstIndex()
                    // inclusive, the itemCount of the entry whose number equals i is returned, or
                    // 0 when no entry matches.
                    if (i <= getFirstIndex() && startOffset <= i) {
                        Object pages = decodedImage2.pages;
                        int size = ((Collection) pages).size();
                        int index = 0;
                        Object found;
                        while (true) {
                            if (index >= size) {
                                found = null;
                                break;
                            }
                            found = ((List) pages).get(index);
                            if (((PageInfo) found).number == i) {
                                break;
                            }
                            index++;
                        }
                        PageInfo pageInfo = (PageInfo) found;
                        if (pageInfo != null) {
                            offset = pageInfo.itemCount;
                        }
                        return offset;
                    }
                    // Outside that range the offset is extrapolated as (i - start) times the
                    // fa.a_2.i0 value, minus the end offset. With start 5, that value 40 and end
                    // 12, index 8 gives 3 * 40 - 12 = 108, and indexes before start give negative
                    // results.
                    int itemSpan = fa.a_2.i0(decodedImage2);
                    offset = (i - getStartOffset()) * itemSpan - getEndOffset();
                }
                return offset;
            }
            case 1: {
                androidx.compose.foundation.lazy.grid.LazyGridState trackOwner = (androidx.compose.foundation.lazy.grid.LazyGridState) this.owner;
                b0.r_2 state = trackOwner.g();
                // As for lists, an empty item list gives 0 at once.
                boolean empty = ((List) state.m).isEmpty();
                int offset = 0;
                if (!empty) {
                    int startOffset = getStartOffset();
                    if (i <= getFirstIndex() && startOffset <= i) {
                        Object items = state.m;
                        int size = ((Collection) items).size();
                        int index = 0;
                        Integer num;
                        Object found;
                        while (true) {
                            num = null;
                            if (index >= size) {
                                found = null;
                                break;
                            }
                            found = ((List) items).get(index);
                            if (((b0.s_2) found).a == i) {
                                break;
                            }
                            index++;
                        }
                        b0.s_2 item = (b0.s_2) found;
                        // the packed position holds x in the high and y in the low 32 bits
                        if (state.q == Orientation.Vertical) {
                            // A missing item leaves num null, so the result is 0 rather than a
                            // stale coordinate.
                            if (item != null) {
                                num = (int) (item.t & 0xffffffffL);
                            }
                        } else if (item != null) {
                            num = (int) (item.t >> 32);
                        }
                        if (num != null) {
                            offset = num;
                        }
                        return offset;
                    }
                    // spanCount is read from the value held in trackOwner.e, and measureStackSize
                    // from a.a_2.I0 on the state.
                    int spanCount = ((b0.r_2) trackOwner.e.getValue()).j;
                    int measureStackSize = a.a_2.I0(state);
                    int numberOfItems;
                    if (i < getStartOffset()) {
                        numberOfItems = -1;
                    } else {
                        numberOfItems = 1;
                    }
                    // Adding spanCount - 1, signed like i - start, before the integer division
                    // rounds the row count away from zero. With spanCount 3 and start 4, index 11
                    // gives (2 + 7) / 3 = 3 rows and index 0 gives (-2 - 4) / 3 = -2 rows. The
                    // rows are then multiplied by measureStackSize and the end offset subtracted.
                    offset = (((numberOfItems * (spanCount - 1)) + (i - getStartOffset())) / spanCount) * measureStackSize - getEndOffset();
                }
                return offset;
            }
            default: {
                androidx.compose.foundation.pager.PagerState pagerScrollController = (androidx.compose.foundation.pager.PagerState) this.owner;
                // Pager path: value is the page difference between i and the int in d.c. The float
                // in d.d is scaled by n() and subtracted, so a target on the current page gives
                // minus that float times n().
                int value = i - ((MutableIntState) pagerScrollController.d.c).getIntValue();
                int value2 = ne.b_2.a0(pagerScrollController.n() * value - ((MutableFloatState) pagerScrollController.d.d).getFloatValue() * pagerScrollController.n() + 0);
                // The b_2.v value plus the distance goes through o7.t_2.v with fields h and g, and
                // the b_2.v value is subtracted again, so the result is relative to it.
                return (int) (o7.t_2.v(android.support.v4.media.session.b_2.v(pagerScrollController) + value2, pagerScrollController.h, pagerScrollController.g)
                        - android.support.v4.media.session.b_2.v(pagerScrollController));
            }
        }
    }

    /**
     * Reads the first of the two values that StyleMerger kinds 0 and 9 save; getEndOffset reads
     * the second.
     */
    public final int getStartOffset() {
        switch (this.kind) {
            case 0:
                return ((LazyListState) this.owner).scaleState.startAnim.h();
            case 1:
                return ((androidx.compose.foundation.lazy.grid.LazyGridState) this.owner).d.b.h();
            default:
                return ((androidx.compose.foundation.pager.PagerState) this.owner).e;
        }
    }

    public final int getEndOffset() {
        switch (this.kind) {
            case 0:
                return ((LazyListState) this.owner).scaleState.endAnim.h();
            case 1:
                return ((androidx.compose.foundation.lazy.grid.LazyGridState) this.owner).d.c.h();
            default:
                return ((androidx.compose.foundation.pager.PagerState) this.owner).f;
        }
    }

    /**
     * For kinds 0 and 1 the number comes from the entry that vd.o_2.E0 picks from the item list,
     * with 0 when it yields null. The pager branch takes field a from the entry vd.o_2.C0 picks
     * from k().a.
     */
    public final int getFirstIndex() {
        switch (this.kind) {
            case 0: {
                PageInfo pageInfo = (PageInfo) vd.o_2.E0((List) ((LazyListState) this.owner).currentState().pages);
                return pageInfo != null ? pageInfo.number : 0;
            }
            case 1: {
                b0.s_2 trackItem = (b0.s_2) vd.o_2.E0((List) ((androidx.compose.foundation.lazy.grid.LazyGridState) this.owner).g().m);
                return trackItem != null ? trackItem.a : 0;
            }
            default:
                return ((d0.e_2) vd.o_2.C0(((androidx.compose.foundation.pager.PagerState) this.owner).k().a)).a;
        }
    }

    /**
     * Each branch passes the index and pixel offset to its owner with true as the third argument.
     */
    public final void setOffset(int indexOffset, int offsetWithinPage) {
        switch (this.kind) {
            case 0:
                ((LazyListState) this.owner).setRange(indexOffset, offsetWithinPage, true);
                return;
            case 1:
                ((androidx.compose.foundation.lazy.grid.LazyGridState) this.owner).j(indexOffset, offsetWithinPage, true);
                return;
            default: {
                androidx.compose.foundation.pager.PagerState pagerScrollController = (androidx.compose.foundation.pager.PagerState) this.owner;
                // The pager call takes a fraction of n(), so the pixel offset is divided by it:
                // with n() 200 and offset 50 the fraction is 0.25. A zero n() sends 0 instead of
                // an infinite or NaN fraction.
                float scale = pagerScrollController.n();
                pagerScrollController.t(indexOffset, scale != 0.0f ? offsetWithinPage / scale : 0.0f, true);
                return;
            }
        }
    }
}
