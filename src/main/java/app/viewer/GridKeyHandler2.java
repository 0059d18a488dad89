/*
 * Turns key presses on a table grid into selection changes, scrolling and cell-edit actions. It
 * receives a wrapped key event and ignores it unless it is a key-down event while the grid has
 * focus. It then tests the key bindings in a fixed order: select-all, copy, clear, edit dialog,
 * delete, begin edit, row and column selection, and finally arrow, page, Home, End and Tab
 * navigation. If none of these matched, a printable character starts editing the current cell. It
 * reads and writes the shared Compose state objects passed to it, chiefly `selection` and
 * `scrollIndex`, and launches scroll work on `scope` with the list state. It returns true when it
 * consumed the key, so other handlers can act only on a false result.
 */
package app.viewer;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.foundation.lazy.LazyListState;
import app.async.StepRunner;
import app.async.TaskRunner;
import app.coroutine.jobs.SuspendTask;
import app.document2.ColumnWindow;
import app.document2.DbSelection;
import app.document2.DbSnapshot;
import app.document2.FileFormatUtils;
import app.document2.Granularity;
import app.document2.NavKey;
import app.document2.TableData;
import app.document2.TileCache;
import app.input.KeyBindings;
import app.input.KeyEventKt;
import app.input.KeyEventWrapper;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.navigation.MathUtils;
import app.vector.ContextException;
import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import geom.FunctionReference2;
import kotlin.Pair;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * A one-argument function object: each call to `invoke` handles one key event, using only the
 * state captured in its final fields.
 */
public final class GridKeyHandler2 extends FunctionReference implements Function1 {
    public final HistoryEntry readRequests;
    /**
     * Its size is the row count for select-all, span clamping and navigation bounds.
     */
    public final List rows;
    public final TileCache undoStack;
    /**
     * Only `startCol` is read, as the first argument to every `clampOffset` call.
     */
    public final ColumnWindow listState;
    public final TableData sourceData;
    public final TableData sqlWindow;
    /**
     * This and the drag, hover, resize, filter and search states below are only forwarded to
     * `CellEditor.showEditDialog`.
     */
    public final MutableState headerVisible;
    public final DbSnapshot editHistory;
    public final int pageIndex;
    public final Context context;
    public final Function1 onResult;
    public final String tableName;
    public final CoroutineScope scope;
    public final boolean editable;
    public final int pageSize;
    public final MutableState sortState;
    public final MutableState resizeTarget;
    /**
     * Holds a Boolean and is read twice: once at the start of `invoke` and again before typed text
     * starts an edit.
     */
    public final MutableState gridFocused;
    public final boolean readOnly;
    public final MutableIntState anchorRow;
    public final MutableState editState;
    public final TableData tableData;
    public final MutableState resizeStart;
    /**
     * Receives the clamped column offset through `CellEditor.setCursorPosition` after select-all,
     * column selection and navigation.
     */
    public final MutableIntState scrollIndex;
    /**
     * This `LazyListState` is handed to the coroutine tasks launched after select-all, row
     * selection and navigation.
     */
    public final LazyListState editCache;
    public final SnapshotStateList clipboardManager;
    /**
     * Holds the current `DbSelection`, or null when nothing is selected; most branches test it
     * before acting.
     */
    public final MutableState selection;
    public final MutableIntState anchorColumn;
    /**
     * Only passed to `CellEditor.beginCellEdit`, on both the F2/Enter path and the typed-character
     * path.
     */
    public final MutableState confirmDialogOpen;
    public final MutableState filterActive;
    public final MutableState editingValue;
    public final MutableState searchQuery;
    public final MutableState menuOpen;
    public final MutableState dragging;
    public final MutableState editingCell;
    public final MutableState contextMenuOpen;
    public final MutableState searchResults;
    public final MutableState hoverCell;
    public final MutableState dragOffset;
    public final MutableState filterText;


