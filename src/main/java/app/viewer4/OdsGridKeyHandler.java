/*
 * Handles keyboard input for a spreadsheet-style grid. It is called with one Compose key event and
 * returns Boolean.TRUE when it consumed the key, or Boolean.FALSE to let the key pass on. It keeps
 * references to many state holders and lists supplied by the caller, reads them and writes them,
 * and the central one is cursor, the current OdsSelection or null. invoke first runs a gate check,
 * then a chain of modifier shortcuts and selection-dependent actions that hand subsets of this
 * state to CellRangeUtils, then navigation that computes a new selection. Keys that match none of
 * these may go to a typing path that calls startCut with the typed text. Whenever the cursor
 * moves, it scrolls through scrollToPosition and starts a job on scope that is given scrollHost.
 */
package app.viewer4;

import android.content.Context;
import android.view.KeyEvent;
import java.util.List;

/**
 * Serves as a one-argument function object, so it can be passed wherever a key-event callback is
 * expected; invoke holds all the behaviour and the fields are captured state.
 */
public final class OdsGridKeyHandler extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Treated as one entry per row: its size is used as the row count throughout invoke, and
     * columns is the column count. If either is zero the grid counts as empty.
     */
    public final List cells;
    public final int columns;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * An empty leftItems makes the n2.a_2.z branch return FALSE, and an empty rightItems does the
     * same for the n2.a_2.y branch.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList leftItems;
    public final androidx.compose.runtime.snapshots.SnapshotStateList rightItems;
    public final boolean editable;
    public final androidx.compose.runtime.MutableState isEnabled;
    public final androidx.compose.runtime.MutableState pendingEdit;
    public final androidx.compose.runtime.MutableState isLoading;
    /**
     * Holds the current OdsSelection or null. The select-all, row, column and navigation branches
     * write it, and the n2.a_2.F branch clears it.
     */
    public final androidx.compose.runtime.MutableState cursor;
    /**
     * Despite its name this is an IntRange, and it is only passed on to scrollToPosition.
     */
    public final kotlin.ranges.IntRange lazyScope;
    public final int gridWidth;
    public final int gridHeight;
    public final s3.c_2 scrollState;
    public final androidx.compose.runtime.MutableIntState listState;
    public final List rowItems;
    public final androidx.compose.foundation.ScrollState focusRequester;
    public final androidx.compose.foundation.lazy.LazyListState scrollHost;
    public final androidx.compose.runtime.MutableState hintVisible;
    public final Releasable viewport;
    public final androidx.compose.runtime.MutableState selectionStart;
    public final androidx.compose.runtime.MutableState sortOrder;
    public final androidx.compose.runtime.MutableState filterText;
    public final androidx.compose.runtime.MutableState undoStack;
    public final androidx.compose.runtime.MutableState redoStack;
    public final androidx.compose.runtime.MutableState clipboardData;
    public final androidx.compose.runtime.MutableIntState focusIndex;
    public final SheetModel contentSpec;
    public final androidx.compose.runtime.MutableState editing;
    public final Context context;
    public final androidx.compose.runtime.MutableState menuOpen;
    public final androidx.compose.runtime.MutableState dialogOpen;
    public final androidx.compose.runtime.MutableState undoEnabled;
    public final androidx.compose.runtime.MutableState redoEnabled;
    public final androidx.compose.runtime.MutableState searchActive;
    /**
     * Despite its name this is a Clipboard, and it is only passed on to launchRangeUpdate.
     */
    public final androidx.compose.ui.platform.Clipboard keyMap;

    /**
     * Stores every argument by reference, so the state holders stay shared with the caller and any
     * write made in invoke is seen by everyone else holding them.
     */
    public OdsGridKeyHandler(List cells, int columns, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.snapshots.SnapshotStateList leftItems, androidx.compose.runtime.snapshots.SnapshotStateList rightItems,
            boolean editable, androidx.compose.runtime.MutableState isEnabled, androidx.compose.runtime.MutableState pendingEdit, androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState cursor,
            kotlin.ranges.IntRange lazyScope, int gridWidth, int gridHeight, s3.c_2 scrollState, androidx.compose.runtime.MutableIntState listState, List rowItems,
            androidx.compose.foundation.ScrollState focusRequester, androidx.compose.foundation.lazy.LazyListState scrollHost, androidx.compose.runtime.MutableState hintVisible, Releasable viewport,
            androidx.compose.runtime.MutableState selectionStart, androidx.compose.runtime.MutableState sortOrder, androidx.compose.runtime.MutableState filterText, androidx.compose.runtime.MutableState undoStack, androidx.compose.runtime.MutableState redoStack,
            androidx.compose.runtime.MutableState clipboardData, androidx.compose.runtime.MutableIntState focusIndex, SheetModel contentSpec, androidx.compose.runtime.MutableState editing, Context context,
            androidx.compose.runtime.MutableState menuOpen, androidx.compose.runtime.MutableState dialogOpen, androidx.compose.runtime.MutableState undoEnabled, androidx.compose.runtime.MutableState redoEnabled, androidx.compose.runtime.MutableState searchActive,
            androidx.compose.ui.platform.Clipboard keyMap) {
        super(1, ae.k_2.class, "handleGridKey", "OdsViewer$lambda$118$handleGridKey(Ljava/util/List;ILkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlin/ranges/IntRange;IILandroidx/compose/ui/unit/Density;Landroidx/compose/runtime/MutableIntState;Ljava/util/List;Landroidx/compose/foundation/ScrollState;Landroidx/compose/foundation/lazy/LazyListState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/OdsSheetModel;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/ui/platform/Clipboard;Landroid/view/KeyEvent;)Z", 0);
        this.cells = cells;
        this.columns = columns;
        this.scope = scope;
        this.leftItems = leftItems;
        this.rightItems = rightItems;
        this.editable = editable;
        this.isEnabled = isEnabled;
        this.pendingEdit = pendingEdit;
        this.isLoading = isLoading;
        this.cursor = cursor;
        this.lazyScope = lazyScope;
        this.gridWidth = gridWidth;
        this.gridHeight = gridHeight;
        this.scrollState = scrollState;
        this.listState = listState;
        this.rowItems = rowItems;
        this.focusRequester = focusRequester;
        this.scrollHost = scrollHost;
        this.hintVisible = hintVisible;
        this.viewport = viewport;
        this.selectionStart = selectionStart;
        this.sortOrder = sortOrder;
        this.filterText = filterText;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
        this.clipboardData = clipboardData;
        this.focusIndex = focusIndex;
        this.contentSpec = contentSpec;
        this.editing = editing;
        this.context = context;
        this.menuOpen = menuOpen;
        this.dialogOpen = dialogOpen;
        this.undoEnabled = undoEnabled;
        this.redoEnabled = redoEnabled;
        this.searchActive = searchActive;
        this.keyMap = keyMap;
    }

    /**
     * Branches are tried top to bottom and the first match wins, so stricter combinations, such as
     * z without shift, must come before looser ones that also match the same key.
     */
    @Override
    public final Object invoke(Object obj) {
        // Modifier state, key code and unicode character all come from the native Android event
        // behind the Compose wrapper.
        KeyEvent p0 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        ae.l_2.g(p0, "p0");
        // Only handled while the grid is enabled, no edit is pending and nothing is loading.
        if (n2.d_2.s(p0) != 2 || !(Boolean) this.isEnabled.getValue()
                || (kotlin.Pair) this.pendingEdit.getValue() != null || CellRangeUtils.readExporting(this.isLoading)) {
            return Boolean.FALSE;
        }
        Context context = this.context;
        // The meta key counts as ctrl, so every ctrl branch below also fires when meta is held.
        boolean ctrl = p0.isCtrlPressed() || p0.isMetaPressed();
        // ctrl with n2.a_2.i selects the whole grid. For example, 3 rows and 4 columns give a Cell
        // selection spanning rows 0..2 and columns 0..3.
        if (ctrl && n2.a_2.a(n2.d_2.a(p0.getKeyCode()), n2.a_2.i)) {
            int size = this.cells.size();
            OdsSelection odsSelection;
            if (size > 0 && this.columns > 0) {
                odsSelection = new OdsSelection(SelectionUnit.Cell, 0, 0, size - 1, this.columns - 1);
            } else {
                odsSelection = null;
            }
            // An empty grid produces no selection, so the key is passed on instead of consumed.
            if (odsSelection == null) {
                return Boolean.FALSE;
            }
            this.cursor.setValue(odsSelection);
            // Scrolls to column 0 through scrollToPosition, then starts a job on scope built from
            // a0.k0_2 and scrollHost.
            CellRangeUtils.scrollToPosition(this.lazyScope, this.gridWidth, this.gridHeight, this.scrollState, this.scope, this.listState, this.rowItems, this.focusRequester, 0);
            ke.a0_2.w(this.scope, null, null, new a0.k0_2(6, this.scrollHost, null), 3);
            return Boolean.TRUE;
        }
        // ctrl with n2.a_2.n only sets hintVisible to true; nothing in this handler resets it.
        if (ctrl && n2.a_2.a(n2.d_2.a(p0.getKeyCode()), n2.a_2.n)) {
            Boolean bool = Boolean.TRUE;
            this.hintVisible.setValue(bool);
            return Boolean.TRUE;
        }
        // This branch requires shift to be up, so shift with z falls through to the next branch.
        // An empty leftItems returns FALSE rather than consuming the key.
        if (ctrl && n2.a_2.a(n2.d_2.a(p0.getKeyCode()), n2.a_2.z) && !p0.isShiftPressed()) {
            if (this.leftItems.isEmpty()) {
                return Boolean.FALSE;
            }
            // Passes leftItems first and rightItems second. The mirrored branch below passes them
            // in the opposite order, together with a differently ordered list of state holders.
            CellRangeUtils.collectColumnItem(this.leftItems, this.rightItems, this.editable, this.sortOrder, this.filterText, this.isLoading, this.pendingEdit, this.redoStack, this.editing, this.cursor, this.focusIndex, this.clipboardData);
            return Boolean.TRUE;
        }
        if (ctrl && (n2.a_2.a(n2.d_2.a(p0.getKeyCode()), n2.a_2.y)
                || n2.a_2.a(n2.d_2.a(p0.getKeyCode()), n2.a_2.z) && p0.isShiftPressed())) {
            if (this.rightItems.isEmpty()) {
                return Boolean.FALSE;
            }
            // Reached by ctrl with n2.a_2.y, or ctrl with shift and n2.a_2.z, and only when
            // rightItems is not empty.
            CellRangeUtils.collectRowItem(this.rightItems, this.leftItems, this.editable, this.sortOrder, this.filterText, this.isLoading, this.pendingEdit, this.clipboardData, this.redoStack, this.editing, this.focusIndex, this.cursor);
            return Boolean.TRUE;
        }
        // From here most branches need a non-null cursor. A key that matches none of them reaches
        // the navigation block.
        long keyCode = n2.d_2.a(p0.getKeyCode());
        boolean hasSelection = (OdsSelection) this.cursor.getValue() != null;
        if (ctrl && hasSelection && n2.a_2.a(keyCode, n2.a_2.k)) {
            // Only runs with ctrl held and a selection present; runEditAction gets the full edit
            // state and a trailing null.
            CellRangeUtils.runEditAction(this.editable, this.cells, this.viewport, this.scope, this.selectionStart, this.isLoading, this.sortOrder, this.filterText, this.pendingEdit, this.cursor, this.undoStack, this.redoStack, this.clipboardData, this.focusIndex, this.contentSpec, this.editing, this.columns, context, this.menuOpen, this.dialogOpen, null);
        } else if (n2.a_2.a(n2.d_2.a(p0.getKeyCode()), n2.a_2.F) && (OdsSelection) this.cursor.getValue() != null) {
            // n2.a_2.F clears the selection without needing ctrl. With no selection the key falls
            // through to navigation, which then selects cell (0,0) instead.
            this.cursor.setValue(null);
        } else if ((n2.a_2.a(n2.d_2.a(p0.getKeyCode()), n2.a_2.C)
                || n2.a_2.a(n2.d_2.a(p0.getKeyCode()), n2.a_2.Q)) && this.editable) {
            OdsSelection odsSelection2 = (OdsSelection) this.cursor.getValue();
            if (odsSelection2 == null) {
                return Boolean.FALSE;
            }
            // clampSelection turns the selection into a pair whose first and second values become
            // startCut's row and column arguments. The final argument is null here, where the
            // typing path at the end passes the typed string.
            kotlin.Pair cell = SheetUtilsKt.clampSelection(odsSelection2, this.cells.size(), this.columns);
            CellRangeUtils.startCut(this.contentSpec, this.cells, this.editable, this.sortOrder, this.filterText, this.isLoading, this.pendingEdit, this.columns, context, this.menuOpen, this.cursor, this.undoEnabled, this.redoStack, this.clipboardData, this.redoEnabled, this.focusIndex, this.searchActive, ((Number) cell.getFirst()).intValue(), ((Number) cell.getSecond()).intValue(), null);
        } else if ((n2.a_2.a(n2.d_2.a(p0.getKeyCode()), n2.a_2.E)
                || n2.a_2.a(n2.d_2.a(p0.getKeyCode()), n2.a_2.D)) && this.editable
                && (Boolean) this.isEnabled.getValue() && (OdsSelection) this.cursor.getValue() != null) {
            // n2.a_2.E or n2.a_2.D need no modifier, but they do need editable, an enabled grid
            // and a selection.
            CellRangeUtils.clearCellRange(this.cells, this.columns, context, this.cursor, this.editable, this.sortOrder, this.filterText, this.isLoading, this.pendingEdit, this.menuOpen, this.contentSpec, this.leftItems, this.rightItems, this.redoEnabled, this.undoEnabled, this.redoStack, this.clipboardData, this.focusIndex, this.editing);
        } else if (ctrl && (n2.a_2.a(n2.d_2.a(p0.getKeyCode()), n2.a_2.x) && this.editable
                && (Boolean) this.isEnabled.getValue() && (OdsSelection) this.cursor.getValue() != null)) {
            // ctrl with n2.a_2.x, under the same editable, enabled and selection conditions as the
            // branch above.
            CellRangeUtils.selectCellWithText(this.cells, this.columns, context, this.cursor, this.selectionStart, this.editable, this.sortOrder, this.filterText, this.isLoading, this.pendingEdit, this.contentSpec, this.menuOpen, this.viewport, this.scope, this.leftItems, this.rightItems, this.redoEnabled, this.undoEnabled, this.redoStack, this.clipboardData, this.focusIndex, this.editing, this.undoStack, this.dialogOpen);
        } else if (ctrl && (n2.a_2.a(n2.d_2.a(p0.getKeyCode()), n2.a_2.w) && this.editable
                && (Boolean) this.isEnabled.getValue() && (OdsSelection) this.cursor.getValue() != null)) {
            // ctrl with n2.a_2.w; this is the only branch that passes the keyMap Clipboard on.
            CellRangeUtils.launchRangeUpdate(this.scope, this.cursor, this.editable, this.sortOrder, this.filterText, this.isLoading, this.pendingEdit, this.undoEnabled, this.redoStack, this.clipboardData, this.focusIndex, this.keyMap, context, this.contentSpec, this.cells, this.columns, this.menuOpen, this.editing, this.leftItems, this.rightItems, this.redoEnabled);
        } else if (p0.isShiftPressed() && !ctrl && (OdsSelection) this.cursor.getValue() != null
                && n2.a_2.a(n2.d_2.a(p0.getKeyCode()), n2.a_2.B)) {
            OdsSelection odsSelection3 = (OdsSelection) this.cursor.getValue();
            if (odsSelection3 == null) {
                return Boolean.FALSE;
            }
            int row = ((Number) SheetUtilsKt.clampSelection(odsSelection3, this.cells.size(), this.columns).h).intValue();
            // A Row selection fills its column slots with -1 and uses the row taken from
            // clampSelection's result for both row slots.
            this.cursor.setValue(new OdsSelection(SelectionUnit.Row, row, -1, row, -1));
            // Starts a job on scope with scrollHost and the chosen row. No horizontal
            // scrollToPosition call is made in this branch.
            ke.a0_2.w(this.scope, null, null, new a0.m0_2(this.scrollHost, row, null, 3), 3);
        } else if (ctrl && !p0.isShiftPressed() && (OdsSelection) this.cursor.getValue() != null
                && n2.a_2.a(n2.d_2.a(p0.getKeyCode()), n2.a_2.B)) {
            OdsSelection odsSelection4 = (OdsSelection) this.cursor.getValue();
            if (odsSelection4 == null) {
                return Boolean.FALSE;
            }
            int col = ((Number) SheetUtilsKt.clampSelection(odsSelection4, this.cells.size(), this.columns).i).intValue();
            // Mirrors the row case: -1 fills the row slots and the column comes from
            // clampSelection. Here only scrollToPosition is called, with no scrollHost job.
            this.cursor.setValue(new OdsSelection(SelectionUnit.Column, -1, col, -1, col));
            CellRangeUtils.scrollToPosition(this.lazyScope, this.gridWidth, this.gridHeight, this.scrollState, this.scope, this.listState, this.rowItems, this.focusRequester, col);
        } else {
            long key = n2.d_2.a(p0.getKeyCode());
            OdsSelection odsSelection5 = (OdsSelection) this.cursor.getValue();
            int size = this.cells.size();
            boolean shift = p0.isShiftPressed();
            Integer zero = 0;
            OdsSelection next;
            // Move the cursor; with shift on a cell selection the anchor is kept.
            navigation:
            {
                // An empty grid leaves next null, which sends the key on to the typing path. With
                // no selection yet, any key that reaches this point, navigation key or not,
                // selects (0,0) and is consumed.
                if (size > 0 && this.columns > 0) {
                    if (odsSelection5 == null) {
                        next = SheetUtilsKt.makeSelection(0, 0, null);
                    } else {
                        int col = odsSelection5.col;
                        int row = odsSelection5.row;
                        SelectionUnit selectionUnit = odsSelection5.kind;
                        int ordinal = selectionUnit.ordinal();
                        // Kind ordinal 2 forces the row to 0 and ordinal 1 forces the column to 0
                        // before each is passed with its bounds to w7.u_2.A. An ordinal outside
                        // 0..2 throws b3.e_2.
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal != 2) {
                                throw new b3.e_2(0);
                            }
                            row = 0;
                        }
                        // Rows run from 0 to size - 1, because each entry of cells is one row.
                        int lastRow = size - 1;
                        int currentRow = w7.u_2.A(row, 0, lastRow);
                        int ordinal2 = selectionUnit.ordinal();
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                if (ordinal2 != 2) {
                                    throw new b3.e_2(0);
                                }
                            } else {
                                col = 0;
                            }
                        }
                        int lastCol = this.columns - 1;
                        int currentCol = w7.u_2.A(col, 0, lastCol);
                        kotlin.Pair target;
                        if (n2.a_2.a(key, n2.a_2.d)) {
                            target = ctrl ? new kotlin.Pair(zero, currentCol) : new kotlin.Pair(currentRow - 1, currentCol);
                        } else if (n2.a_2.a(key, n2.a_2.e)) {
                            target = ctrl ? new kotlin.Pair(lastRow, currentCol) : new kotlin.Pair(currentRow + 1, currentCol);
                        } else if (n2.a_2.a(key, n2.a_2.f)) {
                            target = ctrl ? new kotlin.Pair(currentRow, zero) : new kotlin.Pair(currentRow, currentCol - 1);
                        } else if (n2.a_2.a(key, n2.a_2.g)) {
                            target = ctrl ? new kotlin.Pair(currentRow, lastCol) : new kotlin.Pair(currentRow, currentCol + 1);
                        } else if (n2.a_2.a(key, n2.a_2.O)) {
                            // n2.a_2.O and n2.a_2.P move 20 rows whether or not ctrl is held. From
                            // row 5, O gives row -15 before the bounding below.
                            target = new kotlin.Pair(currentRow - 20, currentCol);
                        } else if (n2.a_2.a(key, n2.a_2.P)) {
                            target = new kotlin.Pair(currentRow + 20, currentCol);
                        } else if (n2.a_2.a(key, n2.a_2.G)) {
                            // n2.a_2.G goes to column 0 of the current row, or to (0,0) with ctrl.
                            // n2.a_2.H goes to the last column, or to the last cell with ctrl.
                            target = ctrl ? new kotlin.Pair(zero, zero) : new kotlin.Pair(currentRow, zero);
                        } else if (n2.a_2.a(key, n2.a_2.H)) {
                            target = ctrl ? new kotlin.Pair(lastRow, lastCol) : new kotlin.Pair(currentRow, lastCol);
                        } else {
                            if (!n2.a_2.a(key, n2.a_2.A)) {
                                // Any other key leaves next null, so the typing path below can try
                                // to use it.
                                next = null;
                                break navigation;
                            }
                            // Step through the cells in reading order.
                            int lastIndex = size * this.columns - 1;
                            // The row and column are flattened into a reading-order index. For
                            // example, with 4 columns, row 1 column 3 is index 7; stepping forward
                            // gives 8, which is row 2 column 0, and with shift gives 6, which is
                            // row 1 column 2.
                            int index = w7.u_2.A(currentRow * this.columns + currentCol, 0, lastIndex);
                            int moved = w7.u_2.A(shift ? index - 1 : index + 1, 0, lastIndex);
                            target = new kotlin.Pair(moved / this.columns, moved % this.columns);
                        }
                        int newRow = w7.u_2.A(((Number) target.getFirst()).intValue(), 0, lastRow);
                        int newCol = w7.u_2.A(((Number) target.getSecond()).intValue(), 0, lastCol);
                        kotlin.Pair anchor;
                        // Shift keeps the old anchor only for a Cell selection and not for the
                        // n2.a_2.A step, where shift instead means stepping backward. A Row or
                        // Column selection always starts a fresh cell selection.
                        if (shift && !n2.a_2.a(key, n2.a_2.A) && selectionUnit == SelectionUnit.Cell) {
                            anchor = new kotlin.Pair(odsSelection5.anchorRow, odsSelection5.anchorCol);
                        } else {
                            anchor = null;
                        }
                        next = SheetUtilsKt.makeSelection(newRow, newCol, anchor);
                    }
                } else {
                    next = null;
                }
            }
            if (next != null) {
                this.cursor.setValue(next);
                // Scrolls to the new column, then starts a job on scope with scrollHost and the
                // new selection.
                CellRangeUtils.scrollToPosition(this.lazyScope, this.gridWidth, this.gridHeight, this.scrollState, this.scope, this.listState, this.rowItems, this.focusRequester, next.col);
                ke.a0_2.w(this.scope, null, null, new app.batch.CoroutineLambda(this.scrollHost, next, null, 29), 3);
            } else {
                OdsSelection odsSelection6 = (OdsSelection) this.cursor.getValue();
                // The typing path needs editable, an enabled grid and an existing selection;
                // otherwise the key is passed on.
                if (!this.editable || !(Boolean) this.isEnabled.getValue() || odsSelection6 == null) {
                    return Boolean.FALSE;
                }
                // formatTyped gets the unicode character and whether ctrl or alt is held. A null
                // result means no text came from the key, so the key is passed on.
                String strFormatTyped = GridFormatter.formatTyped(p0.getUnicodeChar(), ctrl || p0.isAltPressed());
                if (strFormatTyped == null) {
                    return Boolean.FALSE;
                }
                kotlin.Pair cell = SheetUtilsKt.clampSelection(odsSelection6, this.cells.size(), this.columns);
                // Makes the same startCut call as the n2.a_2.C or n2.a_2.Q branch, except that it
                // passes the typed text where that branch passes null.
                CellRangeUtils.startCut(this.contentSpec, this.cells, this.editable, this.sortOrder, this.filterText, this.isLoading, this.pendingEdit, this.columns, context, this.menuOpen, this.cursor, this.undoEnabled, this.redoStack, this.clipboardData, this.redoEnabled, this.focusIndex, this.searchActive, ((Number) cell.getFirst()).intValue(), ((Number) cell.getSecond()).intValue(), strFormatTyped);
            }
        }
        // Every branch that did not return earlier counts as consumed, even when its helper call
        // changed nothing.
        return Boolean.TRUE;
    }
}
