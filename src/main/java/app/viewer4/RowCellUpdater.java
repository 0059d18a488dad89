/*
 * A zero-argument callback with two modes, fixed by which constructor built it. Kind 0 writes a
 * string into a snapshot map under the index key. Kind 1 toggles a row selection held in a
 * MutableState and then releases the page helper. The target and value fields hold different types
 * in each mode, so invoke casts them according to kind.
 */
package app.viewer4;

import a2.PageHelper;
import androidx.compose.runtime.MutableState;
import kd.Unit;
import pe.Lock;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document3.DbSelection;
import app.document3.SelectionAxis;
import kotlin.jvm.functions.Function0;

public final class RowCellUpdater implements Function0 {
    public final int kind;
    public final int index;
    public final Object target;
    public final Object value;

    /**
     * Row-selection mode: index is the row to select, target is the helper released afterwards,
     * and value is the state holding the current DbSelection or null.
     */
    public RowCellUpdater(int n, PageHelper pageHelper, MutableState state) {
        this.kind = 1;
        this.index = n;
        this.target = pageHelper;
        this.value = state;
    }

    /**
     * Map-write mode: the string is stored in the snapshot map under the index as its key.
     */
    public RowCellUpdater(SnapshotStateMap pendingEdits, int n, String string) {
        this.kind = 0;
        this.target = pendingEdits;
        this.index = n;
        this.value = string;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit f2 = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((SnapshotStateMap) this.target).put(this.index, (String) this.value);
                return f2;
            default: {
                PageHelper pageHelper = (PageHelper) this.target;
                MutableState state = (MutableState) this.value;
                Lock appScope = CellEditActions.appScope;
                DbSelection selection = (DbSelection) state.getValue();
                Object next = null;
                SelectionAxis axis = selection != null ? selection.kind : null;
                int row = this.index;
                SelectionAxis rowAxis = SelectionAxis.Row;
                // Selecting the row that is already selected clears the selection
                if (axis != rowAxis || selection.startRow != row || selection.row != row) {
                    // Reached when the selection is null, is not a row selection, or covers a
                    // different row. Because axis is null whenever selection is null, the
                    // comparisons above never dereference a null selection.
                    if (selection != null) {
                        next = selection.kind;
                    }
                    // Example: a Row selection on row 3 clicked at index 5 is copied and moved to
                    // row 5. A null or non-row selection gets a fresh row selection on row 5, with
                    // -1 in the two other positions.
                    if (next == rowAxis) {
                        next = DbSelection.copy(selection, row, 0, 23);
                    } else {
                        next = new DbSelection(rowAxis, row, -1, row, -1);
                    }
                }
                // Writes null when the already selected row was chosen again, which clears the
                // selection. The helper is released only after the state has been updated.
                state.setValue(next);
                PageHelper.release(pageHelper);
                return f2;
            }
        }
    }
}
