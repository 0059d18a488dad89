/*
 * Fills a LazyColumn's list scope in one of two layouts, picked by which constructor built the
 * object and recorded in mode. Both constructors store their arguments in the same five generic
 * Object fields, and invoke casts them back to the types that its mode expects. Mode 0 groups
 * items into rows of columns entries with selection-aware content, and may add a truncated footer.
 * Mode 1 adds one entry per item through CellItemContent, which receives the list, scroll and
 * navigation state.
 */
package app.browse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.viewer4.CellItemContent;
import app.viewer4.CompareChangeNavigation;

public final class LazyListContent implements kotlin.jvm.functions.Function1 {
    /**
     * Only 0 or 1 is ever set, and invoke treats any value other than 0 as mode 1.
     */
    public final int mode;
    public final List items;
    public final int columns;
    /**
     * The meaning of these five slots depends on mode; for example, selection holds a Set in mode
     * 0 but a ScrollState in mode 1.
     */
    public final Object selection;
    public final Object state;
    public final Object handler;
    public final Object extra;
    public final Object callback;
    public final Object content;

    public LazyListContent(Set selection, List items, int columns, ImageListCoroutine state, kotlin.jvm.functions.Function1 handler, kotlin.jvm.functions.Function1 extra, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function2 content) {
        this.mode = 0;
        this.selection = selection;
        this.items = items;
        this.columns = columns;
        this.state = state;
        this.handler = handler;
        this.extra = extra;
        this.callback = callback;
        this.content = content;
    }

    /**
     * Reuses the generic slots for mode 1: listState goes into selection, navigation into handler,
     * and the mutable states into state, callback and content.
     */
    public LazyListContent(List items, int columns, androidx.compose.foundation.ScrollState listState, androidx.compose.runtime.MutableIntState mutableIntState, CompareChangeNavigation navigation, ArrayList arrayList, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState mutableIntState2) {
        this.mode = 1;
        this.items = items;
        this.columns = columns;
        this.selection = listState;
        this.state = mutableIntState;
        this.handler = navigation;
        this.extra = arrayList;
        this.callback = mutableState;
        this.content = mutableIntState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Set selected = (Set) this.selection;
                ImageListCoroutine loadState = (ImageListCoroutine) this.state;
                kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) this.handler;
                kotlin.jvm.functions.Function1 extra = (kotlin.jvm.functions.Function1) this.extra;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.callback;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.content;
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                ae.l_2.g(scope, "$this$LazyColumn");
                // Passed to PageListItems so that row content can tell whether any item is
                // currently selected.
                boolean hasSelection = !selected.isEmpty();
                List items = this.items;
                int size = items.size();
                // Must be positive, or the row division below throws ArithmeticException. For
                // example, 10 items with 3 columns gives (10 + 2) / 3 = 4 rows, and 0 items gives
                // 0 rows.
                int columns = this.columns;
                // one row per group of `columns` items, rounded up
                int rowCount = (size + columns - 1) / columns;
                // The span lookup and the row content receive the same columns and items, so row
                // boundaries agree between them.
                app.billing.ItemSpanLookup itemSpanLookup = new app.billing.ItemSpanLookup(columns, 1, items);
                PageListItems pageListItems = new PageListItems(columns, items, selected, handler, hasSelection, extra, callback, content);
                // Receives the row count, not the item count, so each entry renders one row of
                // items.
                a0.l_2.s(scope, rowCount, itemSpanLookup, p1.ComposableLambdas.of(pageListItems, true, 1093819472), 4);
                // The load state must actually be a ReadyState, or this cast throws. The footer is
                // added after all rows and only when truncated is set.
                if (((ReadyState) loadState).truncated) {
                    a0.l_2.q(scope, null, StorageUtils.truncatedFooter, 3);
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.foundation.ScrollState listState = (androidx.compose.foundation.ScrollState) this.selection;
                androidx.compose.runtime.MutableIntState mutableIntState = (androidx.compose.runtime.MutableIntState) this.state;
                CompareChangeNavigation navigation = (CompareChangeNavigation) this.handler;
                ArrayList arrayList = (ArrayList) this.extra;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.callback;
                androidx.compose.runtime.MutableIntState mutableIntState2 = (androidx.compose.runtime.MutableIntState) this.content;
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                ae.l_2.g(scope, "$this$LazyColumn");
                List items = this.items;
                int size = items.size();
                CellItemContent cellItemContent = new CellItemContent(items, this.columns, listState, mutableIntState, navigation, arrayList, mutableState, mutableIntState2);
                // Unlike mode 0, this receives the raw item count, and columns goes to the cell
                // content rather than grouping items into rows.
                a0.l_2.s(scope, size, null, p1.ComposableLambdas.of(cellItemContent, true, -598792983), 6);
                return kd.o_2.a;
            }
        }
    }
}
