/*
 * Picks one value from a list of indices relative to $targetIndex and scrolls to it through
 * ArchiveExportUtils.scrollToPageIndex, forwarding the page list, coroutine scope, pager state and
 * list state unchanged. Mode 0 scans from the end for the last value strictly below the target.
 * Any other mode scans from the start for the first value strictly above it. When nothing matches,
 * the value returned by vd.o_2.E0 or u0 on the list is used instead, and nothing scrolls if that
 * is null.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// Scrolls to the closest listed index before (mode 0) or after the target index.
public final class NearestPageLookup implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final List<Integer> $indices;
    public final int $targetIndex;
    public final ArrayList $pageList;
    /**
     * Despite the names, $scrollState holds the CoroutineScope and $scopeState the PagerState;
     * they are passed on in that order.
     */
    public final kotlinx.coroutines.CoroutineScope $scrollState;
    public final androidx.compose.foundation.pager.PagerState $scopeState;
    public final androidx.compose.foundation.lazy.LazyListState $pageContext;

    public NearestPageLookup(List indices, int targetIndex, ArrayList pageList, kotlinx.coroutines.CoroutineScope scrollState, androidx.compose.foundation.pager.PagerState scopeState, androidx.compose.foundation.lazy.LazyListState pageContext, int mode) {
        this.mode = mode;
        this.$indices = indices;
        this.$targetIndex = targetIndex;
        this.$pageList = pageList;
        this.$scrollState = scrollState;
        this.$scopeState = scopeState;
        this.$pageContext = pageContext;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.mode) {
            case 0:
                List<Integer> indices = this.$indices;
                // Starting the iterator at size walks backwards. For example, [2, 5, 9] with
                // target 5 skips 9, then skips 5 because the test is strict, and stops at 2.
                ListIterator<Integer> listIterator = indices.listIterator(indices.size());
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        obj = null;
                        break;
                    }
                    obj = listIterator.previous();
                    if (((Number) obj).intValue() < this.$targetIndex) {
                        break;
                    }
                }
                Number number = (Integer) obj;
                // No value lies below the target, so the E0 result on the same list is used. A
                // null there means no scroll happens.
                if (number == null) {
                    number = (Integer) vd.o_2.E0(indices);
                }
                if (number != null) {
                    int intValue = number.intValue();
                    ArchiveExportUtils.scrollToPageIndex(this.$pageList, this.$scrollState, this.$scopeState, this.$pageContext, intValue);
                }
                return ud.o_2.a;
            default:
                List<Integer> indices2 = this.$indices;
                Iterator<Integer> iterator = indices2.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                    // The test is strict: [2, 5, 9] with target 5 gives 9, while target 9 matches
                    // nothing and falls back to u0.
                    if (((Number) obj).intValue() > this.$targetIndex) {
                        break;
                    }
                }
                Number number2 = (Integer) obj;
                if (number2 == null) {
                    number2 = (Integer) vd.o_2.u0(indices2);
                }
                if (number2 != null) {
                    int intValue2 = number2.intValue();
                    ArchiveExportUtils.scrollToPageIndex(this.$pageList, this.$scrollState, this.$scopeState, this.$pageContext, intValue2);
                }
                return ud.o_2.a;
        }
    }
}
