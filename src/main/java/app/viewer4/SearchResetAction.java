/*
 * Click-style action that clears the current search and then steps the page index back or forward.
 * Both branches call BooleanUtils.resetSearch with the same state objects and store its result in
 * resultsState. They then set busyState to false, set countState to 1 through HashMix, and move
 * pageState using the current size of pages. kind picks the direction.
 */
package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import app.core.Unit;
import kotlin.jvm.functions.Function0;
import app.gestures.FlingBehavior;
import app.hash.HashMix;
import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;

public final class SearchResetAction implements Function0 {
    public final int kind;
    public final List pages;
    public final LazyListState source;
    public final FlingBehavior options;
    public final LazyListState fallback;
    public final Object key;
    public final MutableFloatState filter;
    public final MutableState searching;
    public final MutableState hasResults;
    public final MutableState resultsState;
    public final MutableState busyState;
    public final MutableIntState countState;
    public final MutableIntState pageState;

    /**
     * The last four state parameters are stored under different field names: families goes to
     * resultsState, categories to busyState, layoutTypes to countState and actions to pageState.
     */
    public SearchResetAction(List pages, LazyListState source, FlingBehavior options, LazyListState fallback, Object key, MutableFloatState filter, MutableState searching, MutableState hasResults, MutableState families, MutableState categories, MutableIntState layoutTypes, MutableIntState actions, int kind) {
        this.kind = kind;
        this.pages = pages;
        this.source = source;
        this.options = options;
        this.fallback = fallback;
        this.key = key;
        this.filter = filter;
        this.searching = searching;
        this.hasResults = hasResults;
        this.resultsState = families;
        this.busyState = categories;
        this.countState = layoutTypes;
        this.pageState = actions;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 steps backwards; every other value, negatives included, takes the default
        // branch and steps forwards.
        switch (this.kind) {
            case 0:
                // The search is reset before the page index moves, and the returned reading
                // position replaces whatever resultsState held.
                PdfReadingReturnPosition resetSearch = BooleanUtils.resetSearch(this.source, this.options, this.fallback, this.key, this.filter, this.searching, this.hasResults);
                this.resultsState.setValue(resetSearch);
                Boolean bool = Boolean.FALSE;
                this.busyState.setValue(bool);
                HashMix.setIntValue(this.countState, 1);
                MutableIntState mutableIntState = this.pageState;
                // The new index comes from previousIndex, given the current index and the page
                // count read at call time, so the list's size when clicked is used, not its size
                // at construction.
                mutableIntState.setIntValue(ViewerComposablesKt.previousIndex(mutableIntState.getIntValue(), this.pages.size()));
                return Unit.INSTANCE;
            default:
                PdfReadingReturnPosition resetSearch2 = BooleanUtils.resetSearch(this.source, this.options, this.fallback, this.key, this.filter, this.searching, this.hasResults);
                this.resultsState.setValue(resetSearch2);
                Boolean bool2 = Boolean.FALSE;
                this.busyState.setValue(bool2);
                HashMix.setIntValue(this.countState, 1);
                MutableIntState mutableIntState2 = this.pageState;
                // Same as the backward branch except that nextIndex computes the new index from
                // the current one and the page count.
                mutableIntState2.setIntValue(ViewerComposablesKt.nextIndex(mutableIntState2.getIntValue(), this.pages.size()));
                return Unit.INSTANCE;
        }
    }
}
