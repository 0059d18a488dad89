/*
 * Bundles one cell's coordinates and the viewer state needed to finish editing it into a
 * two-argument function object, so a caller can commit the edited text without holding that state
 * itself. The constructor that runs fixes mode, and invoke switches on it: mode 0 commits and can
 * move the selection to the row below, while mode 1 commits and then shifts the selection
 * sideways. Both paths first pass the stored fields to ResourceHelper.commitEdit and return false,
 * moving nothing, when it reports failure. Every field is final and set once, so each instance
 * stays bound to a single cell.
 */
package app.viewer;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Invoked with the edited text as the first argument and a Boolean flag as the second; what the
 * flag means depends on mode, and the Boolean result tells whether the commit went through.
 */
public final class CommitCellAction extends FunctionReference implements Function2 {
    // 0 = commitCell, 1 = commitAndMoveRight
    public final int mode;
    /**
     * Coordinates of the cell being committed; in mode 0 the row below, row + 1, is the target
     * when moving down.
     */
    public final int row;
    public final int column;
    /**
     * Receives the new selection through setLoadResult, and the size of its getSheets list bounds
     * the move to the next row in mode 0.
     */
    public final Clipboard sheetState;
    public final CoroutineScope scope;
    public final boolean editable;
    public final boolean moveOnCommit;
    /**
     * Only handed on to commitEdit; this class never calls it directly.
     */
    public final Function1 onCommit;
    public final LazyListState lazyListState;
    /**
     * Forwarded to commitEdit, to the renderer launched after a row move, and to
     * moveSelectionAfterChange.
     */
    public final int columnCount;
    public final FocusRequester focusRequester;
    public final MutableState focusedCell;
    public final MutableState editing;
    public final MutableState editMode;
    public final Context context;
    public final Navigator tableState;
    public final MutableState trigger;

    /**
     * Builds a mode 0 instance whose super call labels it commitCell with two parameters; it takes
     * the scope fourth, whereas the other constructor takes focusRequester fourth, which is what
     * tells the two overloads apart.
     */
    public CommitCellAction(int row, int column, Clipboard sheetState, CoroutineScope scope, boolean editable, boolean moveOnCommit, Function1 onCommit, LazyListState lazyListState, int columnCount, MutableState focusedCell, MutableState editing, FocusRequester focusRequester, MutableState editMode, Context context, Navigator tableState, MutableState trigger) {
        super(2, FunctionReference2.class, "commitCell", "SpreadsheetViewer$lambda$18$0$80$102$11$7$commitCell(IILcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;Lkotlinx/coroutines/CoroutineScope;ZZLkotlin/jvm/functions/Function1;Landroidx/compose/foundation/lazy/LazyListState;ILandroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/ui/focus/FocusRequester;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetTableState;Landroidx/compose/runtime/State;Ljava/lang/String;Z)Z", 0);
        this.mode = 0;
        this.row = row;
        this.column = column;
        this.sheetState = sheetState;
        this.scope = scope;
        this.editable = editable;
        this.moveOnCommit = moveOnCommit;
        this.onCommit = onCommit;
        this.lazyListState = lazyListState;
        this.columnCount = columnCount;
        this.focusedCell = focusedCell;
        this.editing = editing;
        this.focusRequester = focusRequester;
        this.editMode = editMode;
        this.context = context;
        this.tableState = tableState;
        this.trigger = trigger;
    }

    /**
     * Builds a mode 1 instance labelled commitAndMoveRight; the stored fields are the same as in
     * mode 0, and only mode and the label differ.
     */
    public CommitCellAction(int row, int column, Clipboard sheetState, FocusRequester focusRequester, CoroutineScope scope, boolean editable, boolean moveOnCommit, Function1 onCommit, LazyListState lazyListState, int columnCount, MutableState focusedCell, MutableState editing, MutableState editMode, Context context, Navigator tableState, MutableState trigger) {
        super(2, FunctionReference2.class, "commitAndMoveRight", "SpreadsheetViewer$lambda$18$0$80$102$11$7$commitAndMoveRight(IILcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;Landroidx/compose/ui/focus/FocusRequester;Lkotlinx/coroutines/CoroutineScope;ZZLkotlin/jvm/functions/Function1;Landroidx/compose/foundation/lazy/LazyListState;ILandroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetTableState;Landroidx/compose/runtime/State;Ljava/lang/String;Z)Z", 0);
        this.mode = 1;
        this.row = row;
        this.column = column;
        this.sheetState = sheetState;
        this.focusRequester = focusRequester;
        this.scope = scope;
        this.editable = editable;
        this.moveOnCommit = moveOnCommit;
        this.onCommit = onCommit;
        this.lazyListState = lazyListState;
        this.columnCount = columnCount;
        this.focusedCell = focusedCell;
        this.editing = editing;
        this.editMode = editMode;
        this.context = context;
        this.tableState = tableState;
        this.trigger = trigger;
    }

