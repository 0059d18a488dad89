/*
 * Handles hardware key presses on the spreadsheet grid and returns whether each event was
 * consumed. Built as a one-argument function reference, it reads the session's selection, rows and
 * cursor position. It then runs a shortcut (select all, open dialog, copy, cut, paste, history),
 * confirms or starts a cell edit, clears the selection, or moves the cell cursor. Movement clamps
 * the target to the grid, keeps a Shift anchor, moves the horizontal page when the column leaves
 * the visible window, and launches a PageRenderJob for the new row. Clipboard, editing and toast
 * work goes to FilePreviewKt helpers that share the same mutable states.
 */
package app.viewer4;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.errors.IllegalStateError;
import kotlin.jvm.functions.Function1;
import app.input.key.KeyCodes;
import app.input.key.KeyEventHolder;
import app.input.key.KeyUtils;
import kotlin.Pair;
import app.kotlin.ranges.ResultUtils;
import androidx.compose.foundation.lazy.LazyListState;
import app.layout.HostLoadAction;
import app.platform.ClipboardSourceHolder;
import app.ui4.PageRenderJob;
import app.util.FunctionOwner;
import app.util.FunctionReference;
import app.util.Intrinsics;

/**
 * Each field is captured when the handler is built, so the int fields (column count, visible
 * column window, page step, sheet index) keep their values for the life of this instance.
 */
public final class SpreadsheetKeyHandler extends FunctionReference implements Function1 {
    public final CsvEditorState $viewModel;
    public final int $columnCount;
    public final CoroutineScope $scope;
    public final EditorState $listState;
    public final boolean $isEditing;
    /**
     * $firstVisible and $lastVisible bound the visible column window as [first, last), and
     * $stepSize is the column page width used to realign the page index after a move.
     */
    public final int $firstVisible;
    public final int $lastVisible;
    public final int $stepSize;
    public final MutableState $isActive;
    public final LazyListState $hostState;
    public final boolean $isLocked;
    public final MutableState $selectionState;
    public final MutableState $editState;
    public final Context $context;
    public final MutableState $textState;
    public final MutableState $selectedRange;
    public final ClipboardSourceHolder $focusRequester;
    public final MutableState $popupState;
    public final int $sheetIndex;

