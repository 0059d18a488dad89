/*
 * Fills a LazyColumn for a tab of table results: a header built from TableHeaderRow, one row per
 * element of tables rendered by SheetRowsContent, and, when tables is empty, an extra entry from
 * ResultRenderer. The constructor only stores what the caller captured. invoke hands overlapping
 * subsets to the header and the rows, so state holders such as query, sortOrder and header are
 * shared by both. A single boolean is derived here from searchText and filterState and given to
 * every row.
 */
package app.viewer4;

import android.content.Context;
import app.document3.DbColumnWindow;
import app.document3.DbSort;
import app.document3.TableData;
import java.util.List;
import ui.ResultRenderer;

public final class TableTabContent implements kotlin.jvm.functions.Function1 {
    public final List tables;
    public final long startOffset;
    public final long endOffset;
    public final androidx.compose.foundation.ScrollState listState;
    public final DbColumnWindow tabSelector;
    public final TableData onSelect;
    public final List items;
    public final long count;
    public final androidx.compose.runtime.MutableState query;
    public final androidx.compose.runtime.MutableIntState sortOrder;
    public final androidx.compose.runtime.MutableState pageState;
    /**
     * Read as a DbSort in invoke. A null value is one of the two conditions for the row flag.
     */
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.ui.focus.FocusRequester pager;
    public final androidx.compose.runtime.MutableState header;
    /**
     * Read only in invoke and passed to the empty-list entry. Neither the header nor the rows
     * receive it.
     */
    public final androidx.compose.runtime.MutableState searchText;
    public final long timeout;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState emptyState;
    public final androidx.compose.runtime.MutableState errorState;
    public final Context context;
    public final TableData onRefresh;
    public final androidx.compose.runtime.MutableState label;
    public final androidx.compose.runtime.MutableState hint;

    public TableTabContent(List list, long j, long j2, androidx.compose.foundation.ScrollState flingBehavior, DbColumnWindow dbColumnWindow, TableData tableData, List list2, long j3, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.ui.focus.FocusRequester pageHelper, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, long j4, boolean z, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, Context context, TableData tableData2, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9) {
        this.tables = list;
        this.startOffset = j;
        this.endOffset = j2;
        this.listState = flingBehavior;
        this.tabSelector = dbColumnWindow;
        this.onSelect = tableData;
        this.items = list2;
        this.count = j3;
        this.query = mutableState;
        this.sortOrder = mutableIntState;
        this.pageState = mutableState2;
        this.filterState = mutableState3;
        this.pager = pageHelper;
        this.header = mutableState4;
        this.searchText = mutableState5;
        this.timeout = j4;
        this.enabled = z;
        this.emptyState = mutableState6;
        this.errorState = mutableState7;
        this.context = context;
        this.onRefresh = tableData2;
        this.label = mutableState8;
        this.hint = mutableState9;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope composeBuilder = (androidx.compose.foundation.lazy.LazyListScope) obj;
        ae.l_2.g(composeBuilder, "$this$LazyColumn");
        List list = this.tables;
        // The header gets startOffset, pageState and filterState, and the rows do not. The rows
        // alone get timeout, enabled, context, onRefresh and the emptyState, errorState, label and
        // hint states.
        TableHeaderRow tableHeaderRow = new TableHeaderRow(this.startOffset, this.endOffset, this.listState, this.tabSelector, this.onSelect, this.items, this.count, this.query, this.sortOrder, this.pageState, this.filterState, this.pager, this.header);
        a0.l_2.t(composeBuilder, p1.ComposableLambdas.of(tableHeaderRow, true, 950117675));
        // The flag is true only when ie.m_2.q1 returns true for the current search text and
        // filterState holds no DbSort. It is computed once per run of invoke and reaches each row
        // as a plain value, so rows see a change only after invoke runs again. The cast throws if
        // filterState holds another type.
        boolean z = ie.m_2.q1((String) this.searchText.getValue()) && ((DbSort) this.filterState.getValue()) == null;
        int size = list.size();
        ListItemGetter listItemGetter = new ListItemGetter(list, 8);
        SheetRowsContent composableLambda = new SheetRowsContent(list, this.timeout, z, this.onSelect, this.endOffset, this.count, this.query, this.listState, this.pager, this.tabSelector, this.items, this.enabled, this.sortOrder, this.emptyState, this.errorState, this.context, this.header, this.onRefresh, this.label, this.hint);
        // A null key identifies rows by position, and ListItemGetter serves as the contentType
        // function.
        composeBuilder.items(size, null, listItemGetter, p1.ComposableLambdas.of(composableLambda, true, 2039820996));
        // This check comes after items, so for an empty list items has added nothing. The
        // ResultRenderer lambda, which holds the searchText state, is then passed to a0.l_2.q.
        if (list.isEmpty()) {
            ResultRenderer emptyTable = new ResultRenderer(22, this.searchText);
            a0.l_2.q(composeBuilder, null, p1.ComposableLambdas.of(emptyTable, true, -1015740932), 3);
        }
        return kd.o_2.a;
    }
}
