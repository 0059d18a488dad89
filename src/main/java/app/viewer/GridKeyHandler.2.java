/*
 * Turns key-down events on a grid of rows and columns into selection moves, clipboard actions,
 * undo/redo and cell editing. The constructor captures the grid size, many shared Compose state
 * holders and helpers, and invoke reads them fresh on each key. invoke unwraps the KeyEvent, drops
 * it unless the grid is focused and idle, then tests shortcuts in a fixed order and returns true
 * only when the key was consumed. The current selection lives in cursor as a SelectionRange or
 * null, and most branches either replace it or pass it with the other states to CellActions.
 * Branches that move the selection also scroll, through scrollToColumn and a coroutine launched on
 * coroutineScope.
 */
package app.viewer;

import android.content.Context;
import android.view.KeyEvent;
import androidx.compose.foundation.lazy.LazyListState;
import app.async.StepRunner;
import app.async.TaskRunner;
import app.coroutine.jobs.SuspendTask;
import app.input.Key;
import app.input.KeyEventKt;
import app.input.KeyEventWrapper;
import app.navigation.MathUtils;
import androidx.compose.foundation.ScrollState;
import app.vector.ContextException;
import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import geom.FunctionReference2;
import kotlin.Pair;
import java.util.List;
import locale.ClipboardReader;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import paging.PageList;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