    /**
     * Stores each argument unchanged, so every later call shares the same state objects as the
     * caller rather than copies.
     */
    public GridKeyHandler2(List rows,
                           TableData tableData,
                           ColumnWindow listState,
                           CoroutineScope scope,
                           boolean editable,
                           MutableState gridFocused,
                           MutableState selection,
                           MutableIntState scrollIndex,
                           LazyListState editCache,
                           TableData sourceData,
                           SnapshotStateList clipboardManager,
                           Context context,
                           MutableState editState,
                           TableData sqlWindow,
                           DbSnapshot editHistory,
                           String tableName,
                           int pageIndex,
                           int pageSize,
                           HistoryEntry readRequests,
                           boolean readOnly,
                           MutableState editingCell,
                           MutableState editingValue,
                           MutableState menuOpen,
                           MutableState contextMenuOpen,
                           MutableIntState anchorRow,
                           MutableIntState anchorColumn,
                           MutableState headerVisible,
                           MutableState dragOffset,
                           MutableState dragging,
                           MutableState hoverCell,
                           MutableState resizeTarget,
                           MutableState resizeStart,
                           MutableState sortState,
                           MutableState filterText,
                           MutableState filterActive,
                           MutableState searchQuery,
                           MutableState searchResults,
                           TileCache undoStack,
                           Function1 onResult,
                           MutableState confirmDialogOpen
    ) {
        // Declares an arity of 1, which matches `invoke(Object)`; the name and signature strings
        // only describe the reference.
        super(1, FunctionReference2.class, "handleGridKey", "DbBody$lambda$131$handleGridKey(Ljava/util/List;Lcom/cynevex/universalfileopener/viewer/TableData;Lcom/cynevex/universalfileopener/viewer/DbColumnWindow;Lkotlinx/coroutines/CoroutineScope;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/foundation/lazy/LazyListState;Lcom/cynevex/universalfileopener/viewer/TableData;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroid/content/Context;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/viewer/TableData;Lcom/cynevex/universalfileopener/viewer/DbSnapshot;Ljava/lang/String;IILcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/SqliteEditHistory;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroid/view/KeyEvent;)Z",
                0);
        this.rows = rows;
        this.tableData = tableData;
        this.listState = listState;
        this.scope = scope;
        this.editable = editable;
        this.gridFocused = gridFocused;
        this.selection = selection;
        this.scrollIndex = scrollIndex;
        this.editCache = editCache;
        this.sourceData = sourceData;
        this.clipboardManager = clipboardManager;
        this.context = context;
        this.editState = editState;
        this.sqlWindow = sqlWindow;
        this.editHistory = editHistory;
        this.tableName = tableName;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.readRequests = readRequests;
        this.readOnly = readOnly;
        this.editingCell = editingCell;
        this.editingValue = editingValue;
        this.menuOpen = menuOpen;
        this.contextMenuOpen = contextMenuOpen;
        this.anchorRow = anchorRow;
        this.anchorColumn = anchorColumn;
        this.headerVisible = headerVisible;
        this.dragOffset = dragOffset;
        this.dragging = dragging;
        this.hoverCell = hoverCell;
        this.resizeTarget = resizeTarget;
        this.resizeStart = resizeStart;
        this.sortState = sortState;
        this.filterText = filterText;
        this.filterActive = filterActive;
        this.searchQuery = searchQuery;
        this.searchResults = searchResults;
        this.undoStack = undoStack;
        this.onResult = onResult;
        this.confirmDialogOpen = confirmDialogOpen;
    }

