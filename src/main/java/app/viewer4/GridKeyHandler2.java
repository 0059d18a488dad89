/*
 * Turns a key event on the database grid into selection changes, cell edits or a copy, and returns
 * true when it acted on the key. The constructor stores many Compose states and table objects in
 * final fields. invoke unwraps the native KeyEvent, reads the current DbSelection from selection,
 * and walks an if-else chain in which the first matching key combination wins. A new selection is
 * written back to selection, then listState is updated through CellEditActions.setCounterValue and
 * a task receiving stateMap is handed to ke.a0_2.w with scope. Edits, clearing and copying go to
 * CellEditActions, and nothing happens unless n2.d_2.s gives 2 and editMode holds true.
 */
package app.viewer4;

import android.content.Context;
import android.view.KeyEvent;

import app.document3.DbColumnWindow;
import app.document3.DbSelection;
import app.document3.DbSnapshot;
import app.document3.FormatUtils;
import codec.MoveDirection;
import app.document3.SelectionAxis;
import app.document3.TableData;

import java.util.List;

/**
 * Keyboard handling for the database grid: select all, copy, clearing the selection,
 * row/column selection, cursor movement and starting a cell edit.
 */
public final class GridKeyHandler2 extends ae.j_2 implements kotlin.jvm.functions.Function1 {

    /**
     * Takes every object the handler reads or writes, so that invoke can run with only the key
     * event as its argument.
     */
    public GridKeyHandler2(
            List rows, TableData data, DbColumnWindow visibleRange, kotlinx.coroutines.CoroutineScope scope,
            boolean editable, androidx.compose.runtime.MutableState editModeState, androidx.compose.runtime.MutableState selectionState,
            androidx.compose.runtime.MutableIntState listState, androidx.compose.foundation.lazy.LazyListState stateMap, TableData secondaryData,
            androidx.compose.runtime.snapshots.SnapshotStateMap clipboardManager, Context context, androidx.compose.runtime.MutableState pendingCopyState,
            TableData snapshot, DbSnapshot filter, String tableName, int tableIndex,
            int tableCount, ViewerReadRequests readRequests, boolean readOnly,
            androidx.compose.runtime.MutableState cellEditorState, androidx.compose.runtime.MutableState cursorState, androidx.compose.runtime.MutableState scrollState,
            androidx.compose.runtime.MutableState focusState, androidx.compose.runtime.MutableIntState startColumnState, androidx.compose.runtime.MutableIntState scrollRowState,
            androidx.compose.runtime.MutableState highlightState, androidx.compose.runtime.MutableState borderStyle, androidx.compose.runtime.MutableState dragStyle, androidx.compose.runtime.MutableState resizeStyle,
            androidx.compose.runtime.MutableState pressStyle, androidx.compose.runtime.MutableState cornerRadius, androidx.compose.runtime.MutableState hoverState, androidx.compose.runtime.MutableState dragState,
            androidx.compose.runtime.MutableState resizeState, androidx.compose.runtime.MutableState pressState, androidx.compose.runtime.MutableState searchState,
            SqliteEditHistory history, kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.MutableState pendingEditState) {
        // The first argument, 1, matches invoke taking a single parameter; the string arguments
        // name handleGridKey and give its full parameter list.
        super(1, ae.k_2.class, "handleGridKey",
                "DbBody$lambda$128$handleGridKey(Ljava/util/List;Lcom/cynevex/universalfileopener/viewer/TableData;Lcom/cynevex/universalfileopener/viewer/DbColumnWindow;Lkotlinx/coroutines/CoroutineScope;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/foundation/lazy/LazyListState;Lcom/cynevex/universalfileopener/viewer/TableData;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroid/content/Context;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/viewer/TableData;Lcom/cynevex/universalfileopener/viewer/DbSnapshot;Ljava/lang/String;IILcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SqliteEditHistory;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroid/view/KeyEvent;)Z",
                0);
        // Each field is stored from the parameter in the same position. Keep these assignments
        // aligned with the argument order invoke uses when it calls CellEditActions.
        this.rows = rows;
        this.data = data;
        this.visibleRange = visibleRange;
        this.scope = scope;
        this.editable = editable;
        this.editMode = editModeState;
        this.selection = selectionState;
        this.listState = listState;
        this.stateMap = stateMap;
        this.secondaryData = secondaryData;
        this.clipboardManager = clipboardManager;
        this.context = context;
        this.pendingCopy = pendingCopyState;
        this.snapshot = snapshot;
        this.filter = filter;
        this.tableName = tableName;
        this.pageIndex = tableIndex;
        this.pageCount = tableCount;
        this.readRequests = readRequests;
        this.readOnly = readOnly;
        this.cellEditorState = cellEditorState;
        this.cursorState = cursorState;
        this.scrollState = scrollState;
        this.focusState = focusState;
        this.columnState = startColumnState;
        this.rowState = scrollRowState;
        // From here on the field names differ from the parameter names: highlightState is stored
        // as hoverState, borderStyle as dragState, and so on. Code reading these fields must go by
        // the assignment, not by the parameter's name.
        this.hoverState = highlightState;
        this.dragState = borderStyle;
        this.resizeState = dragStyle;
        this.pressState = resizeStyle;
        this.searchState = pressStyle;
        this.menuState = cornerRadius;
        this.dialogState = hoverState;
        this.errorState = dragState;
        this.loadingState = resizeState;
        this.dirtyState = pressState;
        this.savedState = searchState;
        this.history = history;
        this.onChange = onChange;
        this.pendingEdit = pendingEditState;
    }