    /**
     * Casts the first argument to String and the second to Boolean, so other argument types raise
     * ClassCastException and a null second argument fails when unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                String text = (String) p1;
                boolean moveDown = ((Boolean) p2).booleanValue();
                Intrinsics.checkNotNullParameter(text, "p0");
                // Without the move-down flag, commitEdit gets 1 and 0 as its trailing int
                // arguments, and its result is returned as is.
                if (!moveDown) {
                    return ResourceHelper.commitEdit(this.sheetState, this.editable, this.moveOnCommit, this.onCommit, this.focusedCell, this.editing, this.focusRequester, this.scope, this.lazyListState, this.columnCount, this.editMode, this.context, this.tableState, this.trigger, this.row, this.column, text, 1, 0, false);
                }
                // With the flag, commitEdit gets 0 in place of 1, and the move to the next row is
                // carried out here afterwards.
                boolean committed = ResourceHelper.commitEdit(this.sheetState, this.editable, this.moveOnCommit, this.onCommit, this.focusedCell, this.editing, this.focusRequester, this.scope, this.lazyListState, this.columnCount, this.editMode, this.context, this.tableState, this.trigger, this.row, this.column, text, 0, 0, false);
                if (!committed) {
                    return false;
                }
                // Example: committing row 4 targets row 5, which is used only if it is below the
                // size of sheetState.getSheets(); with a size of 5, the else branch keeps row 4
                // selected.
                int nextRow = this.row + 1;
                if (nextRow < this.sheetState.getSheets().size()) {
                    this.sheetState.setLoadResult(new PageRange2(PasteOrientation.Cell, nextRow, this.column, nextRow, this.column));
                    // Only when validateCellValue accepts the new cell is importing set to true
                    // and a PdfPageRenderer coroutine launched on scope; it is given the original
                    // row rather than nextRow, along with columnCount.
                    if (ResourceHelper.validateCellValue(this.sheetState, this.editable, this.moveOnCommit, this.focusedCell, this.editing, nextRow, this.column)) {
                        this.sheetState.importing.setValue(Boolean.TRUE);
                        Coroutines.launch(this.scope, null, null, new PdfPageRenderer(this.lazyListState, this.row, this.columnCount, null, 0), 3);
                    }
                } else {
                    // last row: keep the selection on the current cell
                    this.sheetState.setLoadResult(new PageRange2(PasteOrientation.Cell, this.row, this.column, this.row, this.column));
                }
                // Returns true even when validateCellValue rejects the new cell, because the
                // commit itself has already succeeded.
                return true;
            }
            // Mode 1, where the flag means moving backward.
            default: {
                String text2 = (String) p1;
                boolean backward = ((Boolean) p2).booleanValue();
                Intrinsics.checkNotNullParameter(text2, "p0");
                // Unlike the move-down path of mode 0, this always passes 1 in the first trailing
                // slot.
                boolean committed = ResourceHelper.commitEdit(this.sheetState, this.editable, this.moveOnCommit, this.onCommit, this.focusedCell, this.editing, this.focusRequester, this.scope, this.lazyListState, this.columnCount, this.editMode, this.context, this.tableState, this.trigger, this.row, this.column, text2, 1, 0, false);
                if (!committed) {
                    return false;
                }
                // Passes 0 and then -1 when backward is true or 1 otherwise; for row 2, column 3
                // moving forward, the call receives 2, 3, 0 and 1.
                ResourceHelper.moveSelectionAfterChange(this.sheetState, this.focusRequester, this.scope, this.lazyListState, this.columnCount, this.row, this.column, 0, backward ? -1 : 1);
                return true;
            }
        }
    }
}
