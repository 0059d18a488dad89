/*
 * Fills a LazyColumn-style list body for a sheet view: one header item followed by one item per
 * element of rows. The constructor captures every value and callback once in final fields, and
 * invoke runs later against a GroupBuilder receiver. The header gets every captured value except
 * rows; the row group gets rows plus a smaller subset. Each piece of UI is wrapped with
 * p1.ComposableLambdas.of before it is added.
 */
package app.viewer;

import app.async.GroupBuilder;
import app.strings.LocalizedStrings2;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Serves as the content lambda for the list, so the list builder calls invoke rather than any
 * other method here.
 */
public final class SheetRowsContent implements Function1 {
    /**
     * Only the row group uses rows: its size sets the item count, and the list goes to both the
     * RowAccessor and PageListContent.
     */
    public final List rows;
    public final long anchorId;
    public final boolean isSelectable;
    public final int columnCount;
    public final List columns;
    public final float density;
    public final long contentKey;
    public final LocalizedStrings2 listState;
    public final Function0 onItemClick;
    /**
     * Holds the ScrollState passed to the constructor as horizontalScrollState, and both the
     * header and every row get this same instance.
     */
    public final androidx.compose.foundation.ScrollState colors;
    public final MutableIntState sortState;
    public final int selectedIndex;
    public final int sortColumn;
    public final Function2 onSelect;
    public final MutableState filterState;
    public final boolean showFooter;
    public final Function1 onHeaderClick;
    public final List sheetRows;
    public final List headerLabels;
    public final long sheetId;
    public final Function1 onRowLongClick;
    public final Function1 onSort;
    public final long lastSyncTime;
    public final Function1 onFilter;
    public final Set hiddenColumns;
    public final Function1 onSelectAll;
    public final qn1 pagerState;
    public final boolean isLocked;
    public final Function3 onRangeChange;
    public final State selectionState;
    public final Function0 onDismiss;
    public final FocusRequester viewportState;
    public final long firstVisibleRow;
    public final long lastVisibleRow;
    public final boolean isEditable;
    public final boolean isReadOnly;
    public final MutableState expandedState;
    public final String title;

    /**
     * Takes the arguments in the same order the fields are declared, with rows first and title
     * last, so callers must keep that order.
     */
    public SheetRowsContent(List list, long j, boolean z, int i, List list2, float f, long j2, LocalizedStrings2 localizedStrings2, Function0 function0, androidx.compose.foundation.ScrollState horizontalScrollState, MutableIntState mutableIntState, int i2, int i3, Function2 function2, MutableState mutableState, boolean z2, Function1 function1, List list3, List list4, long j3, Function1 function12, Function1 function13, long j4, Function1 function14, Set set, Function1 function15, qn1 qn1Var, boolean z3, Function3 function3, State resourcesState, Function0 function02, FocusRequester cellClickCallback, long j5, long j6, boolean z4, boolean z5, MutableState mutableState2, String str) {
        this.rows = list;
        this.anchorId = j;
        this.isSelectable = z;
        this.columnCount = i;
        this.columns = list2;
        this.density = f;
        this.contentKey = j2;
        this.listState = localizedStrings2;
        this.onItemClick = function0;
        this.colors = horizontalScrollState;
        this.sortState = mutableIntState;
        this.selectedIndex = i2;
        this.sortColumn = i3;
        this.onSelect = function2;
        this.filterState = mutableState;
        this.showFooter = z2;
        this.onHeaderClick = function1;
        this.sheetRows = list3;
        this.headerLabels = list4;
        this.sheetId = j3;
        this.onRowLongClick = function12;
        this.onSort = function13;
        this.lastSyncTime = j4;
        this.onFilter = function14;
        this.hiddenColumns = set;
        this.onSelectAll = function15;
        this.pagerState = qn1Var;
        this.isLocked = z3;
        this.onRangeChange = function3;
        this.selectionState = resourcesState;
        this.onDismiss = function02;
        this.viewportState = cellClickCallback;
        this.firstVisibleRow = j5;
        this.lastVisibleRow = j6;
        this.isEditable = z4;
        this.isReadOnly = z5;
        this.expandedState = mutableState2;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casting a receiver that is not a GroupBuilder fails here with a ClassCastException,
        // before anything is added.
        GroupBuilder groupBuilder = (GroupBuilder) obj;
        Intrinsics.checkNotNullParameter(groupBuilder, "$this$LazyColumn");
        // The header is added before the row group, so it sits above every row. It gets 37 of the
        // 38 fields, everything except rows, including the click, select, sort and long-click
        // callbacks that the rows never get.
        GroupBuilder.addComposable(groupBuilder, p1.ComposableLambdas.of(new StickyPageHeader(this.anchorId, this.isSelectable, this.columnCount, this.columns, this.density, this.contentKey, this.listState, this.onItemClick, this.colors, this.sortState, this.selectedIndex, this.sortColumn, this.onSelect, this.filterState, this.showFooter, this.onHeaderClick, this.sheetRows, this.headerLabels, this.sheetId, this.onRowLongClick, this.onSort, this.lastSyncTime, this.onFilter, this.hiddenColumns, this.onSelectAll, this.pagerState, this.isLocked, this.onRangeChange, this.selectionState, this.onDismiss, this.viewportState, this.firstVisibleRow, this.lastVisibleRow, this.isEditable, this.isReadOnly, this.expandedState, this.title), true, 749070237));
        // Reading rows once into a local means the item count, the RowAccessor and PageListContent
        // all work on the same list reference.
        List list = this.rows;
        // Adds list.size() items, passing null as the second argument and a RowAccessor over the
        // same list. With three rows the column shows the header plus three row items; with an
        // empty list only the header appears. State holders such as filterState, sortState and
        // expandedState are passed as objects, so the composables read their current values
        // themselves.
        groupBuilder.insertGroup(list.size(), (Object) null, new RowAccessor(list, 20), p1.ComposableLambdas.of(new PageListContent(list, this.columns, this.lastSyncTime, this.onFilter, this.hiddenColumns, this.density, this.contentKey, this.sheetId, this.listState, this.onSelectAll, this.colors, this.filterState, this.sortState, this.selectedIndex, this.sortColumn, this.pagerState, this.isLocked, this.onRangeChange, this.selectionState, this.onDismiss, this.viewportState, this.headerLabels, this.firstVisibleRow, this.lastVisibleRow, this.isEditable, this.sheetRows, this.isReadOnly, this.expandedState, this.title), true, 2039820996));
        // Returns Unit.INSTANCE because the Function1 contract needs a return value; the real work
        // is what was added to groupBuilder.
        return Unit.INSTANCE;
    }
}
