/*
 * Handles a tap on one grid cell. It first checks whether that cell is already the sole Cell-axis
 * selection. It then makes the cell the selection, updates the first-column counter through
 * FormatUtils.clampPageIndex, and calls a2.x_2.b on pageHelper. Only when the earlier check passed
 * does it go on to CellEditActions.beginCellEdit. So, when editable, one tap selects a cell and a
 * second tap on the same cell opens the editor.
 */
package app.viewer4;

import android.content.Context;

import app.document3.DbColumnWindow;
import app.document3.DbSelection;
import app.document3.FormatUtils;
import app.document3.SelectionAxis;
import app.document3.TableData;

public final class CellEditAction2 implements kotlin.jvm.functions.Function0 {
    public final int row;
    public final int column;
    /**
     * When false, the action still moves the selection but never starts editing.
     */
    public final boolean editable;
    public final DbColumnWindow columnWindow;
    public final TableData table;
    public final androidx.compose.ui.focus.FocusRequester pageHelper;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableIntState firstColumnState;
    public final Context context;
    public final TableData sourceTable;
    public final androidx.compose.runtime.MutableState editTextState;
    public final androidx.compose.runtime.MutableState editorOpenState;
    public final androidx.compose.runtime.MutableState savingState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState dirtyState;

    public CellEditAction2(int row, int column, boolean editable, DbColumnWindow columnWindow, TableData table, androidx.compose.ui.focus.FocusRequester pageHelper, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableIntState firstColumnState, Context context, TableData sourceTable, androidx.compose.runtime.MutableState editTextState, androidx.compose.runtime.MutableState editorOpenState, androidx.compose.runtime.MutableState savingState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState dirtyState) {
        this.row = row;
        this.column = column;
        this.editable = editable;
        this.columnWindow = columnWindow;
        this.table = table;
        this.pageHelper = pageHelper;
        this.selectionState = selectionState;
        this.firstColumnState = firstColumnState;
        this.context = context;
        this.sourceTable = sourceTable;
        this.editTextState = editTextState;
        this.editorOpenState = editorOpenState;
        this.savingState = savingState;
        this.errorState = errorState;
        this.dirtyState = dirtyState;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.sync.Mutex scope = CellEditActions.appScope;
        SelectionAxis axis = SelectionAxis.Cell;
        boolean editable = this.editable;
        androidx.compose.runtime.MutableState selectionState = this.selectionState;
        int row = this.row;
        TableData tableData = this.table;
        int column = this.column;
        DbSelection current;
        // A tap on the cell that is already the only selected one opens it for editing
        boolean alreadySelected;
        // Any other state counts as not selected: a null selection, another axis, or a range wider
        // than one row or column. For example, with the selection at rows 2..2 and columns 3..3, a
        // tap on row 2, column 3 gives true and a tap on column 4 gives false.
        if (editable && (current = (DbSelection) selectionState.getValue()) != null && current.axis == axis && current.startRow() == row && current.endRow() == row && current.startColumn() == column && current.endColumn() == column) {
            alreadySelected = true;
        } else {
            alreadySelected = false;
        }
        // Written only after the check above. If it were written first, the check would always
        // find this cell selected and the editor would open on the first tap.
        selectionState.setValue(new DbSelection(axis, row, column, row, column));
        CellEditActions.setCounterValue(this.firstColumnState, FormatUtils.clampPageIndex(this.columnWindow.startCol, column, tableData.columns.size()));
        a2.x_2.b(this.pageHelper);
        // Runs after the selection and column counter are updated, so editing starts with both
        // already set to this cell.
        if (alreadySelected) {
            CellEditActions.beginCellEdit(this.context, this.sourceTable, this.editTextState, this.editorOpenState, this.savingState, this.errorState, this.dirtyState, row, column, null);
        }
        return kd.o_2.a;
    }
}
