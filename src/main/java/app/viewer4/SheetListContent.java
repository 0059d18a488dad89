/*
 * Supplies a sheet's content to a lazy list by acting as a one-argument function over a
 * LazyListScope. On each invoke it casts its argument to that scope and builds a
 * StickyHeaderContent3 from 44 of the stored fields, which is handed to one call with a constant
 * key. It then builds a SheetListItem over the rows list and hands it to a second call, together
 * with the current row count. Both builders receive the same state-holder objects (menu target,
 * editing row and cell, pending edits, status, error, busy, input), so a write made through one is
 * seen by the other.
 */
package app.viewer4;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import xlsx.LinkItem;
import xlsx.Preview;

/**
 * Function1 is used with raw types, so invoke takes and returns Object, and the argument is only
 * checked by the cast inside it.
 */
public final class SheetListContent implements kotlin.jvm.functions.Function1 {
   /**
    * This list is passed only to the row builder, and its size is read again on every invoke
    * rather than being cached here.
    */
   public final List rows;
   public final int sheetIndex;
   /**
    * Nine fields, from this one through checkedRows, reach only the header builder and never the
    * row builder: sheetIndex, selectedSheet, headerState, headers, edits, density, scope,
    * listState and checkedRows.
    */
   public final androidx.compose.runtime.MutableIntState selectedSheet;
   public final androidx.compose.runtime.MutableState headerState;
   public final int firstColumn;
   public final List columns;
   public final int columnOffset;
   public final ColumnWindow columnWindow;
   public final androidx.compose.foundation.ScrollState scrollState;
   public final long headerColor;
   public final long gridColor;
   public final MenuState menuState;
   public final androidx.compose.runtime.MutableState menuTarget;
   public final androidx.compose.runtime.MutableIntState editingRow;
   public final int rowHeight;
   public final androidx.compose.runtime.MutableState editingCell;
   public final List headers;
   public final int frozenRows;
   /**
    * The edits map goes only to the header builder, while pendingEdits further down goes to both
    * builders.
    */
   public final androidx.compose.runtime.snapshots.SnapshotStateMap edits;
   public final s3.c_2 density;
   public final List sheets;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final androidx.compose.foundation.lazy.LazyListState listState;
   public final Set checkedRows;
   public final LinkItem item;
   public final Map cellValues;
   public final Preview preview;
   public final boolean searchActive;
   public final String query;
   public final XlsxSearchMatch searchMatch;
   public final long matchColor;
   public final long selectionColor;
   public final float scale;
   public final kotlin.jvm.functions.Function3 cellContent;
   public final kotlin.jvm.functions.Function3 rowHeader;
   public final boolean editable;
   public final androidx.compose.runtime.MutableState statusState;
   public final androidx.compose.runtime.MutableState errorState;
   public final androidx.compose.runtime.MutableState busyState;
   public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits;
   public final androidx.compose.runtime.MutableIntState editVersion;
   public final Locale locale;
   public final androidx.compose.ui.focus.FocusRequester focusRequester;
   public final androidx.compose.runtime.MutableState inputState;
   public final androidx.compose.runtime.internal.ComposableLambda rowContent;

