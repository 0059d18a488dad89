/*
 * Supplies the body of a LazyColumn: invoked with a GroupBuilder as receiver, it adds one header
 * composable, then a group with one row per element of items, then a placeholder item if items is
 * empty. The fields are the captured state passed on to those composables. The only logic of its
 * own is working out the unfiltered flag from queryState and pressedState before the rows are
 * built.
 */
package app.viewer;

import android.content.Context;

import java.util.List;

import app.async.GroupBuilder;
import app.document2.ColumnWindow;
import app.document2.DbSort;
import app.document2.TableData;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Instances are built fresh with the current values and state holders, so the state objects stay
 * owned by the caller and are shared with the header and rows.
 */
public final class LazyListContent4 implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final long startTime;
    public final long endTime;
    public final androidx.compose.foundation.ScrollState listState;
    public final ColumnWindow config;
    public final TableData colors;
    public final List keys;
    public final long spacing;
    public final androidx.compose.runtime.MutableState selectedState;
    public final MutableIntState focus;
    public final androidx.compose.runtime.MutableState hoverState;
    public final androidx.compose.runtime.MutableState pressedState;
    public final FocusRequester scrollBehavior;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableState queryState;
    public final long delayMs;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState textState;
    public final Context context;
    public final TableData palette;
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.runtime.MutableState menuState;

    /**
     * Stores each argument as given; every field is final, so a later change of state needs a new
     * instance rather than mutation.
     */
    public LazyListContent4(List items, long startTime, long endTime, androidx.compose.foundation.ScrollState listState, ColumnWindow config, TableData colors, List keys, long spacing, androidx.compose.runtime.MutableState selectedState, MutableIntState focus, androidx.compose.runtime.MutableState hoverState, androidx.compose.runtime.MutableState pressedState, FocusRequester scrollBehavior, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState queryState, long delayMs, boolean enabled, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState textState, Context context, TableData palette, androidx.compose.runtime.MutableState expandedState, androidx.compose.runtime.MutableState menuState) {
        this.items = items;
        this.startTime = startTime;
        this.endTime = endTime;
        this.listState = listState;
        this.config = config;
        this.colors = colors;
        this.keys = keys;
        this.spacing = spacing;
        this.selectedState = selectedState;
        this.focus = focus;
        this.hoverState = hoverState;
        this.pressedState = pressedState;
        this.scrollBehavior = scrollBehavior;
        this.searchState = searchState;
        this.queryState = queryState;
        this.delayMs = delayMs;
        this.enabled = enabled;
        this.errorState = errorState;
        this.textState = textState;
        this.context = context;
        this.palette = palette;
        this.expandedState = expandedState;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a GroupBuilder; anything else fails this cast with a
        // ClassCastException before anything is added.
        final GroupBuilder groupBuilder = (GroupBuilder) obj;
        le.k_2.g(groupBuilder, "$this$LazyColumn");
        NoteReference noteReference = new NoteReference(this.items, 23);
        long startTime = this.startTime;
        long endTime = this.endTime;
        androidx.compose.foundation.ScrollState horizontalScrollState = this.listState;
        ColumnWindow columnWindow = this.config;
        TableData tableData = this.colors;
        // The same horizontal scroll state and FocusRequester object also go to the row renderer
        // below, so the header and every row use one shared scroll position and focus target.
        androidx.compose.runtime.internal.ComposableLambda composableLambda = p1.ComposableLambdas.of(new ColumnHeaderContent(startTime, endTime, horizontalScrollState, columnWindow, tableData, this.keys, this.spacing, this.selectedState, this.focus, this.hoverState, this.pressedState, this.scrollBehavior, this.searchState), true, 950117675);
        GroupBuilder.addHeader(groupBuilder, composableLambda);
        androidx.compose.runtime.MutableState mutableState = this.queryState;
        // pressedState is expected to hold a DbSort or null, and queryState a String. The flag is
        // true only when the query check passes and no DbSort is held; if either fails, the rows
        // are told they are filtered.
        final boolean unfiltered = te.n_2.P0((String) mutableState.getValue()) && ((DbSort) this.pressedState.getValue()) == null;
        List list = this.items;
        TableRowRenderer tableRowRenderer = new TableRowRenderer(list, this.delayMs, unfiltered, tableData, endTime, this.spacing, this.selectedState, horizontalScrollState, this.scrollBehavior, columnWindow, this.keys, this.enabled, this.focus, this.errorState, this.textState, this.context, this.searchState, this.palette, this.expandedState, this.menuState);
        // The row count comes from list.size() at the time this runs. A later change to the list
        // is not picked up until the builder runs again.
        groupBuilder.insertGroup(list.size(), null, noteReference, p1.ComposableLambdas.of(tableRowRenderer, true, 2039820996));
        // Placeholder row shown when there are no items.
        if (list.isEmpty()) {
            // The placeholder reads queryState, so it can show content tied to the current query.
            // With two items, this branch is skipped and only the header and two rows are added.
            ContentSlot2 contentSlot2 = new ContentSlot2(17, mutableState);
            GroupBuilder.addItem(groupBuilder, null, p1.ComposableLambdas.of(contentSlot2, true, -1015740932), 3);
        }
        return ud.o_2.a;
    }
}
