/*
 * Turns a Compose key event into spreadsheet-grid actions and returns whether the key was
 * consumed. invoke checks the key against a fixed series of shortcut cases, each guarded by some
 * mix of the Ctrl/Meta state, the editable flag, the current selection and editLocked. Matching
 * cases go to EditSessionKt helpers, and later cases are tried only when earlier ones fail. Keys
 * that get past every shortcut either move or extend the active cell, writing a new Selection and
 * a scroll value, or become typed text in textValue. All state is shared through the Compose state
 * holders captured in the constructor, so each write is seen by every reader of those holders.
 */
package app.viewer4;

import android.content.Context;
import android.view.KeyEvent;

import viewer.SnapshotHistory;
import xlsx.XlsxSheet;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Keeps every captured value in a final field so the one-argument invoke can read and write them.
 * Most fields are only passed through to EditSessionKt helpers; the ones read or written directly
 * here are the flags, selection, rows, columnCount, the scroll holders and textValue.
 */
public final class GridKeyHandler extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Gates every mutating shortcut, including clear, copy, paste, undo, redo and typed text. It
     * is separate from readOnly, which invoke only forwards to the undo and redo helpers.
     */
    public final boolean editable;
    /**
     * Only its size is read here, giving the row count used for select-all, the movement bounds
     * and activeCell. The list itself is forwarded to the helpers.
     */
    public final List rows;
    public final int columnCount;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Read as a Boolean both at entry and again before text entry; when it is false no key is
     * consumed.
     */
    public final androidx.compose.runtime.MutableState focused;
    /**
     * Holds the current Selection or null. Null means no selection, and most editing shortcuts
     * require it to be non-null.
     */
    public final androidx.compose.runtime.MutableState selection;
    /**
     * When it reads true, the first shortcut case and typed-text entry are both refused.
     */
    public final androidx.compose.runtime.MutableState editLocked;
    public final androidx.compose.runtime.MutableState clipboardFlag;
    public final XlsxColumnWindow columnWindow;
    public final int visibleWidth;
    public final int visibleHeight;
    public final androidx.compose.foundation.lazy.LazyListState lazyListState;
    public final XlsxSheet sheet;
    public final ViewerReadRequests readRequests;
    public final androidx.compose.runtime.MutableState anchor;
    public final androidx.compose.runtime.MutableState anchorRow;
    public final androidx.compose.runtime.MutableState anchorColumn;
    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.runtime.MutableState dragOrigin;
    public final androidx.compose.runtime.MutableIntState scrollX;
    public final androidx.compose.runtime.MutableIntState scrollY;
    public final androidx.compose.runtime.MutableIntState scrollTarget;
    public final androidx.compose.runtime.MutableState clipboardState;
    public final Context context;
    public final XlsxGridPresentationText presentation;
    public final String sheetName;
    public final androidx.compose.runtime.MutableState highlight;
    public final androidx.compose.runtime.MutableState pendingEdit;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cellEdits;
    public final SnapshotHistory session;
    public final XlsxEditJournal editJournal;
    public final androidx.compose.ui.platform.Clipboard clipboard;
    public final androidx.compose.runtime.MutableState newlineRequest;
    public final Locale locale;
    public final androidx.compose.runtime.MutableState textValue;
    public final kotlin.jvm.functions.Function1 onSnapshot;
    /**
     * Receives the scrollStartFor result after select-all, a column selection or a move.
     */
    public final androidx.compose.runtime.MutableIntState lazyFocusRow;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap clipboardRequest;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onUndo;
    public final androidx.compose.runtime.MutableState dirtyFlag;
    public final boolean readOnly;
    public final File sourceFile;
    public final File tempFile;
    public final androidx.compose.runtime.MutableState editRequest;
    public final androidx.compose.runtime.MutableIntState scrollIndex;
    public final XlsxStructuralGate structuralGate;

    /**
     * The parameter order must stay in step with the descriptor string passed to super below.
     */
    public GridKeyHandler(boolean editable, List rows, int columnCount, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState focused,
            androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState editLocked, androidx.compose.runtime.MutableState clipboardFlag, XlsxColumnWindow columnWindow,
            int visibleWidth, int visibleHeight, androidx.compose.foundation.lazy.LazyListState lazyListState, XlsxSheet sheet,
            ViewerReadRequests readRequests, androidx.compose.runtime.MutableState anchor, androidx.compose.runtime.MutableState anchorRow, androidx.compose.runtime.MutableState anchorColumn,
            androidx.compose.runtime.MutableState dragState, androidx.compose.runtime.MutableState dragOrigin, androidx.compose.runtime.MutableIntState scrollX, androidx.compose.runtime.MutableIntState scrollY, androidx.compose.runtime.MutableIntState scrollTarget,
            androidx.compose.runtime.MutableState clipboardState, Context context, XlsxGridPresentationText presentation, String sheetName,
            androidx.compose.runtime.MutableState highlight, androidx.compose.runtime.MutableState pendingEdit, androidx.compose.runtime.snapshots.SnapshotStateMap cellEdits, SnapshotHistory session,
            XlsxEditJournal editJournal, androidx.compose.ui.platform.Clipboard clipboard, androidx.compose.runtime.MutableState newlineRequest, Locale locale,
            androidx.compose.runtime.MutableState textValue, kotlin.jvm.functions.Function1 onSnapshot, androidx.compose.runtime.MutableIntState lazyFocusRow, androidx.compose.runtime.snapshots.SnapshotStateMap clipboardRequest, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function1 onUndo, androidx.compose.runtime.MutableState dirtyFlag, boolean readOnly, File sourceFile, File tempFile,
            androidx.compose.runtime.MutableState editRequest, androidx.compose.runtime.MutableIntState scrollIndex, XlsxStructuralGate structuralGate) {
        // The name and descriptor passed up list the captured types in the same order as this
        // constructor's parameters, followed by a KeyEvent parameter and a boolean result. Adding,
        // removing or reordering a parameter means changing this string too.
        super(1, ae.k_2.class, "handleGridKey", "XlsxViewer$XlsxWorkbookContent$lambda$237$handleGridKey(ZLjava/util/List;ILkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/XlsxColumnWindow;IILandroidx/compose/foundation/lazy/LazyListState;Lcom/example/universalfileopener/office/xlsx/XlsxSheet;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/example/universalfileopener/ui/screens/viewer/viewers/XlsxGridPresentationText;Ljava/lang/String;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/example/universalfileopener/viewer/SnapshotHistory;Lcom/example/universalfileopener/ui/screens/viewer/viewers/XlsxEditJournal;Landroidx/compose/ui/platform/Clipboard;Landroidx/compose/runtime/MutableState;Ljava/util/Locale;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;ZLjava/io/File;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/XlsxStructuralGate;Landroid/view/KeyEvent;)Z", 0);
        this.editable = editable;
        this.rows = rows;
        this.columnCount = columnCount;
        this.scope = scope;
        this.focused = focused;
        this.selection = selection;
        this.editLocked = editLocked;
        this.clipboardFlag = clipboardFlag;
        this.columnWindow = columnWindow;
        this.visibleWidth = visibleWidth;
        this.visibleHeight = visibleHeight;
        this.lazyListState = lazyListState;
        this.sheet = sheet;
        this.readRequests = readRequests;
        this.anchor = anchor;
        this.anchorRow = anchorRow;
        this.anchorColumn = anchorColumn;
        this.dragState = dragState;
        this.dragOrigin = dragOrigin;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.scrollTarget = scrollTarget;
        this.clipboardState = clipboardState;
        this.context = context;
        this.presentation = presentation;
        this.sheetName = sheetName;
        this.highlight = highlight;
        this.pendingEdit = pendingEdit;
        this.cellEdits = cellEdits;
        this.session = session;
        this.editJournal = editJournal;
        this.clipboard = clipboard;
        this.newlineRequest = newlineRequest;
        this.locale = locale;
        this.textValue = textValue;
        this.onSnapshot = onSnapshot;
        this.lazyFocusRow = lazyFocusRow;
        this.clipboardRequest = clipboardRequest;
        this.onSelect = onSelect;
        this.onUndo = onUndo;
        this.dirtyFlag = dirtyFlag;
        this.readOnly = readOnly;
        this.sourceFile = sourceFile;
        this.tempFile = tempFile;
        this.editRequest = editRequest;
        this.scrollIndex = scrollIndex;
        this.structuralGate = structuralGate;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Compose event is unwrapped to the Android KeyEvent, so modifier, key-code and
        // unicode queries below use the platform API.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        ae.l_2.g(keyEvent, "p0");
        // Read once at entry, so every scrollStartFor call in this invocation uses the same window
        // start, even if later steps change columnWindow.
        int startCol = this.columnWindow.startCol;
        // Events for which n2.d_2.s does not report 2, and any event while the grid lacks focus,
        // are left unconsumed by returning false.
        if (n2.d_2.s(keyEvent) != 2 || !((Boolean) this.focused.getValue())) {
            return false;
        }
        // Ctrl and Meta are treated alike, so each command shortcut below works with either
        // modifier.
        boolean commandPressed = keyEvent.isCtrlPressed() || keyEvent.isMetaPressed();
        boolean editable = this.editable;
        androidx.compose.runtime.MutableState selection = this.selection;
        androidx.compose.runtime.MutableState editLocked = this.editLocked;
        // The first shortcut needs the command modifier, editable, a non-null selection and
        // editLocked false. It only raises clipboardFlag and leaves the rest to whoever observes
        // that state.
        if (commandPressed && n2.a_2.a(n2.d_2.a(keyEvent.getKeyCode()), n2.a_2.u) && editable
                && (Selection) selection.getValue() != null && !((Boolean) editLocked.getValue())) {
            this.clipboardFlag.setValue(Boolean.TRUE);
            return true;
        }
        List rows = this.rows;
        int columnCount = this.columnCount;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        int visibleWidth = this.visibleWidth;
        int visibleHeight = this.visibleHeight;
        androidx.compose.foundation.lazy.LazyListState lazyListState = this.lazyListState;
        androidx.compose.runtime.MutableIntState lazyFocusRow = this.lazyFocusRow;
        // Select-all runs whether or not the grid is editable. It builds a Cell selection from
        // (0,0) to (size-1, columnCount-1); for example, 10 rows and 4 columns give (0,0)-(9,3).
        if (commandPressed && n2.a_2.a(n2.d_2.a(keyEvent.getKeyCode()), n2.a_2.i)) {
            int size = rows.size();
            kotlin.text.Regex pattern = ColumnNames.pattern;
            // An empty sheet, with no rows or no columns, yields null, and the key is then
            // returned unconsumed.
            Selection all = (size <= 0 || columnCount <= 0) ? null : new Selection(GridPart.Cell, 0, 0, size - 1, columnCount - 1);
            if (all == null) {
                return false;
            }
            selection.setValue(all);
            // Scroll start is computed for column 0, which is the left edge of the new select-all
            // range.
            EditSessionKt.setCounterValue(lazyFocusRow, ColumnNames.scrollStartFor(startCol, 0, columnCount, visibleWidth, visibleHeight));
            // The a0.k0_2 block is built around lazyListState and handed to ke.a0_2.w with the
            // captured scope.
            ke.a0_2.w(scope, null, null, new a0.k0_2(11, lazyListState, null), 3);
            return true;
        }
        long commandKey = n2.d_2.a(keyEvent.getKeyCode());
        boolean hasSelection = (Selection) selection.getValue() != null;
        kotlin.text.Regex pattern = ColumnNames.pattern;
        // This case needs a selection but checks editable only by passing it into runAfterChange,
        // so it matches on read-only grids too.
        if (commandPressed && hasSelection && n2.a_2.a(commandKey, n2.a_2.k)) {
            EditSessionKt.runAfterChange(editable, rows, this.sheet, this.readRequests, scope, this.anchor, editLocked,
                    this.anchorRow, this.anchorColumn, this.dragState, selection, this.dragOrigin, this.scrollX,
                    this.scrollY, this.scrollTarget, this.clipboardState, columnCount, this.context, this.presentation,
                    this.sheetName, this.highlight, this.pendingEdit, null);
            return true;
        }
        // No modifier is checked here, so keys E and D clear the selected cells with or without
        // Ctrl/Meta held.
        if (editable && (Selection) selection.getValue() != null
                && (n2.a_2.a(n2.d_2.a(keyEvent.getKeyCode()), n2.a_2.E)
                        || n2.a_2.a(n2.d_2.a(keyEvent.getKeyCode()), n2.a_2.D))) {
            EditSessionKt.clearSelectedCells(columnCount, this.context, editLocked, this.highlight, this.clipboardState,
                    this.dragState, selection, this.scrollTarget, this.scrollY, this.scrollX, rows, this.cellEdits,
                    this.editJournal, this.session);
            return true;
        }
        // Passes false as the final argument to startCellEditing. Any change to this call must
        // keep that last flag's meaning as the helper defines it.
        if (commandPressed && editable && (Selection) selection.getValue() != null
                && n2.a_2.a(n2.d_2.a(keyEvent.getKeyCode()), n2.a_2.w)) {
            EditSessionKt.startCellEditing(scope, this.context, selection, this.scrollTarget, this.clipboardState,
                    this.clipboard, editable, this.highlight, this.dragState, editLocked, this.cellEdits, this.session,
                    this.editJournal, this.scrollY, this.scrollX, false);
            return true;
        }
        if (commandPressed && editable && (Selection) selection.getValue() != null
                && n2.a_2.a(n2.d_2.a(keyEvent.getKeyCode()), n2.a_2.x)) {
            EditSessionKt.pasteCells(rows, columnCount, this.context, this.clipboardState, this.scrollTarget, selection,
                    this.highlight, editable, this.sheet, this.readRequests, scope, this.dragState, this.cellEdits,
                    this.session, this.editJournal, editLocked, this.scrollY, this.scrollX, this.anchor,
                    this.anchorRow, this.anchorColumn, this.dragOrigin, this.presentation, this.sheetName,
                    this.pendingEdit);
            return true;
        }
        // With Shift held, key z goes to undoOrRedo, the same call key y makes below. Without
        // Shift it goes to dispatchEditAction. The two helpers take the same values in different
        // orders, for example dirtyFlag, so check each signature when editing.
        if (commandPressed && editable && n2.a_2.a(n2.d_2.a(keyEvent.getKeyCode()), n2.a_2.z)) {
            if (keyEvent.isShiftPressed()) {
                EditSessionKt.undoOrRedo(this.editJournal, this.session, this.context, this.cellEdits,
                        this.clipboardRequest, this.scrollX, this.clipboardState, scope, editLocked, this.onSelect,
                        this.onUndo, this.dirtyFlag, this.readOnly, this.sourceFile, this.tempFile, this.editRequest,
                        selection, this.scrollIndex, this.highlight, this.structuralGate, this.dragState);
            } else {
                EditSessionKt.dispatchEditAction(this.editJournal, this.session, this.context, this.dragState,
                        this.highlight, this.cellEdits, this.clipboardRequest, this.scrollX, this.clipboardState,
                        scope, editLocked, this.onSelect, this.onUndo, this.readOnly, this.sourceFile, this.tempFile,
                        this.dirtyFlag, this.editRequest, selection, this.scrollIndex, this.structuralGate);
            }
            return true;
        }
        // Key y, with no Shift check, routes to the same undoOrRedo call as Shift plus z.
        if (commandPressed && editable && n2.a_2.a(n2.d_2.a(keyEvent.getKeyCode()), n2.a_2.y)) {
            EditSessionKt.undoOrRedo(this.editJournal, this.session, this.context, this.cellEdits,
                    this.clipboardRequest, this.scrollX, this.clipboardState, scope, editLocked, this.onSelect,
                    this.onUndo, this.dirtyFlag, this.readOnly, this.sourceFile, this.tempFile, this.editRequest,
                    selection, this.scrollIndex, this.highlight, this.structuralGate, this.dragState);
            return true;
        }
        // Needs neither editable nor a selection. It only sets newlineRequest to TRUE for an
        // observer to act on.
        if (commandPressed && n2.a_2.a(n2.d_2.a(keyEvent.getKeyCode()), n2.a_2.n)) {
            this.newlineRequest.setValue(Boolean.TRUE);
            return true;
        }
        androidx.compose.runtime.MutableState textValue = this.textValue;
        // Key Q with a selection on an editable grid hands the sheet, cellEdits and locale to
        // refreshCellText, which writes into textValue.
        if (editable && (Selection) selection.getValue() != null
                && n2.a_2.a(n2.d_2.a(keyEvent.getKeyCode()), n2.a_2.Q)) {
            EditSessionKt.refreshCellText(rows, columnCount, this.sheet, this.cellEdits, editLocked, this.anchorRow,
                    selection, this.dragState, this.scrollTarget, this.locale, textValue);
            return true;
        }
        // Key F clears the selection. When there is no selection, this case is skipped and the key
        // falls through to the movement logic below.
        if (n2.a_2.a(n2.d_2.a(keyEvent.getKeyCode()), n2.a_2.F) && (Selection) selection.getValue() != null) {
            selection.setValue(null);
            return true;
        }
        long key = n2.d_2.a(keyEvent.getKeyCode());
        boolean shiftPressed = keyEvent.isShiftPressed();
        boolean selected = (Selection) selection.getValue() != null;
        kotlin.jvm.functions.Function1 onSnapshot = this.onSnapshot;
        // Shift alone plus key B replaces the selection with the whole row of the active cell. Row
        // selections store -1 for both column slots.
        if (shiftPressed && !commandPressed && selected && n2.a_2.a(key, n2.a_2.B)) {
            Selection current = (Selection) selection.getValue();
            if (current == null) {
                return false;
            }
            // The row comes from the h component of activeCell, given the current selection and
            // the grid size.
            int row = ((Number) ColumnNames.activeCell(current, rows.size(), columnCount).h).intValue();
            selection.setValue(new Selection(GridPart.Row, row, -1, row, -1));
            // ValueCallbackCoroutine receives lazyListState, onSnapshot and the chosen row, and is
            // launched through ke.a0_2.w on the captured scope.
            ke.a0_2.w(scope, null, null, new ValueCallbackCoroutine(lazyListState, onSnapshot, row, null, 1), 3);
            return true;
        }
        // Command without Shift plus key B selects the active cell's whole column instead. Column
        // selections store -1 for both row slots, and only the horizontal scroll counter is
        // updated.
        if (commandPressed && !shiftPressed && selected && n2.a_2.a(key, n2.a_2.B)) {
            Selection current = (Selection) selection.getValue();
            if (current == null) {
                return false;
            }
            int column = ((Number) ColumnNames.activeCell(current, rows.size(), columnCount).i).intValue();
            selection.setValue(new Selection(GridPart.Column, -1, column, -1, column));
            EditSessionKt.setCounterValue(lazyFocusRow, ColumnNames.scrollStartFor(startCol, column, columnCount, visibleWidth, visibleHeight));
            return true;
        }
        // Move the active cell, extending a cell selection from its anchor when shift is held
        Selection currentSelection = (Selection) selection.getValue();
        // With no selection and a non-empty grid, any key that reaches this point selects cell
        // (0,0) and is consumed. Typed text is therefore only reached once a selection exists.
        int rowCount = rows.size();
        Selection moved = null;
        if (rowCount > 0 && columnCount > 0) {
            if (currentSelection == null) {
                moved = ColumnNames.cellSelection(0, 0, null);
            } else {
                int col = currentSelection.col;
                int row = currentSelection.row;
                GridPart kind = currentSelection.kind;
                int ordinal = kind.ordinal();
                // Only ordinals 0, 1 and 2 of GridPart are handled, and any other ordinal throws
                // b3.e_2. For ordinal 2 the stored row is replaced by 0, so a -1 placeholder never
                // becomes the starting row.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw new b3.e_2(0);
                    }
                    row = 0;
                }
                int lastRow = rowCount - 1;
                // The stored row is passed with the bounds 0 and lastRow to w7.u_2.A before any
                // step is applied.
                int currentRow = w7.u_2.A(row, 0, lastRow);
                int kindOrdinal = kind.ordinal();
                // For ordinal 1 the stored column is replaced by 0. Ordinals 0 and 2 keep their
                // stored column.
                if (kindOrdinal != 0) {
                    if (kindOrdinal != 1) {
                        if (kindOrdinal != 2) {
                            throw new b3.e_2(0);
                        }
                    } else {
                        col = 0;
                    }
                }
                int lastColumn = columnCount - 1;
                int currentColumn = w7.u_2.A(col, 0, lastColumn);
                kotlin.Pair target;
                // Keys d, e, f and g step one cell. With the command modifier they jump to the
                // edge of that row or column instead; for example, key e with the command modifier
                // goes to (lastRow, currentColumn).
                if (n2.a_2.a(key, n2.a_2.d)) {
                    target = commandPressed ? new kotlin.Pair(0, Integer.valueOf(currentColumn)) : new kotlin.Pair(Integer.valueOf(currentRow - 1), Integer.valueOf(currentColumn));
                } else if (n2.a_2.a(key, n2.a_2.e)) {
                    target = commandPressed ? new kotlin.Pair(Integer.valueOf(lastRow), Integer.valueOf(currentColumn)) : new kotlin.Pair(Integer.valueOf(currentRow + 1), Integer.valueOf(currentColumn));
                } else if (n2.a_2.a(key, n2.a_2.f)) {
                    target = commandPressed ? new kotlin.Pair(Integer.valueOf(currentRow), 0) : new kotlin.Pair(Integer.valueOf(currentRow), Integer.valueOf(currentColumn - 1));
                } else if (n2.a_2.a(key, n2.a_2.g)) {
                    target = commandPressed ? new kotlin.Pair(Integer.valueOf(currentRow), Integer.valueOf(lastColumn)) : new kotlin.Pair(Integer.valueOf(currentRow), Integer.valueOf(currentColumn + 1));
                } else if (n2.a_2.a(key, n2.a_2.O)) {
                    // Keys O and P step 20 rows and ignore the command modifier. For example, from
                    // row 5, key O targets -15, which the bounds step below turns into row 0.
                    target = new kotlin.Pair(Integer.valueOf(currentRow - 20), Integer.valueOf(currentColumn));
                } else if (n2.a_2.a(key, n2.a_2.P)) {
                    target = new kotlin.Pair(Integer.valueOf(currentRow + 20), Integer.valueOf(currentColumn));
                } else if (n2.a_2.a(key, n2.a_2.G)) {
                    // Key G goes to the row start, or to (0,0) with the command modifier. Key H
                    // goes to the row end, or to the last cell of the grid.
                    target = commandPressed ? new kotlin.Pair(0, 0) : new kotlin.Pair(Integer.valueOf(currentRow), 0);
                } else if (n2.a_2.a(key, n2.a_2.H)) {
                    target = commandPressed ? new kotlin.Pair(Integer.valueOf(lastRow), Integer.valueOf(lastColumn)) : new kotlin.Pair(Integer.valueOf(currentRow), Integer.valueOf(lastColumn));
                } else if (!n2.a_2.a(key, n2.a_2.C) && !n2.a_2.a(key, n2.a_2.T)) {
                    if (n2.a_2.a(key, n2.a_2.A)) {
                        // Key A walks the grid in reading order using a flat index. With 3
                        // columns, cell (1,2) is index 5. Without Shift it becomes 6, giving (2,0)
                        // on the next row; with Shift it becomes 4, giving (1,1).
                        int lastIndex = rowCount * columnCount - 1;
                        int index = w7.u_2.A(currentRow * columnCount + currentColumn, 0, lastIndex);
                        if (shiftPressed) {
                            index--;
                        } else {
                            index++;
                        }
                        // The index is bounded to 0..lastIndex, so key A cannot walk past the
                        // first or last cell.
                        int nextIndex = w7.u_2.A(index, 0, lastIndex);
                        target = new kotlin.Pair(Integer.valueOf(nextIndex / columnCount), Integer.valueOf(nextIndex % columnCount));
                    } else {
                        target = null;
                    }
                } else if (shiftPressed) {
                    target = new kotlin.Pair(Integer.valueOf(currentRow - 1), Integer.valueOf(currentColumn));
                } else {
                    target = new kotlin.Pair(Integer.valueOf(currentRow + 1), Integer.valueOf(currentColumn));
                }
                // A null target means the key has no movement meaning, so moved stays null and the
                // text-entry path below handles the key.
                if (target != null) {
                    // Both coordinates of the target pass through w7.u_2.A with the grid bounds,
                    // so overshooting steps from the cases above land on an edge.
                    int newRow = w7.u_2.A(((Number) target.getFirst()).intValue(), 0, lastRow);
                    int newColumn = w7.u_2.A(((Number) target.getSecond()).intValue(), 0, lastColumn);
                    kotlin.Pair selectionAnchor;
                    // The old anchor is kept only when Shift is held, the key is not A, C or T,
                    // and the selection kind is Cell. All other moves collapse to a single cell,
                    // because the anchor passed on is null.
                    if (shiftPressed && !n2.a_2.a(key, n2.a_2.A) && !n2.a_2.a(key, n2.a_2.C)
                            && !n2.a_2.a(key, n2.a_2.T) && kind == GridPart.Cell) {
                        selectionAnchor = new kotlin.Pair(Integer.valueOf(currentSelection.anchorRow), Integer.valueOf(currentSelection.anchorColumn));
                    } else {
                        selectionAnchor = null;
                    }
                    moved = ColumnNames.cellSelection(newRow, newColumn, selectionAnchor);
                }
            }
        }
        if (moved != null) {
            selection.setValue(moved);
            // Scroll start is recomputed for the moved selection's column, using the window start
            // that was read at entry.
            EditSessionKt.setCounterValue(lazyFocusRow, ColumnNames.scrollStartFor(startCol, moved.col, columnCount, visibleWidth, visibleHeight));
            // The SuspendBlock, built with the new selection, lazyListState and onSnapshot, is
            // launched on the captured scope.
            ke.a0_2.w(scope, null, null, new SuspendBlock(lazyListState, onSnapshot, moved, null, 15), 3);
            return true;
        }
        Selection active = (Selection) selection.getValue();
        // Text entry needs editable and focus again. Focus was also checked at entry.
        if (!editable || !((Boolean) this.focused.getValue())) {
            return false;
        }
        // No text is entered while editLocked is true or when there is no selection.
        if (active == null || ((Boolean) editLocked.getValue())) {
            return false;
        }
        // The key's unicode character is passed to typedText, together with a flag that is true
        // when Ctrl, Meta or Alt is held. A null result, meaning no typed text, returns false so
        // the key is left unconsumed.
        String typed = ColumnNames.typedText(keyEvent.getUnicodeChar(), commandPressed || keyEvent.isAltPressed());
        if (typed == null) {
            return false;
        }
        kotlin.Pair cell = ColumnNames.activeCell(active, rows.size(), columnCount);
        int cellRow = ((Number) cell.getFirst()).intValue();
        int cellColumn = ((Number) cell.getSecond()).intValue();
        // The active cell is written to dragState as a (row, column) Pair and the typed text to
        // textValue. Both writes happen before returning true.
        this.dragState.setValue(new kotlin.Pair(Integer.valueOf(cellRow), Integer.valueOf(cellColumn)));
        textValue.setValue(typed);
        return true;
    }
}
