/*
 * Builds a no-argument click action for one sheet cell. While the watched pair state is null, it
 * passes the focus requester to a2.x_2.b and writes a selection into the shared selection state.
 * classId chooses between always replacing the selection and updating one that is already of Cell
 * kind.
 */
package app.viewer4;

public final class CellSelectionAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final androidx.compose.ui.focus.FocusRequester pageHelper;
    public final int $row;
    public final int $col;
    public final androidx.compose.runtime.State $cellState;
    public final androidx.compose.runtime.MutableState $selection;

    public CellSelectionAction(androidx.compose.ui.focus.FocusRequester pageHelper, int row, int col, androidx.compose.runtime.State state, androidx.compose.runtime.MutableState mutableState, int i) {
        this.classId = i;
        this.pageHelper = pageHelper;
        this.$row = row;
        this.$col = col;
        this.$cellState = state;
        this.$selection = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // A non-null pair in $cellState blocks the click entirely: there is no focus call
                // and no selection change.
                if (((kotlin.Pair) this.$cellState.getValue()) == null) {
                    a2.x_2.b(this.pageHelper);
                    this.$selection.setValue(new SheetSelection(SelectionMode.Cell, this.$row, this.$col, this.$row, this.$col));
                }
                return kd.o_2.a;
            default:
                if (((kotlin.Pair) this.$cellState.getValue()) == null) {
                    a2.x_2.b(this.pageHelper);
                    androidx.compose.runtime.MutableState mutableState = this.$selection;
                    SheetSelection sheetSelection = (SheetSelection) mutableState.getValue();
                    SelectionMode selectionMode = sheetSelection != null ? sheetSelection.kind : null;
                    int i = this.$row;
                    int i2 = this.$col;
                    SelectionMode selectionMode2 = SelectionMode.Cell;
                    // If the current selection is already Cell kind, it is copied with this row
                    // and column. A null selection or one of any other kind is replaced by a
                    // one-cell selection; clicking (3, 4), for example, gives Cell from 3,4 to
                    // 3,4.
                    mutableState.setValue(selectionMode == selectionMode2 ? SheetSelection.copy$default(sheetSelection, i, i2, 7) : new SheetSelection(selectionMode2, i, i2, i, i2));
                }
                return kd.o_2.a;
        }
    }
}