   /**
    * Stores each of the 45 parameters unchanged in the field of the same name. State holders and
    * maps are kept by reference, so later changes made through them are visible to every builder
    * that invoke creates.
    */
   public SheetListContent(List rows, int sheetIndex, androidx.compose.runtime.MutableIntState selectedSheet, androidx.compose.runtime.MutableState headerState, int firstColumn, List columns, int columnOffset, ColumnWindow columnWindow, androidx.compose.foundation.ScrollState scrollState, long headerColor, long gridColor, MenuState menuState, androidx.compose.runtime.MutableState menuTarget, androidx.compose.runtime.MutableIntState editingRow, int rowHeight, androidx.compose.runtime.MutableState editingCell, List headers, int frozenRows, androidx.compose.runtime.snapshots.SnapshotStateMap edits, s3.c_2 density, List sheets, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.lazy.LazyListState listState, Set checkedRows, LinkItem item, Map cellValues, Preview preview, boolean searchActive, String query, XlsxSearchMatch searchMatch, long matchColor, long selectionColor, float scale, kotlin.jvm.functions.Function3 cellContent, kotlin.jvm.functions.Function3 rowHeader, boolean editable, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.MutableIntState editVersion, Locale locale, androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.runtime.MutableState inputState, androidx.compose.runtime.internal.ComposableLambda rowContent) {
      this.rows = rows;
      this.sheetIndex = sheetIndex;
      this.selectedSheet = selectedSheet;
      this.headerState = headerState;
      this.firstColumn = firstColumn;
      this.columns = columns;
      this.columnOffset = columnOffset;
      this.columnWindow = columnWindow;
      this.scrollState = scrollState;
      this.headerColor = headerColor;
      this.gridColor = gridColor;
      this.menuState = menuState;
      this.menuTarget = menuTarget;
      this.editingRow = editingRow;
      this.rowHeight = rowHeight;
      this.editingCell = editingCell;
      this.headers = headers;
      this.frozenRows = frozenRows;
      this.edits = edits;
      this.density = density;
      this.sheets = sheets;
      this.scope = scope;
      this.listState = listState;
      this.checkedRows = checkedRows;
      this.item = item;
      this.cellValues = cellValues;
      this.preview = preview;
      this.searchActive = searchActive;
      this.query = query;
      this.searchMatch = searchMatch;
      this.matchColor = matchColor;
      this.selectionColor = selectionColor;
      this.scale = scale;
      this.cellContent = cellContent;
      this.rowHeader = rowHeader;
      this.editable = editable;
      this.statusState = statusState;
      this.errorState = errorState;
      this.busyState = busyState;
      this.pendingEdits = pendingEdits;
      this.editVersion = editVersion;
      this.locale = locale;
      this.focusRequester = focusRequester;
      this.inputState = inputState;
      this.rowContent = rowContent;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      // If the argument is not a LazyListScope, the cast throws ClassCastException before any
      // builder is created.
      androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope)scopeArg;
      ae.l_2.g(listScope, "$this$LazyColumn");
      // A fresh header object is built on every invoke from every field except rows. Its arguments
      // follow the field declaration order, so adding a field means updating this call in the same
      // position.
      StickyHeaderContent3 header = new StickyHeaderContent3(this.sheetIndex, this.selectedSheet, this.headerState, this.firstColumn, this.columns, this.columnOffset, this.columnWindow, this.scrollState, this.headerColor, this.gridColor, this.menuState, this.menuTarget, this.editingRow, this.rowHeight, this.editingCell, this.headers, this.frozenRows, this.edits, this.density, this.sheets, this.scope, this.listState, this.checkedRows, this.item, this.cellValues, this.preview, this.searchActive, this.query, this.searchMatch, this.matchColor, this.selectionColor, this.scale, this.cellContent, this.rowHeader, this.editable, this.statusState, this.errorState, this.busyState, this.pendingEdits, this.editVersion, this.locale, this.focusRequester, this.inputState, this.rowContent);
      // The header goes in before the row call, and it is wrapped with the constant key
      // 2146423955, which does not change between invokes.
      a0.l_2.t(listScope, p1.ComposableLambdas.of(header, true, 2146423955));
      List rows = this.rows;
      // The count is taken once, here. A null rows list throws NullPointerException at this point,
      // and an empty list passes a count of 0.
      int size = rows.size();
      // The row builder receives the list itself rather than the count. Its argument order differs
      // from the field order (menuState follows selectionColor, and inputState comes before
      // focusRequester), so edits to this call must match SheetListItem's constructor.
      SheetListItem rowItem = new SheetListItem(rows, this.item, this.cellValues, this.preview, this.firstColumn, this.columns, this.columnOffset, this.columnWindow, this.scrollState, this.headerColor, this.gridColor, this.searchActive, this.query, this.searchMatch, this.matchColor, this.selectionColor, this.menuState, this.scale, this.frozenRows, this.cellContent, this.rowHeader, this.menuTarget, this.editingRow, this.rowHeight, this.editingCell, this.editable, this.sheets, this.statusState, this.errorState, this.busyState, this.pendingEdits, this.editVersion, this.locale, this.inputState, this.focusRequester, this.rowContent);
      // The count passed here is the size read above, not a fresh read, so any rows added after
      // that read are not reflected in this call.
      a0.l_2.s(listScope, size, null, p1.ComposableLambdas.of(rowItem, true, -340104074), 6);
      return kd.o_2.a;
   }
}
