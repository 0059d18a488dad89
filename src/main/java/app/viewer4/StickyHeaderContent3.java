/*
 * Composes a sticky header block for a spreadsheet grid: one node that holds a column header row,
 * followed by a row of cells for each index below rowCount that is not collapsed. The header row
 * gets the viewport column window, the highlighted column range and remembered handlers for column
 * selection, column resizing and range updates. Each cell row gets its cells, row height,
 * selection, styling and remembered handlers for cell gestures, editing and row selection. Every
 * handler is cached in the composer's remembered slots and rebuilt only when one of its keys
 * changes, so the order of remember calls must stay the same between compositions.
 */
package app.viewer4;

import kotlin.Unit;
import xlsx.LinkItem;
import xlsx.Preview;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class StickyHeaderContent3 implements kotlin.jvm.functions.Function4 {
    /**
     * rowCount bounds the row loop and is one of the three keys of the first remembered function.
     */
    public final int rowCount;
    public final androidx.compose.runtime.MutableIntState columnWidths;
    public final androidx.compose.runtime.MutableState selection;
    public final int startRow;
    public final List rowsData;
    public final int pinnedColumns;
    /**
     * Its startCol and endCol are read once for the header row and again for every drawn row, and
     * the object itself is a key of several handlers.
     */
    public final ColumnWindow viewportSize;
    public final androidx.compose.foundation.ScrollState textStyle;
    public final long accentColor;
    public final long textColor;
    public final MenuState shape;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableIntState scrollOffset;
    public final int columnCount;
    public final androidx.compose.runtime.MutableState focusState;
    public final List headerCells;
    public final int zoomPercent;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap sheetData;
    public final s3.c_2 density;
    /**
     * rowItems is indexed by row for each non-collapsed row, so it needs an entry for every index
     * below rowCount that is not collapsed.
     */
    public final List rowItems;
    public final kotlinx.coroutines.CoroutineScope clipData;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    /**
     * Rows whose index is in this set still open and close a group but draw nothing.
     */
    public final Set collapsedRows;
    public final LinkItem cellRenderer;
    public final Map mergedRanges;
    public final Preview colorScheme;
    public final boolean drawSelection;
    public final String sheetName;
    public final XlsxSearchMatch searchMatch;
    public final long padding;
    public final long defaultWidth;
    public final float scale;
    public final kotlin.jvm.functions.Function3 cellDecorator;
    public final kotlin.jvm.functions.Function3 cellOverlay;
    /**
     * editable decides whether a cell edit handler is built for each row or null is passed
     * instead.
     */
    public final boolean editable;
    public final androidx.compose.runtime.MutableState editingCell;
    public final androidx.compose.runtime.MutableState editText;
    public final androidx.compose.runtime.MutableState editCommitted;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cellEdits;
    public final androidx.compose.runtime.MutableIntState editVersion;
    public final Locale locale;
    public final androidx.compose.ui.focus.FocusRequester zoomState;
    public final androidx.compose.runtime.MutableState wrapText;
    /**
     * composable is not called directly here; each drawn row wraps it together with its own row
     * index.
     */
    public final androidx.compose.runtime.internal.ComposableLambda composable;

    public StickyHeaderContent3(int rowCount, androidx.compose.runtime.MutableIntState columnWidths, androidx.compose.runtime.MutableState selection, int startRow, List rowsData, int pinnedColumns, ColumnWindow viewportSize, androidx.compose.foundation.ScrollState textStyle, long accentColor, long textColor, MenuState shape, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableIntState scrollOffset, int columnCount, androidx.compose.runtime.MutableState focusState, List headerCells, int zoomPercent, androidx.compose.runtime.snapshots.SnapshotStateMap sheetData, s3.c_2 density, List rowItems, kotlinx.coroutines.CoroutineScope clipData, androidx.compose.foundation.lazy.LazyListState listState, Set collapsedRows, LinkItem cellRenderer, Map mergedRanges, Preview colorScheme, boolean drawSelection, String sheetName, XlsxSearchMatch searchMatch, long padding, long defaultWidth, float scale, kotlin.jvm.functions.Function3 cellDecorator, kotlin.jvm.functions.Function3 cellOverlay, boolean editable, androidx.compose.runtime.MutableState editingCell, androidx.compose.runtime.MutableState editText, androidx.compose.runtime.MutableState editCommitted, androidx.compose.runtime.snapshots.SnapshotStateMap cellEdits, androidx.compose.runtime.MutableIntState editVersion, Locale locale, androidx.compose.ui.focus.FocusRequester zoomState, androidx.compose.runtime.MutableState wrapText, androidx.compose.runtime.internal.ComposableLambda composable) {
        this.rowCount = rowCount;
        this.columnWidths = columnWidths;
        this.selection = selection;
        this.startRow = startRow;
        this.rowsData = rowsData;
        this.pinnedColumns = pinnedColumns;
        this.viewportSize = viewportSize;
        this.textStyle = textStyle;
        this.accentColor = accentColor;
        this.textColor = textColor;
        this.shape = shape;
        this.selectionState = selectionState;
        this.scrollOffset = scrollOffset;
        this.columnCount = columnCount;
        this.focusState = focusState;
        this.headerCells = headerCells;
        this.zoomPercent = zoomPercent;
        this.sheetData = sheetData;
        this.density = density;
        this.rowItems = rowItems;
        this.clipData = clipData;
        this.listState = listState;
        this.collapsedRows = collapsedRows;
        this.cellRenderer = cellRenderer;
        this.mergedRanges = mergedRanges;
        this.colorScheme = colorScheme;
        this.drawSelection = drawSelection;
        this.sheetName = sheetName;
        this.searchMatch = searchMatch;
        this.padding = padding;
        this.defaultWidth = defaultWidth;
        this.scale = scale;
        this.cellDecorator = cellDecorator;
        this.cellOverlay = cellOverlay;
        this.editable = editable;
        this.editingCell = editingCell;
        this.editText = editText;
        this.editCommitted = editCommitted;
        this.cellEdits = cellEdits;
        this.editVersion = editVersion;
        this.locale = locale;
        this.zoomState = zoomState;
        this.wrapText = wrapText;
        this.composable = composable;
    }

    /**
     * Of the four arguments only the third (the composer) and the fourth (the changed flags) are
     * used; the first two are ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        // Example: changed 128 masks to 128 and lets the composer skip, while 129 masks to 129 and
        // 0 masks to 0, so in both of those cases the body runs.
        int changed = (Integer) obj4;
        // The body runs unless the masked changed flags equal 128 and the composer allows
        // skipping. When skipped, composer.skipToGroupEnd() is called instead, and nothing below is emitted.
        if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
            // The background color comes from a composition local, so the block follows that
            // local's current value wherever it is composed.
            long background = ((b1.z1_2) composer.consume(b1.b2_2.a)).p;
            androidx.compose.ui.graphics.Shape rectangle = c2.e0_2.b;
            androidx.compose.ui.Modifier modifier = y.n2_2.e(q.o_2.e(v1.o_2.h, background, rectangle), 1.0F);
            int rowCount = this.rowCount;
            // The flags are joined with | rather than ||, so every changed call runs on each pass.
            // Each call also stores its value in the composer, and skipping one would shift the
            // later comparisons.
            boolean invalid = composer.changed(rowCount) | composer.changed(columnWidths) | composer.changed(selection);
            Object remembered = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // The function is rebuilt when any key changed, or when no value has been stored yet,
            // as on the first composition.
            if (invalid || remembered == empty) {
                remembered = new h0.t2_2(rowCount, columnWidths, selection, 12);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.ui.Modifier rowModifier = t2.d0_2.j(modifier, (kotlin.jvm.functions.Function1) remembered);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, rowModifier);
            v2.g_2 nodeConstructor = v2.h_2.b;
            // The node opened here stays open until composer.endNode() at the end. The header row
            // and every cell row are emitted inside it. It is created when the composer is
            // inserting, otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            ColumnWindow viewportSize = this.viewportSize;
            int firstColumn = viewportSize.startCol;
            int lastColumn = viewportSize.endCol;
            androidx.compose.runtime.MutableState selectionState = this.selectionState;
            // Reading the selection's value during composition makes this lambda depend on it, so
            // a new selection value leads to recomposition.
            Selection current = (Selection) selectionState.getValue();
            // Only a column selection highlights header cells
            kotlin.ranges.IntRange selectedColumns;
            // Example: a column selection from column 2 to column 4 gives the range 2..4; any
            // other selection type, or no selection, gives null.
            if (current != null && current.type == SelectionType.Column) {
                selectedColumns = new kotlin.ranges.IntRange(current.getMinCol(), current.getMaxCol());
            } else {
                selectedColumns = null;
            }
            androidx.compose.runtime.MutableIntState scrollOffset = this.scrollOffset;
            int startRow = this.startRow;
            int pinnedColumns = this.pinnedColumns;
            int columnCount = this.columnCount;
            androidx.compose.runtime.MutableState focusState = this.focusState;
            // These seven keys are the same set used later for each row's cell gesture handler.
            boolean invalid2 = composer.changed(selectionState) | composer.changed(scrollOffset) | composer.changed(viewportSize) | composer.changed(startRow) | composer.changed(pinnedColumns) | composer.changed(columnCount) | composer.changed(focusState);
            Object remembered2 = composer.rememberedValue();
            androidx.compose.ui.focus.FocusRequester zoomState = this.zoomState;
            if (invalid2 || remembered2 == empty) {
                remembered2 = new ColumnSelectionHandler(zoomState, selectionState, viewportSize, startRow, pinnedColumns, columnCount, focusState, scrollOffset);
                composer.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function2 onColumnSelect = (kotlin.jvm.functions.Function2) remembered2;
            List headerCells = this.headerCells;
            int zoomPercent = this.zoomPercent;
            androidx.compose.runtime.snapshots.SnapshotStateMap sheetData = this.sheetData;
            s3.c_2 density = this.density;
            // changedInstance compares headerCells by instance, so a list changed in place keeps
            // the old resize handler.
            boolean invalid3 = composer.changedInstance(headerCells) | composer.changed(zoomPercent) | composer.changed(sheetData) | composer.changed(density);
            Object remembered3 = composer.rememberedValue();
            if (invalid3 || remembered3 == empty) {
                remembered3 = new ColumnResizer(headerCells, zoomPercent, sheetData, density);
                composer.updateRememberedValue(remembered3);
            }
            kotlin.jvm.functions.Function2 onColumnResize = (kotlin.jvm.functions.Function2) remembered3;
            List rowItems = this.rowItems;
            kotlinx.coroutines.CoroutineScope clipData = this.clipData;
            androidx.compose.foundation.lazy.LazyListState listState = this.listState;
            // This handler has the widest key set, since it needs rowItems, clipData and listState
            // on top of the selection and viewport keys.
            boolean invalid4 = composer.changedInstance(rowItems) | composer.changed(startRow) | composer.changed(selectionState) | composer.changed(scrollOffset) | composer.changed(viewportSize) | composer.changed(pinnedColumns) | composer.changed(columnCount) | composer.changedInstance(clipData) | composer.changed(listState);
            Object remembered4 = composer.rememberedValue();
            if (invalid4 || remembered4 == empty) {
                remembered4 = new CellRangeUpdater(rowItems, startRow, clipData, selectionState, viewportSize, pinnedColumns, columnCount, listState, scrollOffset);
                composer.updateRememberedValue(remembered4);
            }
            // onRangeChange takes no arguments, unlike the two column handlers, which each take
            // two.
            kotlin.jvm.functions.Function0 onRangeChange = (kotlin.jvm.functions.Function0) remembered4;
            List rowsData = this.rowsData;
            androidx.compose.foundation.ScrollState textStyle = this.textStyle;
            long accentColor = this.accentColor;
            long textColor = this.textColor;
            MenuState shape = this.shape;
            // The header row is emitted first inside the node, before any cell row, with its three
            // handlers and the column range to highlight.
            CellContent.ColumnHeaderRow(startRow, rowsData, pinnedColumns, firstColumn, lastColumn, textStyle, accentColor, selectedColumns, textColor, shape, onColumnSelect, onColumnResize, onRangeChange, composer, 0);
            // The outer group wraps the whole row loop and is closed by the composer.endReplaceGroup()
            // after it. Each row opens its own group, and both the collapsed branch and the drawn
            // branch close it, so group nesting stays balanced.
            composer.startReplaceGroup(-1595778043);
            // row counts from 0 up to rowCount - 1, independent of startRow, which is passed
            // separately to each row and handler.
            for (int row = 0; row < rowCount; row++) {
                // Every row opens a group with the same key, so rows are told apart only by their
                // position in the loop.
                composer.startReplaceGroup(2070527622);
                if (collapsedRows.contains(row)) {
                    // Collapsed rows are not drawn
                    composer.endReplaceGroup();
                } else {
                    List rowCells = (List) rowItems.get(row);
                    boolean wrap = (Boolean) wrapText.getValue();
                    // The cell styles come from colorScheme and are cast to Map when passed on; a
                    // value that is not a Map fails at that cast.
                    Object styles = colorScheme.cellStyles;
                    int windowStart = viewportSize.startCol;
                    int windowEnd = viewportSize.endCol;
                    long cellSize = GridDefaults.cellSize;
                    Selection rowSelection = (Selection) selectionState.getValue();
                    LinkItem cellRenderer = this.cellRenderer;
                    // Row height is computed per row from the cell renderer, the row index and
                    // zoomPercent, so different rows can have different heights.
                    s3.f_2 rowHeight = ColumnNames.rowHeight(cellRenderer, row, zoomPercent);
                    boolean invalid5 = composer.changed(selectionState) | composer.changed(scrollOffset) | composer.changed(viewportSize) | composer.changed(startRow) | composer.changed(pinnedColumns) | composer.changed(columnCount) | composer.changed(focusState);
                    Object remembered5 = composer.rememberedValue();
                    // This remember sits inside the row's group, so each drawn row keeps its own
                    // cached gesture handler.
                    if (invalid5 || remembered5 == empty) {
                        remembered5 = new CellSelectionHandler(zoomState, selectionState, viewportSize, startRow, pinnedColumns, columnCount, focusState, scrollOffset, 0);
                        composer.updateRememberedValue(remembered5);
                    }
                    kotlin.jvm.functions.Function3 onCellGesture = (kotlin.jvm.functions.Function3) remembered5;
                    kotlin.jvm.functions.Function2 onCellEdit;
                    // The edit handler sits in its own group, whose key differs from the
                    // non-editable branch, so switching editable swaps whole groups instead of
                    // mismatching a remembered slot.
                    if (editable) {
                        composer.startReplaceGroup(2072541165);
                        boolean invalid6 = composer.changed(selectionState) | composer.changedInstance(rowItems) | composer.changed(startRow) | composer.changed(editingCell) | composer.changed(editText) | composer.changed(focusState) | composer.changedInstance(cellRenderer) | composer.changed(editCommitted) | composer.changed(cellEdits) | composer.changed(editVersion) | composer.changed(locale);
                        Object remembered6 = composer.rememberedValue();
                        if (invalid6 || remembered6 == empty) {
                            remembered6 = new RowActionHandler(startRow, 0, cellRenderer, selectionState, editingCell, editText, focusState, editCommitted, editVersion, rowItems, locale, cellEdits);
                            composer.updateRememberedValue(remembered6);
                        }
                        onCellEdit = (kotlin.jvm.functions.Function2) remembered6;
                        composer.endReplaceGroup();
                    } else {
                        // An empty group keeps the group structure parallel to the editable branch
                        // while null is passed as the edit handler.
                        composer.startReplaceGroup(2072558772);
                        composer.endReplaceGroup();
                        onCellEdit = null;
                    }
                    // The row selection handler is rebuilt only when selectionState or focusState
                    // changes.
                    boolean invalid7 = composer.changed(selectionState) | composer.changed(focusState);
                    Object remembered7 = composer.rememberedValue();
                    if (invalid7 || remembered7 == empty) {
                        remembered7 = new SelectRowFunction(zoomState, selectionState, focusState, 0);
                        composer.updateRememberedValue(remembered7);
                    }
                    kotlin.jvm.functions.Function2 onRowSelect = (kotlin.jvm.functions.Function2) remembered7;
                    // A composable lambda is created per row under a fixed key, from an object
                    // holding the composable field, the current row index and 1.
                    androidx.compose.runtime.internal.ComposableLambda rowContent = p1.l_2.d(-845753663, new a0.k_2(composable, row, 1), composer);
                    // CellRow receives the row's cells, merged ranges, viewport window, current
                    // selection, search match and the four handlers; onCellEdit is null when
                    // editable is false.
                    CellContent.CellRow(cellRenderer, row, rowCells, mergedRanges, wrap, (Map) styles, startRow, rowsData, pinnedColumns, windowStart, windowEnd, textStyle, accentColor, cellSize, rowSelection, textColor, drawSelection, sheetName, searchMatch, padding, defaultWidth, shape, scale, rowHeight, cellDecorator, cellOverlay, onCellGesture, onCellEdit, onRowSelect, rowContent, composer, 0);
                    composer.endReplaceGroup();
                }
            }
            // Closes the outer group opened before the loop; this runs after the last row no
            // matter how many rows were collapsed.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // In the skipped case no groups or nodes were opened, so nothing has to be closed
            // here.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