public final class GridKeyHandler
        extends FunctionReference implements Function1 {
    /**
     * The grid's rows; only the size is read here, as the row count that bounds every target row
     * and the select-all range.
     */
    public final List rows;
    /**
     * Column count; with rows.size() it bounds targets and turns a Tab cell index back into a row
     * and column.
     */
    public final int columns;
    public final CoroutineScope coroutineScope;
    /**
     * Must be non-empty for Ctrl+Z to be consumed; it is passed first to undo and second to redo,
     * the reverse of secondarySelection.
     */
    public final PageList primarySelection;
    public final PageList secondarySelection;
    /**
     * When false, Enter, Delete, cut, paste and typed text are never handled, while navigation,
     * select-all, copy and undo/redo still are.
     */
    public final boolean editable;
    public final MutableState gridFocused;
    /**
     * A non-null Pair here makes invoke ignore every key, just as the grid losing focus or an edit
     * in progress does.
     */
    public final MutableState pendingEdit;
    public final MutableState editing;
    /**
     * Holds the current SelectionRange, or null when nothing is selected; almost every branch
     * reads or replaces it.
     */
    public final MutableState cursor;
    public final IntRange scrollState;
    public final int scrollX;
    public final int scrollY;
    public final Density density;
    public final MutableIntState anchorCell;
    public final List rowLabels;
    public final androidx.compose.foundation.ScrollState lazyListState;
    public final LazyListState lazyState;
    /**
     * Set to true by Ctrl+F; nothing else here reads it.
     */
    public final MutableState copyRequest;
    public final HistoryEntry sheetModel;
    public final MutableState noteState;
    public final MutableState rowMemo;
    public final MutableState columnMemo;
    public final MutableState highlight;
    public final MutableState selectionChanged;
    public final MutableState nameEdit;
    public final MutableIntState activeCell;
    public final OdsSheetModel clipboard;
    public final MutableState dialogOpen;
    public final Context context;
    public final MutableState formatState;
    public final MutableState sortState;
    public final MutableState filterState;
    public final MutableState mergeState;
    public final ClipboardReader readRequests;
    public final MutableState finalState;

    /**
     * Only stores the arguments; the state holders are read on each invoke, so the handler always
     * sees their current values and never needs rebuilding when they change.
     */
    public GridKeyHandler(
            final List rows,
            final int columns,
            final CoroutineScope coroutineScope,
            final PageList primarySelection,
            final PageList secondarySelection,
            final boolean editable,
            final MutableState gridFocused,
            final MutableState pendingEdit,
            final MutableState editing,
            final MutableState cursor,
            final IntRange scrollState,
            final int scrollX,
            final int scrollY,
            final Density density,
            final MutableIntState anchorCell,
            final List rowLabels,
            final androidx.compose.foundation.ScrollState lazyListState,
            final LazyListState lazyState,
            final MutableState copyRequest,
            final HistoryEntry sheetModel,
            final MutableState noteState,
            final MutableState rowMemo,
            final MutableState columnMemo,
            final MutableState highlight,
            final MutableState selectionChanged,
            final MutableState nameEdit,
            final MutableIntState activeCell,
            final OdsSheetModel clipboard,
            final MutableState dialogOpen,
            final Context context,
            final MutableState formatState,
            final MutableState sortState,
            final MutableState filterState,
            final MutableState mergeState,
            final ClipboardReader readRequests,
            final MutableState finalState
    ) {
        // Passes an arity of 1 and a name and signature string to the base class; invoke is the
        // single entry point that takes one argument.
        super(1, FunctionReference2.class, "handleGridKey", "OdsViewer$lambda$121$handleGridKey(Ljava/util/List;ILkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlin/ranges/IntRange;IILandroidx/compose/ui/unit/Density;Landroidx/compose/runtime/MutableIntState;Ljava/util/List;Landroidx/compose/foundation/ScrollState;Landroidx/compose/foundation/lazy/LazyListState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/OdsSheetModel;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/ui/platform/Clipboard;Landroidx/compose/runtime/MutableState;Landroid/view/KeyEvent;)Z", 0);
        this.rows = rows;
        this.columns = columns;
        this.coroutineScope = coroutineScope;
        this.primarySelection = primarySelection;
        this.secondarySelection = secondarySelection;
        this.editable = editable;
        this.gridFocused = gridFocused;
        this.pendingEdit = pendingEdit;
        this.editing = editing;
        this.cursor = cursor;
        this.scrollState = scrollState;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.density = density;
        this.anchorCell = anchorCell;
        this.rowLabels = rowLabels;
        this.lazyListState = lazyListState;
        this.lazyState = lazyState;
        this.copyRequest = copyRequest;
        this.sheetModel = sheetModel;
        this.noteState = noteState;
        this.rowMemo = rowMemo;
        this.columnMemo = columnMemo;
        this.highlight = highlight;
        this.selectionChanged = selectionChanged;
        this.nameEdit = nameEdit;
        this.activeCell = activeCell;
        this.clipboard = clipboard;
        this.dialogOpen = dialogOpen;
        this.context = context;
        this.formatState = formatState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.mergeState = mergeState;
        this.readRequests = readRequests;
        this.finalState = finalState;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be a KeyEventWrapper; any other object makes this cast throw
        // ClassCastException.
        final KeyEvent event = ((KeyEventWrapper) o).keyEvent;
        // only key-down events are handled
        if (KeyEventKt.getType(event) != 2) {
            return false;
        }
        // Focus, a pending edit or an active edit makes the handler step aside, so keys reach
        // whatever is editing instead of moving the grid.
        final State focused = gridFocused;
        if (!(Boolean) focused.getValue() || (kotlin.Pair) pendingEdit.getValue() != null || CellActions.isEditing(editing)) {
            return false;
        }
        // Meta counts as Ctrl, so every Ctrl shortcut below also works with Meta.
        final boolean ctrl = event.isCtrlPressed() || event.isMetaPressed();
        final long key = KeyEventKt.fromKeyCode(event.getKeyCode());

        // Select-all covers (0,0) to (size-1, columns-1); for example 10 rows by 4 columns gives
        // (0,0)-(9,3). A grid with no rows or no columns yields null and the key is not consumed.
        if (ctrl && Key.matches(key, Key.A)) {
            final int size = rows.size();
            final SelectionRange all;
            if (size > 0 && columns > 0) {
                all = new SelectionRange(SelectionKind.Cell, 0, 0, size - 1, columns - 1);
            } else {
                all = null;
            }
            if (all == null) {
                return false;
            }
            cursor.setValue(all);
            CellActions.scrollToColumn(scrollState, scrollX, scrollY, density, coroutineScope, anchorCell, rowLabels, lazyListState, 0);
            // Scrolls back to the first column, then runs a StepRunner on lazyState in a
            // coroutine.
            Coroutines.launch(coroutineScope, null, null, new StepRunner(6, lazyState, null), 3);
            return true;
        }

        if (ctrl && Key.matches(key, Key.F)) {
            copyRequest.setValue(Boolean.TRUE);
            return true;
        }

        // Ctrl+Z without Shift is tested before the redo branch, so Ctrl+Shift+Z falls through to
        // redo rather than undo.
        if (ctrl && Key.matches(key, Key.Z) && !event.isShiftPressed()) {
            // An empty list means nothing to undo; returning false lets the key pass on instead of
            // swallowing it.
            if (primarySelection.isEmpty()) {
                return false;
            }
            CellActions.undo(primarySelection, secondarySelection, editable, rowMemo, columnMemo, editing, pendingEdit, selectionChanged, dialogOpen, cursor, activeCell, nameEdit);
            return true;
        }

        // Ctrl+Y and Ctrl+Shift+Z both redo; the redo call takes the two lists in the opposite
        // order from undo.
        if (ctrl && (Key.matches(key, Key.Y) || Key.matches(key, Key.Z) && event.isShiftPressed())) {
            if (secondarySelection.isEmpty()) {
                return false;
            }
            CellActions.redo(secondarySelection, primarySelection, editable, rowMemo, columnMemo, editing, pendingEdit, nameEdit, selectionChanged, dialogOpen, activeCell, cursor);
            return true;
        }

        final boolean hasSelection = (SelectionRange) cursor.getValue() != null;
        // Copy needs a selection; without one, Ctrl+C falls through to the later branches.
        if (ctrl && hasSelection && Key.matches(key, Key.C)) {
            CellActions.copySelection(editable, rows, sheetModel, coroutineScope, noteState, editing, rowMemo, columnMemo, pendingEdit, cursor, highlight, selectionChanged, nameEdit, activeCell, clipboard, dialogOpen, columns, context, formatState, sortState, null);
            return true;
        }

        // Escape only clears an existing selection; with no selection it falls through to the
        // navigation and typing logic below.
        if (Key.matches(key, Key.Escape) && (SelectionRange) cursor.getValue() != null) {
            cursor.setValue(null);
            return true;
        }

        // Enter opens the editor on the selection's anchor cell with null text; when not editable
        // it falls through, and the final branch then returns false.
        if ((Key.matches(key, Key.Enter) || Key.matches(key, Key.NumPadEnter)) && editable) {
            final SelectionRange selection = (SelectionRange) cursor.getValue();
            if (selection == null) {
                return false;
            }
            // anchorOf is given the grid size along with the selection, so the cell it returns can
            // be fitted to the grid.
            final kotlin.Pair anchor = SelectionUtils.anchorOf(selection, rows.size(), columns);
            CellActions.startEditing(clipboard, rows, editable, rowMemo, columnMemo, editing, pendingEdit, columns, context, formatState, cursor, mergeState, selectionChanged, nameEdit, filterState, activeCell, finalState, ((Number) anchor.getFirst()).intValue(), ((Number) anchor.getSecond()).intValue(), null);
            return true;
        }

        // Delete and Backspace clear the selection only when editable, focused and something is
        // selected; otherwise they fall through.
        if ((Key.matches(key, Key.Delete) || Key.matches(key, Key.Backspace)) && editable && (Boolean) focused.getValue() && (SelectionRange) cursor.getValue() != null) {
            CellActions.clearSelection(rows, columns, context, cursor, editable, rowMemo, columnMemo, editing, pendingEdit, formatState, clipboard, primarySelection, secondarySelection, filterState, mergeState, selectionChanged, nameEdit, activeCell, dialogOpen);
            return true;
        }

        // Cut has the same requirements as Delete, plus Ctrl or Meta.
        if (ctrl && Key.matches(key, Key.X) && editable && (Boolean) focused.getValue() && (SelectionRange) cursor.getValue() != null) {
            CellActions.cutSelection(rows, columns, context, cursor, noteState, editable, rowMemo, columnMemo, editing, pendingEdit, clipboard, formatState, sheetModel, coroutineScope, primarySelection, secondarySelection, filterState, mergeState, selectionChanged, nameEdit, activeCell, dialogOpen, highlight, sortState);
            return true;
        }

        // Paste is gated the same way; readRequests and coroutineScope are passed in for the read
        // that fills the selection.
        if (ctrl && Key.matches(key, Key.V) && editable && (Boolean) focused.getValue() && (SelectionRange) cursor.getValue() != null) {
            CellActions.pasteIntoSelection(coroutineScope, cursor, editable, rowMemo, columnMemo, editing, pendingEdit, mergeState, selectionChanged, nameEdit, activeCell, readRequests, context, clipboard, rows, columns, formatState, dialogOpen, primarySelection, secondarySelection, filterState);
            return true;
        }

        final boolean shift = event.isShiftPressed();
        // Shift+Space turns the selection into the whole row of its anchor cell, storing -1 as
        // both columns to mark a row selection.
        if (shift && !ctrl && (SelectionRange) cursor.getValue() != null && Key.matches(key, Key.Spacebar)) {
            final SelectionRange selection = (SelectionRange) cursor.getValue();
            if (selection == null) {
                return false;
            }
            final int row = ((Number) SelectionUtils.anchorOf(selection, rows.size(), columns).first).intValue();
            cursor.setValue(new SelectionRange(SelectionKind.Row, row, -1, row, -1));
            // Starts a TaskRunner with lazyState and the chosen row in a coroutine.
            Coroutines.launch(coroutineScope, null, null, new TaskRunner(lazyState, row, null, 3), 3);
            return true;
        }

        // Ctrl+Space selects the anchor's whole column, storing -1 as both rows, and scrolls that
        // column into view; Ctrl+Shift+Space matches neither this branch nor the one above.
        if (ctrl && !shift && (SelectionRange) cursor.getValue() != null && Key.matches(key, Key.Spacebar)) {
            final SelectionRange selection = (SelectionRange) cursor.getValue();
            if (selection == null) {
                return false;
            }
            final int column = ((Number) SelectionUtils.anchorOf(selection, rows.size(), columns).second).intValue();
            cursor.setValue(new SelectionRange(SelectionKind.Column, -1, column, -1, column));
            CellActions.scrollToColumn(scrollState, scrollX, scrollY, density, coroutineScope, anchorCell, rowLabels, lazyListState, column);
            return true;
        }

        // Navigation: work out the next selection from the key and the current one; next stays
        // null when the key is not a move or the grid is empty.
        final SelectionRange current = (SelectionRange) cursor.getValue();
        final int size = rows.size();
        final Integer zero = 0;
        SelectionRange next = null;
        if (size > 0 && columns > 0) {
            if (current == null) {
                // the first navigation key selects the top-left cell
                if (SelectionUtils.navigationKeys.contains(new Key(key))) {
                    next = SelectionUtils.cellSelection(0, 0, null);
                }
            } else {
                // Navigation starts from the end corner of the current selection, not its start.
                int endColumn = current.endColumn;
                int endRow = current.endRow;
                final SelectionKind kind = current.kind;
                // whole-column selections start navigation at the first row
                final int kindIndex = kind.ordinal();
                // An ordinal other than 0, 1 or 2 throws ContextException; ordinal 2 resets the -1
                // row that column selections store.
                if (kindIndex != 0 && kindIndex != 1) {
                    if (kindIndex != 2) {
                        throw new ContextException(0);
                    }
                    endRow = 0;
                }
                final int lastRow = size - 1;
                // Clamping keeps the start row in range even if the grid shrank after the
                // selection was made.
                final int row = MathUtils.coerceIn(endRow, 0, lastRow);
                // whole-row selections start navigation at the first column
                final int kindIndex1 = kind.ordinal();
                // Ordinal 1 resets the -1 column that row selections store, so a move from a row
                // selection starts at column 0.
                if (kindIndex1 != 0) {
                    if (kindIndex1 != 1) {
                        if (kindIndex1 != 2) {
                            throw new ContextException(0);
                        }
                    } else {
                        endColumn = 0;
                    }
                }
                final int lastColumn = columns - 1;
                final int column = MathUtils.coerceIn(endColumn, 0, lastColumn);
                final kotlin.Pair target;
                // Each arrow moves one cell, or jumps to that edge of the grid with Ctrl; the
                // target may fall outside the grid here and is clamped below.
                if (Key.matches(key, Key.DirectionUp)) {
                    target = ctrl ? new kotlin.Pair(zero, column) : new kotlin.Pair(row - 1, column);
                } else if (Key.matches(key, Key.DirectionDown)) {
                    target = ctrl ? new kotlin.Pair(lastRow, column) : new kotlin.Pair(row + 1, column);
                } else if (Key.matches(key, Key.DirectionLeft)) {
                    target = ctrl ? new kotlin.Pair(row, zero) : new kotlin.Pair(row, column - 1);
                } else if (Key.matches(key, Key.DirectionRight)) {
                    target = ctrl ? new kotlin.Pair(row, lastColumn) : new kotlin.Pair(row, column + 1);
                } else if (Key.matches(key, Key.PageUp)) {
                    // Page keys move 20 rows at a time; for example from row 5, PageUp gives -15,
                    // which clamps to row 0.
                    target = new kotlin.Pair(row - 20, column);
                } else if (Key.matches(key, Key.PageDown)) {
                    target = new kotlin.Pair(row + 20, column);
                } else if (Key.matches(key, Key.MoveHome)) {
                    // Home and End go to the first or last column of the row, or with Ctrl to the
                    // top-left or bottom-right cell.
                    target = ctrl ? new kotlin.Pair(zero, zero) : new kotlin.Pair(row, zero);
                } else if (Key.matches(key, Key.MoveEnd)) {
                    target = ctrl ? new kotlin.Pair(lastRow, lastColumn) : new kotlin.Pair(row, lastColumn);
                } else if (Key.matches(key, Key.Tab)) {
                    // tab walks the cells row by row, backwards with shift
                    final int lastIndex = size * columns - 1;
                    // Flattens the cell to a row-major index; with 5 columns, row 2 column 4 is
                    // index 14, and Tab makes it 15, which gives row 3 column 0.
                    int cellIndex = MathUtils.coerceIn(row * columns + column, 0, lastIndex);
                    if (shift) {
                        cellIndex--;
                    } else {
                        cellIndex++;
                    }
                    // Clamping stops Tab at the last cell and Shift+Tab at the first instead of
                    // wrapping around.
                    final int clamped = MathUtils.coerceIn(cellIndex, 0, lastIndex);
                    target = new kotlin.Pair(clamped / columns, clamped % columns);
                } else {
                    target = null;
                }
                if (target != null) {
                    // Both target coordinates are clamped to the grid, so an arrow key at an edge
                    // leaves the selection on the same cell.
                    final int targetRow = MathUtils.coerceIn(((Number) target.getFirst()).intValue(), 0, lastRow);
                    final int targetColumn = MathUtils.coerceIn(((Number) target.getSecond()).intValue(), 0, lastColumn);
                    // shift extends a cell selection from its start
                    final kotlin.Pair anchor;
                    // Only a cell selection moved by a non-Tab key with Shift keeps its start as
                    // the anchor; Tab, plain moves and row or column selections collapse to a
                    // single cell.
                    if (shift && !Key.matches(key, Key.Tab) && kind == SelectionKind.Cell) {
                        anchor = new kotlin.Pair(current.startRow, current.startColumn);
                    } else {
                        anchor = null;
                    }
                    next = SelectionUtils.cellSelection(targetRow, targetColumn, anchor);
                }
            }
        }

        if (next != null) {
            // Stores the new selection, scrolls to its end column, and launches a SuspendTask with
            // lazyState and the new range.
            cursor.setValue(next);
            CellActions.scrollToColumn(scrollState, scrollX, scrollY, density, coroutineScope, anchorCell, rowLabels, lazyListState, next.endColumn);
            Coroutines.launch(coroutineScope, null, null, new SuspendTask(lazyState, next, null, 17), 3);
        } else {
            // any other printable key starts editing with the typed text
            final SelectionRange selection = (SelectionRange) cursor.getValue();
            // Typing needs an editable, focused grid with a selection; it also covers navigation
            // keys pressed on an empty grid, which are not consumed.
            if (!editable || !(Boolean) focused.getValue() || selection == null) {
                return false;
            }
            // keyText gets the Unicode character and whether Ctrl or Alt is held; a null result
            // means the key produces no text and is not consumed.
            final String text = PdfViewerKt.keyText(event.getUnicodeChar(), ctrl || event.isAltPressed());
            if (text == null) {
                return false;
            }
            final kotlin.Pair anchor = SelectionUtils.anchorOf(selection, rows.size(), columns);
            // Opens the editor at the anchor cell with the typed text as its first input, unlike
            // Enter, which passes null.
            CellActions.startEditing(clipboard, rows, editable, rowMemo, columnMemo, editing, pendingEdit, columns, context, formatState, cursor, mergeState, selectionChanged, nameEdit, filterState, activeCell, finalState, ((Number) anchor.getFirst()).intValue(), ((Number) anchor.getSecond()).intValue(), text);
        }
        // Reached after a move or after editing starts; every other path returned false earlier.
        return true;
    }
}
