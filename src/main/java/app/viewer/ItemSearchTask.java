/*
 * Chooses a page index from a list of integers relative to threshold and scrolls there by calling
 * AppUtils.scrollToPage with the stored ArchiveEntry, CoroutineScope, PagerScrollController and
 * LazyListState. The constructor only stores values, and each invoke repeats the scan, makes at
 * most one scrollToPage call and returns Unit.a. When no element qualifies, the list goes to a
 * CollectionUtils helper and a non-null result is scrolled to instead; otherwise nothing scrolls.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import viewer.layout.PagerScrollController;
import document.render.ArchiveEntry;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlinx.coroutines.CoroutineScope;
import constants.CollectionUtils;

public final class ItemSearchTask implements Function0 {
    /**
     * Nonzero runs the forward scan in invoke, zero the backward scan; it is set from the
     * constructor's last parameter, i.
     */
    public final int searchFromEnd;
    public final List items;
    public final int threshold;
    public final ArchiveEntry dispatcher;
    public final CoroutineScope channel;
    public final PagerScrollController options;
    public final LazyListState host;

    public ItemSearchTask(List items, int threshold, ArchiveEntry dispatcher, CoroutineScope channel, PagerScrollController options, LazyListState host, int i) {
        this.searchFromEnd = i;
        this.items = items;
        this.threshold = threshold;
        this.dispatcher = dispatcher;
        this.channel = channel;
        this.options = options;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int searchFromEnd = this.searchFromEnd;
        Object obj = null;
        if (searchFromEnd != 0) {
            // First item after threshold - 1, falling back to the list's first item.
            List list = this.items;
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // For items [2, 5, 9] and threshold 5, this picks 5, the first value above 4; with
                // threshold 10 nothing matches and the fallback runs. A null element throws
                // NullPointerException here.
                if (((Number) next).intValue() > this.threshold - 1) {
                    obj = next;
                    break;
                }
            }
            // The match passed the test as a Number; casting it to Integer throws
            // ClassCastException if the list holds another Number type.
            Integer num = (Integer) obj;
            if (num != null) {
                AppUtils.scrollToPage(this.dispatcher, this.channel, this.options, this.host, num.intValue());
            } else {
                Integer num2 = (Integer) CollectionUtils.u0(list);
                if (num2 != null) {
                    AppUtils.scrollToPage(this.dispatcher, this.channel, this.options, this.host, num2.intValue());
                }
            }
        } else {
            // Last item before threshold - 1, falling back to the list's last item.
            List list2 = this.items;
            ListIterator listIterator = list2.listIterator(list2.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    break;
                }
                Object previous = listIterator.previous();
                // The test is strictly below threshold - 1, so with [2, 5, 9] and threshold 5 the
                // result is 2. A value of 4 would be passed over even though it is below the
                // threshold.
                if (((Number) previous).intValue() < this.threshold - 1) {
                    obj = previous;
                    break;
                }
            }
            Integer num3 = (Integer) obj;
            if (num3 != null) {
                AppUtils.scrollToPage(this.dispatcher, this.channel, this.options, this.host, num3.intValue());
            } else {
                Integer num4 = (Integer) CollectionUtils.E0(list2);
                if (num4 != null) {
                    AppUtils.scrollToPage(this.dispatcher, this.channel, this.options, this.host, num4.intValue());
                }
            }
        }
        return Unit.a;
    }
}