    /**
     * Only its size is read; it is the row count for selection bounds, movement and select-all.
     */
    public final List rows;
    /**
     * Its columns list gives the column count, which is used together with rows.size() everywhere
     * a cell position is bounded.
     */
    public final TableData data;
    /**
     * startCol is read once per key event and passed to FormatUtils.clampPageIndex whenever
     * listState is updated after a selection change.
     */
    public final DbColumnWindow visibleRange;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Gates range actions, clearing, starting an edit and typed text; plain navigation and copying
     * do not check it.
     */
    public final boolean editable;
    /**
     * Read as a Boolean, so a null value would fail on unboxing; when it is false, invoke returns
     * false for every key.
     */
    public final androidx.compose.runtime.MutableState editMode;
    /**
     * Holds the current DbSelection, or null when nothing is selected. Most branches require it to
     * be non-null, and the clear branch sets it back to null.
     */
    public final androidx.compose.runtime.MutableState selection;
    /**
     * Written only through CellEditActions.setCounterValue, with a value from
     * FormatUtils.clampPageIndex derived from startCol and the target column.
     */
    public final androidx.compose.runtime.MutableIntState listState;
    /**
     * Passed to every scroll task handed to ke.a0_2.w: a0.m0_2 for row selection, SuspendTask for
     * movement and a0.k0_2 for select-all.
     */
    public final androidx.compose.foundation.lazy.LazyListState stateMap;
    /**
     * Used only as the source table when a selection is copied.
     */
    public final TableData secondaryData;
    /**
     * Shared by the copy action, range actions and clearing, all of which receive it from here.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap clipboardManager;
    public final Context context;
    /**
     * Passed to copying, range actions, clearing and both edit-start paths.
     */
    public final androidx.compose.runtime.MutableState pendingCopy;
    public final TableData snapshot;
    public final DbSnapshot filter;
    public final String tableName;
    public final int pageIndex;
    public final int pageCount;
    public final ViewerReadRequests readRequests;
    /**
     * Forwarded alongside editable to range actions and clearing, which receive both flags.
     */
    public final boolean readOnly;
    public final androidx.compose.runtime.MutableState cellEditorState;
    public final androidx.compose.runtime.MutableState cursorState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableIntState columnState;
    public final androidx.compose.runtime.MutableIntState rowState;
    public final androidx.compose.runtime.MutableState hoverState;
    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.runtime.MutableState resizeState;
    public final androidx.compose.runtime.MutableState pressState;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableState menuState;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final androidx.compose.runtime.MutableState savedState;
    /**
     * Forwarded to range actions and clearing, the two paths that change cell contents in place.
     */
    public final SqliteEditHistory history;
    /**
     * Forwarded to the same two content-changing paths as history.
     */
    public final kotlin.jvm.functions.Function1 onChange;
    /**
     * Passed only to CellEditActions.beginCellEdit, on both the edit-key and typed-text paths.
     */
    public final androidx.compose.runtime.MutableState pendingEdit;