    public SpreadsheetKeyHandler(CsvEditorState viewModel, int columnCount, CoroutineScope scope, EditorState listState, boolean isEditing, int firstVisible, int lastVisible, int stepSize, MutableState isActive, LazyListState hostState,
            boolean isLocked, MutableState selectionState, MutableState editState, Context context, MutableState textState, MutableState selectedRange, ClipboardSourceHolder focusRequester,
            MutableState popupState, int sheetIndex) {
        // Passes arity 1, a name and a signature string to FunctionReference; all of the handling
        // is done in invoke.
        super(1, FunctionOwner.class, "handleGridKey",
                "SpreadsheetViewer$lambda$17$0$69$handleGridKey(Lcom/sampledev/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ILkotlinx/coroutines/CoroutineScope;Lcom/sampledev/universalfileopener/ui/screens/viewer/viewers/SpreadsheetGridViewState;ZIIILandroidx/compose/runtime/MutableState;Landroidx/compose/foundation/lazy/LazyListState;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroid/content/Context;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/ui/platform/Clipboard;Landroidx/compose/runtime/State;ILandroid/view/KeyEvent;)Z",
                0);
        this.$viewModel = viewModel;
        this.$columnCount = columnCount;
        this.$scope = scope;
        this.$listState = listState;
        this.$isEditing = isEditing;
        this.$firstVisible = firstVisible;
        this.$lastVisible = lastVisible;
        this.$stepSize = stepSize;
        this.$isActive = isActive;
        this.$hostState = hostState;
        this.$isLocked = isLocked;
        this.$selectionState = selectionState;
        this.$editState = editState;
        this.$context = context;
        this.$textState = textState;
        this.$selectedRange = selectedRange;
        this.$focusRequester = focusRequester;
        this.$popupState = popupState;
        this.$sheetIndex = sheetIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unwrapped to the platform KeyEvent, and a null event fails the p0 check.
        KeyEvent event = ((KeyEventHolder) obj).nativeEvent;
        Intrinsics.checkNotNullParameter(event, "p0");
        // A single boxed zero is reused for row and column targets in the Home, End and Tab pairs.
        Integer zero = 0;
        boolean handled;
        CsvEditorState session;
        State activeState;
        // Only events of type 2 are considered, and only while isActive is true and the session
        // reports no cursor position. Anything else returns false, so the event can be handled
        // elsewhere.
        if (KeyUtils.type(event) == 2 && (Boolean) (activeState = this.$isActive).getValue() && (session = this.$viewModel).getCursorPosition() == null) {
            int shortcut;
            // Either Ctrl or Meta counts as the shortcut modifier.
            if (!event.isCtrlPressed() && !event.isMetaPressed()) {
                shortcut = 0;
            } else {
                shortcut = 1;
            }
            SelectionMode cellMode = SelectionMode.Cell;
            int columnCount = this.$columnCount;
            CoroutineScope scope = this.$scope;
            EditorState listState = this.$listState;
            LazyListState hostState = this.$hostState;
            if (shortcut != 0 && KeyCodes.matches(KeyUtils.keyOf(event.getKeyCode()), KeyCodes.SELECT_ALL)) {
                // Select all spans rows 0 to the last row index and columns 0 to columnCount - 1,
                // so 10 rows and 4 columns give (0,0) to (9,3). The list is then scrolled through
                // HostLoadAction, and the horizontal page resets to 0.
                session.setSelection(new SheetSelection(cellMode, 0, 0, ResultUtils.lastIndex(session.getRows()), columnCount - 1));
                BuildersKt.launch(scope, null, null, new HostLoadAction(8, hostState, null), 3);
                listState.setPageIndex(0);
                handled = true;
            } else if (shortcut == 0 || !KeyCodes.matches(KeyUtils.keyOf(event.getKeyCode()), KeyCodes.OPEN_DIALOG)) {
                boolean editing = this.$isEditing;
                boolean locked = this.$isLocked;
                MutableState selectionState = this.$selectionState;
                MutableState editState = this.$editState;
                Context context = this.$context;
                MutableState textState = this.$textState;
                MutableState popupState = this.$popupState;
                // Copy needs only a selection, while paste and cut also need editing mode. Copy
                // and cut share startSelectionAction and differ only in the last flag: false for
                // copy, true for cut.
                if (shortcut != 0 && (KeyCodes.matches(KeyUtils.keyOf(event.getKeyCode()), KeyCodes.COPY) && session.getSelection() != null)) {
                    handled = true;
                    FilePreviewKt.startSelectionAction(session, locked, columnCount, scope, selectionState, editing, editState, context, textState, popupState, false);
                } else if (shortcut != 0 && KeyCodes.matches(KeyUtils.keyOf(event.getKeyCode()), KeyCodes.PASTE) && editing && session.getSelection() != null) {
                    FilePreviewKt.launchRowsLoad(session, scope, editing, locked, this.$selectedRange, this.$focusRequester, context, columnCount, textState, selectionState, popupState);
                    handled = true;
                } else if (shortcut != 0 && (KeyCodes.matches(KeyUtils.keyOf(event.getKeyCode()), KeyCodes.CUT) && editing && session.getSelection() != null)) {
                    FilePreviewKt.startSelectionAction(session, locked, columnCount, scope, selectionState, editing, editState, context, textState, popupState, true);
                    handled = true;
                } else if (shortcut != 0 && editing && KeyCodes.matches(KeyUtils.keyOf(event.getKeyCode()), KeyCodes.UNDO)) {
                    if (event.isShiftPressed()) {
                        FilePreviewKt.undo(session, editing, locked, selectionState);
                    } else {
                        FilePreviewKt.redo(session, editing, locked, selectionState);
                    }
                    handled = true;
                } else if (shortcut != 0 && editing && KeyCodes.matches(KeyUtils.keyOf(event.getKeyCode()), KeyCodes.REDO)) {
                    FilePreviewKt.undo(session, editing, locked, selectionState);
                    handled = true;
                } else if (!KeyCodes.matches(KeyUtils.keyOf(event.getKeyCode()), KeyCodes.CONFIRM)
                        && !KeyCodes.matches(KeyUtils.keyOf(event.getKeyCode()), KeyCodes.EDIT) || !FilePreviewKt.trySelectCell(editing, session, columnCount, locked, popupState, selectionState)) {
                    // Escape clears an existing selection. With no selection it drops into the
                    // navigation branch, matches no movement key and reaches the fallback at the
                    // bottom.
                    if (KeyCodes.matches(KeyUtils.keyOf(event.getKeyCode()), KeyCodes.ESCAPE) && session.getSelection() != null) {
                        session.setSelection(null);
                        handled = true;
                    } else if (!KeyCodes.matches(KeyUtils.keyOf(event.getKeyCode()), KeyCodes.DELETE)
                            && !KeyCodes.matches(KeyUtils.keyOf(event.getKeyCode()), KeyCodes.BACKSPACE) || !editing || session.getSelection() == null) {
                        // Move the cell cursor starting from the current selection.
                        SheetSelection current = session.getSelection();
                        // The starting row depends on the switch-map case for the selection kind.
                        // Cases 1 and 2 use current.row, case 3 starts at row 0, and no selection
                        // starts at 0. Any other case throws IllegalStateError.
                        SelectionMode rowMode;
                        if (current != null) {
                            rowMode = current.kind;
                        } else {
                            rowMode = null;
                        }
                        int rowMapping;
                        if (rowMode == null) {
                            rowMapping = -1;
                        } else {
                            rowMapping = EnumSwitchMap.$SwitchMap$tc$SelectionMode[rowMode.ordinal()];
                        }
                        int rowSource;
                        if (rowMapping != -1) {
                            if (rowMapping == 1 || rowMapping == 2) {
                                rowSource = current.row;
                            } else {
                                if (rowMapping != 3) {
                                    throw new IllegalStateError(0);
                                }
                                rowSource = 0;
                            }
                        } else {
                            rowSource = 0;
                        }
                        // The start row is clamped to the rows' last index, so a selection row
                        // past the end is pulled back.
                        int row = ResultUtils.coerceIn(rowSource, 0, ResultUtils.lastIndex(session.getRows()));
                        SelectionMode colMode;
                        if (current != null) {
                            colMode = current.kind;
                        } else {
                            colMode = null;
                        }
                        int colMapping;
                        if (colMode == null) {
                            colMapping = -1;
                        } else {
                            colMapping = EnumSwitchMap.$SwitchMap$tc$SelectionMode[colMode.ordinal()];
                        }
                        // The starting column: cases 1 and 3 use current.col, case 2 starts at
                        // column 0, and no selection starts at 0.
                        int colSource;
                        if (colMapping != -1) {
                            if (colMapping != 1) {
                                if (colMapping == 2) {
                                    colSource = 0;
                                } else {
                                    if (colMapping != 3) {
                                        throw new IllegalStateError(0);
                                    }
                                    colSource = current.col;
                                }
                            } else {
                                colSource = current.col;
                            }
                        } else {
                            colSource = 0;
                        }
                        int lastColumn = columnCount - 1;
                        int col = ResultUtils.coerceIn(colSource, 0, lastColumn);
                        long keyCode = KeyUtils.keyOf(event.getKeyCode());
                        Pair cellTarget;
                        // Arrows move one cell, or jump to the matching edge with Ctrl or Meta.
                        // Page Up and Page Down move 20 rows. Home and End go to the row's first
                        // or last column, or to the grid's corners with the modifier. Targets out
                        // of range, such as row -1, are clamped further down.
                        if (KeyCodes.matches(keyCode, KeyCodes.UP)) {
                            cellTarget = new Pair(shortcut != 0 ? 0 : row - 1, col);
                        } else if (KeyCodes.matches(keyCode, KeyCodes.DOWN)) {
                            cellTarget = new Pair(shortcut != 0 ? ResultUtils.lastIndex(session.getRows()) : row + 1, col);
                        } else if (KeyCodes.matches(keyCode, KeyCodes.LEFT)) {
                            cellTarget = new Pair(row, shortcut != 0 ? 0 : col - 1);
                        } else if (KeyCodes.matches(keyCode, KeyCodes.RIGHT)) {
                            cellTarget = new Pair(row, shortcut != 0 ? lastColumn : col + 1);
                        } else if (KeyCodes.matches(keyCode, KeyCodes.PAGE_UP)) {
                            cellTarget = new Pair(row - 20, col);
                        } else if (KeyCodes.matches(keyCode, KeyCodes.PAGE_DOWN)) {
                            cellTarget = new Pair(row + 20, col);
                        } else if (KeyCodes.matches(keyCode, KeyCodes.HOME)) {
                            if (shortcut != 0) {
                                cellTarget = new Pair(zero, zero);
                            } else {
                                cellTarget = new Pair(row, zero);
                            }
                        } else if (KeyCodes.matches(keyCode, KeyCodes.END)) {
                            if (shortcut != 0) {
                                cellTarget = new Pair(ResultUtils.lastIndex(session.getRows()), lastColumn);
                            } else {
                                cellTarget = new Pair(row, lastColumn);
                            }
                        } else {
                            // Only keys that are neither movement keys nor Tab end up here.
                            if (!KeyCodes.matches(keyCode, KeyCodes.TAB)) {
                                // Any other printable key starts editing the focused cell.
                                if (editing && (Boolean) activeState.getValue() && (current != null ? current.kind : null) == cellMode) {
                                    // keyText gets the event's Unicode char and whether Ctrl, Meta
                                    // or Alt is held. A null result means there is no text to
                                    // type, and the key goes unhandled.
                                    String typed = ColumnNames.keyText(event.getUnicodeChar(), shortcut != 0 || event.isAltPressed());
                                    if (typed != null) {
                                        // The result of beginCellEdit is returned directly as the
                                        // handled flag.
                                        handled = FilePreviewKt.beginCellEdit(session, editing, locked, popupState, selectionState, row, col, typed);
                                        return handled;
                                    }
                                }
                                // Returning false leaves the key to other handlers.
                                handled = false;
                                return handled;
                            }
                            // Tab walks through the cells and wraps to the neighbouring row.
                            if (event.isShiftPressed()) {
                                // Shift+Tab at column 0 wraps to the previous row's last column,
                                // but stays on row 0 at the top: with 4 columns, (0,0) goes to
                                // (0,3) and (2,0) goes to (1,3).
                                if (col > 0) {
                                    cellTarget = new Pair(row, col - 1);
                                } else {
                                    int previousRow = row - 1;
                                    cellTarget = new Pair(previousRow < 0 ? 0 : previousRow, lastColumn);
                                }
                            } else if (col < lastColumn) {
                                cellTarget = new Pair(row, col + 1);
                            } else {
                                int nextRow = row + 1;
                                int lastRow = ResultUtils.lastIndex(session.getRows());
                                cellTarget = new Pair(nextRow > lastRow ? lastRow : nextRow, zero);
                            }
                        }
                        // Both coordinates are clamped again, so Page Up on row 5 computes row -15
                        // and lands on row 0.
                        int newRow = ResultUtils.coerceIn(((Number) cellTarget.getFirst()).intValue(), 0, ResultUtils.lastIndex(session.getRows()));
                        int newCol = ResultUtils.coerceIn(((Number) cellTarget.getSecond()).intValue(), 0, lastColumn);
                        // Shift extends the cell selection from its anchor.
                        int anchorRow = event.isShiftPressed() && (current != null ? current.kind : null) == cellMode
                                && !KeyCodes.matches(KeyUtils.keyOf(event.getKeyCode()), KeyCodes.TAB) ? current.anchorRow : newRow;
                        int anchorCol = event.isShiftPressed() && (current != null ? current.kind : null) == cellMode
                                && !KeyCodes.matches(KeyUtils.keyOf(event.getKeyCode()), KeyCodes.TAB) ? current.anchorCol : newCol;
                        session.setSelection(new SheetSelection(cellMode, anchorRow, anchorCol, newRow, newCol));
                        // When the new column is outside [firstVisible, lastVisible), the page
                        // index snaps to the start of that column's page: with step 5, column 12
                        // gives 12 / 5 * 5 = 10.
                        if (this.$firstVisible > newCol || newCol >= this.$lastVisible) {
                            int step = this.$stepSize;
                            listState.setPageIndex(newCol / step * step);
                        }
                        // The list is moved by a coroutine launched on scope, carrying the new row
                        // and the sheet index, so key handling returns without waiting for it.
                        BuildersKt.launch(scope, null, null, new PageRenderJob(hostState, newRow, this.$sheetIndex, null, 3), 3);
                        handled = true;
                    } else {
                        FilePreviewKt.showSelectionToast(columnCount, context, textState, selectionState, popupState, session, editing, locked);
                        handled = true;
                    }
                } else {
                    handled = true;
                }
            } else {
                // The open-dialog shortcut only sets the dialog flag on the editor state to true.
                listState.dialogOpenState.setValue(Boolean.TRUE);
                handled = true;
            }
        } else {
            // A wrong event type, an inactive grid or a present cursor position means the key is
            // not handled.
            handled = false;
        }
        return handled;
    }
}
