/*
 * Handles a tap on one table cell. It replaces the selection with that single cell, moves the
 * scroll column state using FileFormatUtils.clampOffset, and requests focus. It opens an editor
 * only when editOnReselect is set and that same single cell was already the Cell selection before
 * the tap. The constructor only captures values, and every run of invoke reads the shared Compose
 * states afresh.
 */
package app.viewer;

import android.content.Context;
import app.document2.ColumnWindow;
import app.document2.DbSelection;
import app.document2.FileFormatUtils;
import app.document2.Granularity;
import app.document2.TableData;
import classpath.CellClickCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import logging.LogTag;
import androidx.compose.ui.focus.FocusRequester;

public final class CellSelectionUpdate implements Function0 {
    public final int row;
    public final int column;
    public final boolean editOnReselect;
    public final ColumnWindow columnWindow;
    public final TableData table;
    /**
     * Handed to CellClickCallback.requestFocus on every tap, whether or not editing starts.
     */
    public final FocusRequester cellClickCallback;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableIntState scrollColumnState;
    public final Context context;
    /**
     * Passed only to beginCellEdit; the table field above is read just for its column count.
     */
    public final TableData editTable;
    /**
     * editState1 through editState5 go unchanged, in this order, to
     * CellContentRenderer.beginCellEdit and are not read here.
     */
    public final androidx.compose.runtime.MutableState editState1;
    public final androidx.compose.runtime.MutableState editState2;
    public final androidx.compose.runtime.MutableState editState3;
    public final androidx.compose.runtime.MutableState editState4;
    public final androidx.compose.runtime.MutableState editState5;

    public CellSelectionUpdate(int row, int column, boolean editOnReselect, ColumnWindow columnWindow, TableData table,
            FocusRequester cellClickCallback, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableIntState scrollColumnState, Context context,
            TableData editTable, androidx.compose.runtime.MutableState editState1, androidx.compose.runtime.MutableState editState2, androidx.compose.runtime.MutableState editState3, androidx.compose.runtime.MutableState editState4,
            androidx.compose.runtime.MutableState editState5) {
        this.row = row;
        this.column = column;
        this.editOnReselect = editOnReselect;
        this.columnWindow = columnWindow;
        this.table = table;
        this.cellClickCallback = cellClickCallback;
        this.selectionState = selectionState;
        this.scrollColumnState = scrollColumnState;
        this.context = context;
        this.editTable = editTable;
        this.editState1 = editState1;
        this.editState2 = editState2;
        this.editState3 = editState3;
        this.editState4 = editState4;
        this.editState5 = editState5;
    }

    @Override
    public final Object invoke() {
        LogTag logTag = CellContentRenderer.logTag;
        Granularity cell = Granularity.Cell;
        boolean editOnReselect = this.editOnReselect;
        androidx.compose.runtime.MutableState selectionState = this.selectionState;
        int row = this.row;
        int column = this.column;
        DbSelection value;
        int alreadySelected;
        // A second tap on the single selected cell starts editing it.
        if (editOnReselect && (value = (DbSelection) selectionState.getValue()) != null && value.kind == cell
                && value.lastRow() == row && value.firstRow() == row && value.lastColumn() == column
                && value.firstColumn() == column) {
            alreadySelected = 1;
        } else {
            // Also reached when selectionState holds null, a non-Cell selection, or a range wider
            // than one cell; for example, rows 3..4 at column 2 fails the firstRow test for a tap
            // on row 4.
            alreadySelected = 0;
        }
        // Must come after the test above, which reads the previous selection. The new value spans
        // row..row and column..column, so tapping the same cell again passes that test.
        selectionState.setValue(new DbSelection(cell, row, column, row, column));
        // The window offset, the tapped column and table's column count go to clampOffset, and its
        // result becomes the new scroll column.
        int scrollColumn = FileFormatUtils.clampOffset(columnWindow.offset, column, table.columns.size());
        CellContentRenderer.setScrollColumn(scrollColumnState, scrollColumn);
        CellClickCallback.requestFocus(cellClickCallback);
        // Editing starts last, after selection, scroll and focus are set, with null as the final
        // argument.
        if (alreadySelected != 0) {
            CellContentRenderer.beginCellEdit(context, editTable, editState1, editState2, editState3, editState4,
                    editState5, row, column, null);
        }
        return Unit.INSTANCE;
    }
}
