/*
 * Handles a (text, advance) callback for one cell, where startIndex acts as the row and endIndex
 * as the column. The text goes to CellEditActions.commitCellEdit along with the table, pending
 * edits, history and the edit states. The commit's boolean result becomes the return value. Only
 * on success is sessionState cleared. When advance is also true, the selection moves one row down
 * and a new edit starts there through CellEditActions.startCellEdit.
 */
package app.viewer4;

import android.content.Context;

import app.util.Intrinsics;
import app.document3.DbSelection;
import app.document3.SelectionAxis;
import app.document3.TableData;

// Commits the edited cell and, when asked to advance, selects and edits the cell one row down.
public final class ExportStepHandler implements kotlin.jvm.functions.Function2 {
    /**
     * Row of the edited cell; advancing adds one to it.
     */
    public final int startIndex;
    /**
     * Column of the edited cell; it stays unchanged when advancing.
     */
    public final int endIndex;
    public final TableData table;
    public final boolean hasFilter;
    public final boolean matchCase;
    public final Context context;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits;
    public final BoundedCache history;
    public final androidx.compose.runtime.MutableState editText;
    public final androidx.compose.runtime.MutableState editSelection;
    public final androidx.compose.runtime.MutableState editBusy;
    public final androidx.compose.runtime.MutableState editFlag;
    public final androidx.compose.runtime.MutableIntState rowCounter;
    public final androidx.compose.runtime.MutableIntState columnCounter;
    public final androidx.compose.runtime.MutableState sessionState;
    public final androidx.compose.runtime.MutableState selectedCell;
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableState statusState;

    public ExportStepHandler(int startIndex, int endIndex, TableData table, boolean hasFilter, boolean matchCase, Context context, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, BoundedCache history, androidx.compose.runtime.MutableState editText, androidx.compose.runtime.MutableState editSelection, androidx.compose.runtime.MutableState editBusy, androidx.compose.runtime.MutableState editFlag, androidx.compose.runtime.MutableIntState rowCounter, androidx.compose.runtime.MutableIntState columnCounter, androidx.compose.runtime.MutableState sessionState, androidx.compose.runtime.MutableState selectedCell, androidx.compose.runtime.MutableState focusState, androidx.compose.runtime.MutableState statusState) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.table = table;
        this.hasFilter = hasFilter;
        this.matchCase = matchCase;
        this.context = context;
        this.pendingEdits = pendingEdits;
        this.history = history;
        this.editText = editText;
        this.editSelection = editSelection;
        this.editBusy = editBusy;
        this.editFlag = editFlag;
        this.rowCounter = rowCounter;
        this.columnCounter = columnCounter;
        this.sessionState = sessionState;
        this.selectedCell = selectedCell;
        this.focusState = focusState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object textArg, Object advanceArg) {
        String value = (String) textArg;
        boolean advance = ((Boolean) advanceArg).booleanValue();
        // A null text fails this check before any state is touched.
        Intrinsics.checkNotNullParameter(value, "text");
        boolean success = CellEditActions.commitCellEdit(
                this.hasFilter,
                this.matchCase,
                this.context,
                this.table,
                this.pendingEdits,
                this.history,
                this.editText,
                this.editSelection,
                this.editBusy,
                this.editFlag,
                this.rowCounter,
                this.columnCounter,
                this.startIndex,
                this.endIndex,
                value
        );
        // When the commit fails, the method returns false without clearing the session or moving
        // the selection.
        if (success) {
            this.sessionState.setValue(null);
            if (advance) {
                int newStart = this.startIndex + 1;
                // Advancing stops at the last row. With 10 rows and startIndex 9, newStart is 10,
                // which is not below 10, so the session is cleared but no new edit starts.
                if (newStart < this.table.rows.size()) {
                    // Start and end are both (newStart, endIndex), so the selection covers exactly
                    // one cell.
                    DbSelection moved = new DbSelection(
                            SelectionAxis.Cell,
                            newStart,
                            this.endIndex,
                            newStart,
                            this.endIndex
                    );
                    // The selection is set first, so it already points at the row and column that
                    // startCellEdit receives.
                    this.selectedCell.setValue(moved);
                    CellEditActions.startCellEdit(
                            this.context,
                            this.table,
                            this.editText,
                            this.focusState,
                            this.editBusy,
                            this.sessionState,
                            this.statusState,
                            newStart,
                            this.endIndex,
                            null
                    );
                }
            }
        }
        // The return value reflects only the commit. A successful commit on the last row still
        // returns true.
        return success;
    }
}
