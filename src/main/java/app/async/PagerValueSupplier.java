/*
 * Reads one value from a pager's LazyListState, chosen by kind, so the reader can be used as a
 * Function0 supplier, for example inside derivedStateOf. Some kinds return raw counters (page,
 * offset, scroll state, current); others scan the visible page list for a page number or length.
 * Several kinds return the same value. Every read is made when getValue runs, with nothing cached
 * here.
 */
package app.async;
import androidx.compose.foundation.lazy.LazyListState;

import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

import java.util.Iterator;
import java.util.List;

public final class PagerValueSupplier implements Function0 {
    public final int kind;
    public final LazyListState state;

    public PagerValueSupplier(LazyListState counterState, int kind) {
        this.kind = kind;
        this.state = counterState;
    }

    @Override
    public final Object getValue() {
        LazyListState counterState = this.state;
        switch (this.kind) {
            case 0:
                return counterState.getState().current;
            case 1: {
                DecodedImage2 decodedImage2State = counterState.getState();
                // Finds the first page whose span [start, start + length) contains the viewport
                // midpoint. With low 0 and high 1000 the midpoint is 500, so a page starting at
                // 400 with length 200 matches.
                int middle = (decodedImage2State.low + decodedImage2State.high) / 2;
                Iterable iterable = (Iterable) decodedImage2State.text;
                Iterator iterator = iterable.iterator();
                Object found;
                // Look for the page that covers the middle of the viewport.
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    PageInfo pageData = (PageInfo) found;
                    int start = pageData.start;
                    if (start <= middle && start + pageData.length > middle) {
                        break;
                    }
                }
                PageInfo pageData2 = (PageInfo) found;
                // If no page covers the midpoint, the first listed page is used, then the page
                // counter; the result is made 1-based, so page number 2 is returned as 3.
                if (pageData2 == null) {
                    pageData2 = (PageInfo) CollectionUtils.firstOrNull((List) iterable);
                }
                int number;
                if (pageData2 != null) {
                    number = pageData2.number;
                } else {
                    number = counterState.pageCounters.page.get();
                }
                number++;
                return number;
            }
            case 2:
                return counterState.scrollState.getValue();
            case 3:
                return counterState.scrollState.getValue();
            case 4:
                return counterState.scrollState.getValue();
            case 5:
                return counterState.pageCounters.page.get();
            case 6:
                return counterState.pageCounters.page.get();
            case 7: {
                // Returns the length of the page numbered 0, or null when that page is not in the
                // list.
                Iterator iterator = ((Iterable) counterState.getState().text).iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    if (((PageInfo) found).number == 0) {
                        break;
                    }
                }
                PageInfo page = (PageInfo) found;
                if (page != null) {
                    return Integer.valueOf(page.length);
                }
                return null;
            }
            case 8:
                return counterState.pageCounters.page.get();
            case 9: {
                Iterator iterator = ((Iterable) counterState.getState().text).iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    if (((PageInfo) found).number == 0) {
                        break;
                    }
                }
                PageInfo page = (PageInfo) found;
                if (page != null) {
                    return Integer.valueOf(page.length);
                }
                return null;
            }
            case 10:
                return counterState.pageCounters.page.get();
            case 11:
                return counterState.pageCounters.page.get();
            case 12: {
                // Combines page and offset into a fractional position, so page 2 with offset 250
                // gives 2.25.
                float page = counterState.pageCounters.page.get();
                return counterState.pageCounters.offset.get() / 1000.0f + page;
            }
            case 13:
                return Float.valueOf(counterState.getState().current);
            default:
                // Returns page and offset together as a pair, for example (2, 250).
                return new kotlin.Pair(counterState.pageCounters.page.get(), counterState.pageCounters.offset.get());
        }
    }
}