    @Override
    public final Object invoke(Object event) {
        // The argument must be a `KeyEventWrapper`; any other object fails this cast with a
        // `ClassCastException` before any check runs.
        KeyEvent keyEvent = ((KeyEventWrapper) event).keyEvent;
        List columns = this.tableData.columns;
        int startCol = this.listState.startCol;
        // Only key-down events are handled, and only while the grid has focus
        if (KeyEventKt.getKeyEventType(keyEvent) != 2 || !(Boolean) this.gridFocused.getValue()) {
            return false;
        }
        // The Meta modifier counts the same as Ctrl, so every "ctrl" binding below also fires with
        // Meta held.
        boolean ctrl = keyEvent.isCtrlPressed() || keyEvent.isMetaPressed();
        // The Android key code is packed once so that every `KeyBindings.matches` test compares
        // the same value.
        long keyCode = KeyEventKt.packKeyCode(keyEvent.getKeyCode());

        // Ctrl/Cmd+A selects every cell
        if (ctrl && KeyBindings.matches(keyCode, KeyBindings.SELECT_ALL)) {
            int rowCount = this.rows.size();
            int colCount = columns.size();
            // With an empty grid there is nothing to select, so the key is left unconsumed for
            // other handlers.
            if (rowCount <= 0 || colCount <= 0) {
                return false;
            }
            // Spans the whole grid, for example (0,0) to (49,5) for 50 rows and 6 columns, built
            // as a cell-granularity selection.
            this.selection.setValue(new DbSelection(Granularity.Cell, 0, 0, rowCount - 1, colCount - 1));
            // Passes column 0 with `startCol` to `clampOffset`, so the cursor position follows the
            // first column of the grid.
            CellEditor.setCursorPosition(this.scrollIndex, FileFormatUtils.clampOffset(startCol, 0, columns.size()));
            Coroutines.launch$default(this.scope, null, null, new TaskRunner(9, this.editCache, null), 3);
            return true;
        }

        // Copy is only consumed when a selection exists; without one, Ctrl+C falls through to the
        // later checks.
        if (ctrl && this.selection.getValue() != null && KeyBindings.matches(keyCode, KeyBindings.COPY)) {
            CellEditor.handleCopyCell(this.sourceData, this.clipboardManager, this.context, this.selection, this.editState);
            return true;
        }

        // Escape only clears an existing selection; with no selection it falls through and is not
        // consumed here.
        if (KeyBindings.matches(keyCode, KeyBindings.ESCAPE) && this.selection.getValue() != null) {
            this.selection.setValue(null);
            return true;
        }

        // This branch is tested before the plain Enter branch below, so Ctrl+Enter opens the
        // dialog rather than starting an inline edit.
        if (this.editable && this.selection.getValue() != null && ctrl
                && KeyBindings.matches(keyCode, KeyBindings.CTRL_ENTER)) {
            CellEditor.showEditDialog(this.sqlWindow, this.editHistory, this.tableName, this.pageIndex, this.pageSize,
                    this.readRequests, this.scope, this.readOnly, this.editable, this.context, this.editingCell,
                    this.editingValue, this.menuOpen, this.editState, this.contextMenuOpen, this.selection,
                    this.anchorRow, this.anchorColumn, this.headerVisible, this.dragOffset, this.dragging,
                    this.hoverCell, this.resizeTarget, this.resizeStart, this.sortState, this.filterText,
                    this.filterActive, this.searchQuery, this.searchResults, this.clipboardManager, this.undoStack,
                    this.onResult);
            return true;
        }

        // Requiring no Ctrl keeps modified Delete and Backspace out of this branch; they reach the
        // later checks instead.
        if (this.editable && this.selection.getValue() != null && !ctrl
                && (KeyBindings.matches(keyCode, KeyBindings.DELETE)
                || KeyBindings.matches(keyCode, KeyBindings.BACKSPACE))) {
            CellEditor.copyRange(this.sqlWindow, this.readOnly, this.editable, this.context, this.selection,
                    this.clipboardManager, this.undoStack, this.onResult, this.editingCell, this.editingValue,
                    this.menuOpen, this.editState, this.contextMenuOpen, this.sortState, this.anchorRow,
                    this.anchorColumn);
            return true;
        }

        // F2, Enter and keypad Enter are treated alike, and all start an inline edit with no
        // initial text.
        boolean editKey = KeyBindings.matches(keyCode, KeyBindings.F2)
                || KeyBindings.matches(keyCode, KeyBindings.ENTER)
                || KeyBindings.matches(keyCode, KeyBindings.NUMPAD_ENTER);
        if (editKey && this.editable && this.selection.getValue() != null) {
            // The value is read again so it can be cast to `DbSelection`; a null read makes the
            // key unconsumed.
            DbSelection value = (DbSelection) this.selection.getValue();
            if (value == null) {
                return false;
            }
            // `computeCellSpan` gives (row, column) bounded by the current row and column counts;
            // the edit starts at that cell.
            kotlin.Pair span = FileFormatUtils.computeCellSpan(value, this.rows.size(), columns.size());
            CellEditor.beginCellEdit(this.context, this.sqlWindow, this.menuOpen, this.editingValue, this.editState,
                    this.contextMenuOpen, this.confirmDialogOpen, ((Number) span.getFirst()).intValue(),
                    ((Number) span.getSecond()).intValue(), null);
            return true;
        }

        // Shift+Space selects the whole row
        if (keyEvent.isShiftPressed() && !ctrl && this.selection.getValue() != null
                && KeyBindings.matches(keyCode, KeyBindings.SPACE)) {
            DbSelection value = (DbSelection) this.selection.getValue();
            if (value == null) {
                return false;
            }
            // Only the row half of the span is used; the selection then covers that row with
            // column -1 as its column marker.
            int row = ((Number) FileFormatUtils.computeCellSpan(value, this.rows.size(), columns.size()).first).intValue();
            this.selection.setValue(new DbSelection(Granularity.Row, row, -1, row, -1));
            // The chosen row index goes to the launched task with the list state, so the task
            // works on that row.
            Coroutines.launch$default(this.scope, null, null, new StepRunner(this.editCache, row, null, 5), 3);
            return true;
        }

        // Ctrl/Cmd+Space selects the whole column
        if (ctrl && !keyEvent.isShiftPressed() && this.selection.getValue() != null
                && KeyBindings.matches(keyCode, KeyBindings.SPACE)) {
            DbSelection value = (DbSelection) this.selection.getValue();
            if (value == null) {
                return false;
            }
            // Mirrors the row case: only the column half is kept, and -1 stands for the row on
            // both ends.
            int col = ((Number) FileFormatUtils.computeCellSpan(value, this.rows.size(), columns.size()).second).intValue();
            this.selection.setValue(new DbSelection(Granularity.Column, -1, col, -1, col));
            // Unlike the row case, no coroutine is launched; only the cursor position moves to the
            // chosen column.
            CellEditor.setCursorPosition(this.scrollIndex, FileFormatUtils.clampOffset(startCol, col, columns.size()));
            return true;
        }

        // From here on the key has matched none of the bindings above, so it is either a
        // navigation key or possible typed text.
        DbSelection value = (DbSelection) this.selection.getValue();
        int rowCount = this.rows.size();
        int colCount = columns.size();
        boolean shift = keyEvent.isShiftPressed();

        // Any key outside these nine leaves `navKey` null, which sends control to the typed-text
        // path below.
        NavKey navKey;
        if (KeyBindings.matches(keyCode, KeyBindings.UP)) {
            navKey = NavKey.Up;
        } else if (KeyBindings.matches(keyCode, KeyBindings.DOWN)) {
            navKey = NavKey.Down;
        } else if (KeyBindings.matches(keyCode, KeyBindings.LEFT)) {
            navKey = NavKey.Left;
        } else if (KeyBindings.matches(keyCode, KeyBindings.RIGHT)) {
            navKey = NavKey.Right;
        } else if (KeyBindings.matches(keyCode, KeyBindings.PAGE_UP)) {
            navKey = NavKey.PageUp;
        } else if (KeyBindings.matches(keyCode, KeyBindings.PAGE_DOWN)) {
            navKey = NavKey.PageDown;
        } else if (KeyBindings.matches(keyCode, KeyBindings.HOME)) {
            navKey = NavKey.Home;
        } else if (KeyBindings.matches(keyCode, KeyBindings.END)) {
            navKey = NavKey.End;
        } else if (KeyBindings.matches(keyCode, KeyBindings.TAB)) {
            navKey = NavKey.Tab;
        } else {
            navKey = null;
        }

        // No target is computed for an empty grid, so navigation keys there also fall through to
        // the typed-text path.
        DbSelection target;
        if (navKey == null) {
            target = null;
        } else if (rowCount > 0 && colCount > 0) {
            // With no current selection, any navigation key selects the top-left cell instead of
            // moving.
            if (value == null) {
                target = new DbSelection(Granularity.Cell, 0, 0, 0, 0);
            } else {
                int col = value.col;
                int row = value.row;
                Granularity kind = value.kind;
                int kindOrdinal = kind.ordinal();
                // A kind with ordinal 2 restarts at row 0, and any ordinal other than 0, 1 or 2
                // throws `ContextException`.
                if (kindOrdinal != 0 && kindOrdinal != 1) {
                    if (kindOrdinal != 2) {
                        throw new ContextException(0);
                    }
                    row = 0;
                }
                int lastRow = rowCount - 1;
                // Clamping turns the -1 markers of row- or column-wide selections into valid
                // indices. For example, row -1 with 10 rows becomes 0.
                int curRow = MathUtils.clamp(row, 0, lastRow);
                int kindOrdinal1 = kind.ordinal();
                // A kind with ordinal 1 restarts at column 0; ordinals 0 and 2 keep the stored
                // column.
                if (kindOrdinal1 != 0) {
                    if (kindOrdinal1 != 1) {
                        if (kindOrdinal1 != 2) {
                            throw new ContextException(0);
                        }
                    } else {
                        col = 0;
                    }
                }
                int lastCol = colCount - 1;
                int curCol = MathUtils.clamp(col, 0, lastCol);
                kotlin.Pair next;
                // Each case yields an unclamped (row, column) pair. With Ctrl, the first four
                // cases jump to the grid edge instead of moving one cell.
                switch (navKey.ordinal()) {
                    case 0:
                        next = ctrl ? new kotlin.Pair(0, curCol) : new kotlin.Pair(curRow - 1, curCol);
                        break;
                    case 1:
                        next = ctrl ? new kotlin.Pair(lastRow, curCol) : new kotlin.Pair(curRow + 1, curCol);
                        break;
                    case 2:
                        next = ctrl ? new kotlin.Pair(curRow, 0) : new kotlin.Pair(curRow, curCol - 1);
                        break;
                    case 3:
                        next = ctrl ? new kotlin.Pair(curRow, lastCol) : new kotlin.Pair(curRow, curCol + 1);
                        break;
                    case 4:
                        // Page moves are a fixed 20 rows and ignore Ctrl. For example, from row 5
                        // this gives -15, which the clamp below turns into 0.
                        next = new kotlin.Pair(curRow - 20, curCol);
                        break;
                    case 5:
                        next = new kotlin.Pair(curRow + 20, curCol);
                        break;
                    case 6:
                        // Home goes to column 0 of the current row, or with Ctrl to the top-left
                        // cell; End mirrors this toward the last row and column.
                        next = ctrl ? new kotlin.Pair(0, 0) : new kotlin.Pair(curRow, 0);
                        break;
                    case 7:
                        next = ctrl ? new kotlin.Pair(lastRow, lastCol) : new kotlin.Pair(curRow, lastCol);
                        break;
                    case 8: {
                        // Tab walks the cells row by row, Shift+Tab backwards
                        int lastIndex = rowCount * colCount - 1;
                        // The flat index is row * columns + column. For example, with 3 rows and 4
                        // columns, cell (1,3) is 7, and Tab gives 8, which is (2,0).
                        int flatIndex = MathUtils.clamp(curRow * colCount + curCol, 0, lastIndex);
                        if (shift) {
                            flatIndex--;
                        } else {
                            flatIndex++;
                        }
                        int nextFlat = MathUtils.clamp(flatIndex, 0, lastIndex);
                        // Clamping the flat index to 0..lastIndex makes Tab stop at the last cell
                        // and Shift+Tab stop at (0,0); it does not wrap around.
                        next = new kotlin.Pair(nextFlat / colCount, nextFlat % colCount);
                        break;
                    }
                    default:
                        throw new ContextException(0);
                }
                // Every case is clamped again, so moving past an edge, such as Up from row 0,
                // stays on the edge cell.
                int newRow = MathUtils.clamp(((Number) next.getFirst()).intValue(), 0, lastRow);
                int newCol = MathUtils.clamp(((Number) next.getSecond()).intValue(), 0, lastCol);
                // Shift extends a cell selection from its existing anchor
                kotlin.Pair anchor;
                // Tab and non-cell selections never extend; they always collapse to the single new
                // cell.
                if (shift && navKey != NavKey.Tab && kind == Granularity.Cell) {
                    anchor = new kotlin.Pair(value.anchorRow, value.anchorCol);
                } else {
                    anchor = null;
                }
                // Without an anchor both pairs are the new cell, giving a one-cell selection; with
                // Shift the stored anchor stays fixed.
                int fromRow = anchor != null ? ((Number) anchor.getFirst()).intValue() : newRow;
                int fromCol = anchor != null ? ((Number) anchor.getSecond()).intValue() : newCol;
                target = new DbSelection(Granularity.Cell, fromRow, fromCol, newRow, newCol);
            }
        } else {
            target = null;
        }

        // The new selection is stored before scrolling, so the launched task and any reader see
        // the updated selection.
        if (target != null) {
            this.selection.setValue(target);
            int row = target.row;
            int col = target.col;
            int kindOrdinal = target.kind.ordinal();
            kotlin.Pair scrollTarget;
            // Scroll coordinates replace any -1 marker with 0, and use 0 for the unused axis of
            // row- or column-kind selections.
            if (kindOrdinal != 0) {
                if (kindOrdinal != 1) {
                    if (kindOrdinal != 2) {
                        throw new ContextException(0);
                    }
                    scrollTarget = new kotlin.Pair(0, col < 0 ? 0 : col);
                } else {
                    scrollTarget = new kotlin.Pair(row < 0 ? 0 : row, 0);
                }
            } else {
                scrollTarget = new kotlin.Pair(row < 0 ? 0 : row, col < 0 ? 0 : col);
            }
            CellEditor.setCursorPosition(this.scrollIndex,
                    FileFormatUtils.clampOffset(startCol, ((Number) scrollTarget.getSecond()).intValue(), columns.size()));
            // The task gets the list state and the (row, column) scroll pair.
            Coroutines.launch$default(this.scope, null, null, new SuspendTask(this.editCache, scrollTarget, null, 25), 3);
        } else {
            // A printable key starts editing the current cell with that text
            DbSelection current = (DbSelection) this.selection.getValue();
            // Focus is tested again here, so typed text starts an edit only in an editable grid
            // that still has focus and a selection.
            if (!this.editable || !(Boolean) this.gridFocused.getValue() || current == null) {
                return false;
            }
            // The Ctrl-or-Alt flag goes to the converter; a null result means the key produces no
            // text and is left unconsumed.
            String text = KeyTextUtils.unicodeCharToText(keyEvent.getUnicodeChar(), ctrl || keyEvent.isAltPressed());
            if (text == null) {
                return false;
            }
            // Starts the edit at the selection's span cell, with the typed text as the initial
            // value; the Enter path passes null instead.
            kotlin.Pair span = FileFormatUtils.computeCellSpan(current, this.rows.size(), columns.size());
            CellEditor.beginCellEdit(this.context, this.sqlWindow, this.menuOpen, this.editingValue, this.editState,
                    this.contextMenuOpen, this.confirmDialogOpen, ((Number) span.getFirst()).intValue(),
                    ((Number) span.getSecond()).intValue(), text);
        }
        // Reached after either a navigation move or a typed-text edit start, so both count as
        // consumed.
        return true;
    }
}