    @Override
    public final Object invoke(Object p) {
        // The rest of the method works on the platform KeyEvent, so that getKeyCode, modifier
        // flags and getUnicodeChar are available.
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) p).getNativeKeyEvent();
        ae.l_2.g(event, "p0");
        // columns.size() and start are captured up front because several branches compute scroll
        // and counter targets from them.
        List columns = this.data.columns;
        int start = this.visibleRange.startCol;
        // Any other result from n2.d_2.s skips all handling and falls to the final return false.
        if (n2.d_2.s(event) == 2) {
            androidx.compose.runtime.State editModeState = this.editMode;
            if ((Boolean) editModeState.getValue()) {
                // Meta is treated the same as Ctrl, so every Ctrl combination below also fires
                // with Meta.
                boolean ctrl = event.isCtrlPressed() || event.isMetaPressed();
                List list = this.rows;
                androidx.compose.runtime.MutableState mutableState = this.selection;
                // Ctrl together with the key matched by n2.a_2.i skips this whole chain and falls
                // through to select-all below. Every other key enters the chain, where the first
                // condition that matches decides the action.
                if (!ctrl || !n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.i)) {
                    long keymap = n2.d_2.a(event.getKeyCode());
                    boolean hasSelection = mutableState.getValue() != null;
                    // Copying needs both the modifier and an existing selection; without a
                    // selection the key moves on to the later branches.
                    if (ctrl && hasSelection && n2.a_2.a(keymap, n2.a_2.k)) {
                        CellEditActions.copyCellValue(this.secondaryData, this.clipboardManager, this.context, mutableState, this.pendingCopy);
                    } else if (n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.F) && mutableState.getValue() != null) {
                        mutableState.setValue(null);
                    } else if (this.editable && mutableState.getValue() != null && ctrl
                            && n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.w)) {
                        CellEditActions.handleRangeAction(this.snapshot, this.filter, this.tableName, this.pageIndex, this.pageCount, this.readRequests, this.scope, this.readOnly, this.editable, this.context, this.cellEditorState, this.cursorState, this.scrollState, this.pendingCopy, this.focusState, mutableState, this.columnState, this.rowState, this.hoverState, this.dragState, this.resizeState, this.pressState, this.searchState, this.menuState, this.dialogState, this.errorState, this.loadingState, this.dirtyState, this.savedState, this.clipboardManager, this.history, this.onChange);
                    } else if (this.editable && mutableState.getValue() != null && !ctrl
                            && (n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.E)
                            || n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.D))) {
                        CellEditActions.clearSelectedCells(this.snapshot, this.readOnly, this.editable, this.context, mutableState, this.clipboardManager, this.history, this.onChange, this.cellEditorState, this.cursorState, this.scrollState, this.pendingCopy, this.focusState, this.dialogState, this.columnState, this.rowState);
                    } else if ((n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.C)
                            || n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.T)
                            || n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.Q))
                            && this.editable && mutableState.getValue() != null) {
                        // Open the editor on the current cell without typed text.
                        DbSelection cursor6 = (DbSelection) mutableState.getValue();
                        // Re-reads the state after the non-null check above; if it has become
                        // null, the key is reported as not handled.
                        if (cursor6 == null) {
                            return false;
                        }
                        // computeCellRange reduces any selection kind to a single cell, given as
                        // the row first and the column second, bounded by the current row and
                        // column counts. beginCellEdit receives that cell with null text.
                        kotlin.Pair pair5 = FormatUtils.computeCellRange(cursor6, list.size(), columns.size());
                        CellEditActions.beginCellEdit(this.context, this.snapshot, this.scrollState, this.cursorState, this.pendingCopy, this.focusState, this.pendingEdit, ((Number) pair5.getFirst()).intValue(), ((Number) pair5.getSecond()).intValue(), null);
                    } else {
                        long keymap2 = n2.d_2.a(event.getKeyCode());
                        boolean shift = event.isShiftPressed();
                        boolean hasSelection2 = mutableState.getValue() != null;
                        // Shift without Ctrl on the key matched by n2.a_2.B selects a row; Ctrl
                        // without Shift on the same key selects a column below. With both
                        // modifiers or neither, the key continues to movement.
                        if (shift && !ctrl && hasSelection2 && n2.a_2.a(keymap2, n2.a_2.B)) {
                            // Select the whole row of the cursor.
                            DbSelection cursor2 = (DbSelection) mutableState.getValue();
                            if (cursor2 == null) {
                                return false;
                            }
                            kotlin.Pair pair2 = FormatUtils.computeCellRange(cursor2, list.size(), columns.size());
                            int row = ((Number) pair2.getFirst()).intValue();
                            // A row selection stores the row in both row positions and -1 for both
                            // column positions. The movement and scroll code reads this -1 through
                            // its ordinal-specific handling.
                            mutableState.setValue(new DbSelection(SelectionAxis.Row, row, -1, row, -1));
                            // Only the row is handed on for scrolling; listState is left
                            // unchanged, because the row spans every column.
                            ke.a0_2.w(this.scope, null, null, new a0.m0_2(this.stateMap, row, null, 5), 3);
                        } else {
                            long keymap3 = n2.d_2.a(event.getKeyCode());
                            boolean shift2 = event.isShiftPressed();
                            boolean hasSelection3 = mutableState.getValue() != null;
                            if (ctrl && !shift2 && hasSelection3 && n2.a_2.a(keymap3, n2.a_2.B)) {
                                // Select the whole column of the cursor.
                                DbSelection cursor3 = (DbSelection) mutableState.getValue();
                                if (cursor3 == null) {
                                    return false;
                                }
                                kotlin.Pair pair3 = FormatUtils.computeCellRange(cursor3, list.size(), columns.size());
                                int col = ((Number) pair3.getSecond()).intValue();
                                // A column selection is the mirror of a row selection, with -1 for
                                // both row positions and the column in both column positions.
                                mutableState.setValue(new DbSelection(SelectionAxis.Column, -1, col, -1, col));
                                // Unlike row selection, this updates listState so the chosen
                                // column's page is shown; the scrolling position for rows is not
                                // touched.
                                CellEditActions.setCounterValue(this.listState, FormatUtils.clampPageIndex(start, col, columns.size()));
                            } else {
                                long keymap4 = n2.d_2.a(event.getKeyCode());
                                DbSelection cursor4 = (DbSelection) mutableState.getValue();
                                int rowCount = list.size();
                                int colCount = columns.size();
                                // Shift extends a cell range for arrows, Page, Home and End; for
                                // Tab it reverses the direction instead.
                                boolean extend = event.isShiftPressed();
                                MoveDirection direction;
                                if (n2.a_2.a(keymap4, n2.a_2.d)) {
                                    direction = MoveDirection.Up;
                                } else if (n2.a_2.a(keymap4, n2.a_2.e)) {
                                    direction = MoveDirection.Down;
                                } else if (n2.a_2.a(keymap4, n2.a_2.f)) {
                                    direction = MoveDirection.Left;
                                } else if (n2.a_2.a(keymap4, n2.a_2.g)) {
                                    direction = MoveDirection.Right;
                                } else if (n2.a_2.a(keymap4, n2.a_2.O)) {
                                    direction = MoveDirection.PageUp;
                                } else if (n2.a_2.a(keymap4, n2.a_2.P)) {
                                    direction = MoveDirection.PageDown;
                                } else if (n2.a_2.a(keymap4, n2.a_2.G)) {
                                    direction = MoveDirection.Home;
                                } else if (n2.a_2.a(keymap4, n2.a_2.H)) {
                                    direction = MoveDirection.End;
                                } else if (n2.a_2.a(keymap4, n2.a_2.A)) {
                                    direction = MoveDirection.Tab;
                                } else {
                                    // A key that matches no direction leaves next as null, which
                                    // routes it to the typed-text branch below.
                                    direction = null;
                                }
                                DbSelection next = null;
                                // An empty grid never moves. When there is no selection yet, any
                                // direction key selects cell 0,0 whatever the direction was.
                                if (direction != null && rowCount > 0 && colCount > 0) {
                                    if (cursor4 == null) {
                                        next = new DbSelection(SelectionAxis.Cell, 0, 0, 0, 0);
                                    } else {
                                        int row2 = cursor4.row;
                                        int col2 = cursor4.col;
                                        SelectionAxis kind = cursor4.kind;
                                        // A column selection moves from its first row, a row selection from its first column.
                                        int ordinal = kind.ordinal();
                                        if (ordinal != 0 && ordinal != 1) {
                                            if (ordinal != 2) {
                                                throw new b3.e_2(0);
                                            }
                                            row2 = 0;
                                        }
                                        int lastRow = rowCount - 1;
                                        int curRow = w7.u_2.A(row2, 0, lastRow);
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                if (ordinal != 2) {
                                                    throw new b3.e_2(0);
                                                }
                                            } else {
                                                col2 = 0;
                                            }
                                        }
                                        int lastCol = colCount - 1;
                                        int curCol = w7.u_2.A(col2, 0, lastCol);
                                        kotlin.Pair target;
                                        // The cases depend on MoveDirection's declaration order
                                        // being Up, Down, Left, Right, PageUp, PageDown, Home,
                                        // End, Tab, matching the assignments above. Reordering
                                        // that enum would remap keys. With Ctrl held, an arrow key
                                        // jumps to the first or last row or column.
                                        switch (direction.ordinal()) {
                                            case 0:
                                                target = ctrl ? new kotlin.Pair(0, curCol) : new kotlin.Pair(curRow - 1, curCol);
                                                break;
                                            case 1:
                                                target = ctrl ? new kotlin.Pair(lastRow, curCol) : new kotlin.Pair(curRow + 1, curCol);
                                                break;
                                            case 2:
                                                target = ctrl ? new kotlin.Pair(curRow, 0) : new kotlin.Pair(curRow, curCol - 1);
                                                break;
                                            case 3:
                                                target = ctrl ? new kotlin.Pair(curRow, lastCol) : new kotlin.Pair(curRow, curCol + 1);
                                                break;
                                            case 4:
                                                // Page keys move 20 rows and ignore Ctrl. From row
                                                // 5, PageUp targets row -15, which is bounded
                                                // against 0 and lastRow below.
                                                target = new kotlin.Pair(curRow - 20, curCol);
                                                break;
                                            case 5:
                                                target = new kotlin.Pair(curRow + 20, curCol);
                                                break;
                                            case 6:
                                                // Home and End move to the first or last column of
                                                // the current row; with Ctrl they go to the first or
                                                // the last cell of the grid.
                                                target = ctrl ? new kotlin.Pair(0, 0) : new kotlin.Pair(curRow, 0);
                                                break;
                                            case 7:
                                                target = ctrl ? new kotlin.Pair(lastRow, lastCol) : new kotlin.Pair(curRow, lastCol);
                                                break;
                                            case 8: {
                                                // Tab walks the cells in reading order, Shift+Tab backwards.
                                                int lastCell = rowCount * colCount - 1;
                                                // Reading order is row times colCount plus col. In a
                                                // 3 by 4 grid, cell 1,2 is position 6; Tab gives 7,
                                                // which is row 7/4 = 1 and column 7%4 = 3. Another
                                                // Tab gives 8, which wraps to row 2, column 0.
                                                int linear = w7.u_2.A(curRow * colCount + curCol, 0, lastCell);
                                                if (extend) {
                                                    linear--;
                                                } else {
                                                    linear++;
                                                }
                                                int nextLinear = w7.u_2.A(linear, 0, lastCell);
                                                target = new kotlin.Pair(nextLinear / colCount, nextLinear % colCount);
                                                break;
                                            }
                                            default:
                                                throw new b3.e_2(0);
                                        }
                                        // Both coordinates are bounded again, so arrow steps past
                                        // an edge and the 20-row page jumps stay inside the grid.
                                        int newRow = w7.u_2.A(((Number) target.getFirst()).intValue(), 0, lastRow);
                                        int newCol = w7.u_2.A(((Number) target.getSecond()).intValue(), 0, lastCol);
                                        // The anchor survives only for Shift with a non-Tab key on
                                        // a Cell selection. For example, anchor 2,1 with
                                        // Shift+Down from 2,1 keeps anchor 2,1 and moves the
                                        // cursor to 3,1. In every other case the anchor collapses
                                        // onto the new cell.
                                        kotlin.Pair keep = extend && direction != MoveDirection.Tab && kind == SelectionAxis.Cell
                                                ? new kotlin.Pair(cursor4.anchorRow, cursor4.anchorCol)
                                                : null;
                                        int anchorRow = keep != null ? ((Number) keep.getFirst()).intValue() : newRow;
                                        int anchorCol = keep != null ? ((Number) keep.getSecond()).intValue() : newCol;
                                        next = new DbSelection(SelectionAxis.Cell, anchorRow, anchorCol, newRow, newCol);
                                    }
                                }
                                DbSelection nextSelection = next;
                                if (nextSelection != null) {
                                    mutableState.setValue(nextSelection);
                                    // Both construction sites above use SelectionAxis.Cell, but
                                    // the kind is still checked so that any -1 values from a row
                                    // or column kind become 0 in the scroll target.
                                    int targetRow = nextSelection.row;
                                    int targetCol = nextSelection.col;
                                    int kindOrdinal = nextSelection.kind.ordinal();
                                    kotlin.Pair scrollTarget;
                                    if (kindOrdinal == 0) {
                                        scrollTarget = new kotlin.Pair(targetRow < 0 ? 0 : targetRow, targetCol < 0 ? 0 : targetCol);
                                    } else if (kindOrdinal == 1) {
                                        scrollTarget = new kotlin.Pair(targetRow < 0 ? 0 : targetRow, 0);
                                    } else if (kindOrdinal == 2) {
                                        scrollTarget = new kotlin.Pair(0, targetCol < 0 ? 0 : targetCol);
                                    } else {
                                        throw new b3.e_2(0);
                                    }
                                    // The page counter follows the target column, and the scroll
                                    // task gets the row and column pair. Both are driven from the
                                    // same scrollTarget so they stay consistent.
                                    CellEditActions.setCounterValue(this.listState, FormatUtils.clampPageIndex(start, ((Number) scrollTarget.getSecond()).intValue(), columns.size()));
                                    ke.a0_2.w(this.scope, null, null, new SuspendTask(this.stateMap, scrollTarget, null, 7), 3);
                                } else {
                                    // Typing a character starts editing the current cell with that text.
                                    DbSelection cursor5 = (DbSelection) mutableState.getValue();
                                    // Reached for keys that matched nothing above. A plain key
                                    // press without edit rights, edit mode or a current selection
                                    // is reported as not handled.
                                    if (!this.editable || !(Boolean) editModeState.getValue() || cursor5 == null) {
                                        return false;
                                    }
                                    // Whether Ctrl, Meta or Alt is held is passed to keyToText
                                    // with the key's unicode character. A null result, meaning no
                                    // text for this key, returns false so the event is not
                                    // consumed.
                                    String text = GridFormatter.keyToText(event.getUnicodeChar(), ctrl || event.isAltPressed());
                                    if (text == null) {
                                        return false;
                                    }
                                    kotlin.Pair typed = FormatUtils.computeCellRange(cursor5, list.size(), columns.size());
                                    // The same as the edit-key branch, except that the typed text
                                    // is passed so the editor opens with it.
                                    CellEditActions.beginCellEdit(this.context, this.snapshot, this.scrollState, this.cursorState, this.pendingCopy, this.focusState, this.pendingEdit, ((Number) typed.getFirst()).intValue(), ((Number) typed.getSecond()).intValue(), text);
                                }
                            }
                        }
                    }
                    // Every branch of the chain that did not return early reports the key as
                    // handled, including one that only cleared the selection.
                    return true;
                }
                // Select every cell of the grid.
                int rowCount = list.size();
                int colCount = columns.size();
                DbSelection selectAll = rowCount > 0 && colCount > 0
                        ? new DbSelection(SelectionAxis.Cell, 0, 0, rowCount - 1, colCount - 1)
                        : null;
                if (selectAll == null) {
                    return false;
                }
                mutableState.setValue(selectAll);
                // The page counter goes to the page of column 0 so the start of the selection is
                // visible, and a0.k0_2 is handed to ke.a0_2.w with stateMap.
                CellEditActions.setCounterValue(this.listState, FormatUtils.clampPageIndex(start, 0, columns.size()));
                ke.a0_2.w(this.scope, null, null, new a0.k0_2(9, this.stateMap, null), 3);
                return true;
            }
            // Edit mode is off, so the key is left unhandled.
            return false;
        }
        // n2.d_2.s did not give 2, so the event is left unhandled.
        return false;
    }
}
