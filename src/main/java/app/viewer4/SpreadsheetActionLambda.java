/*
 * Runs one of two spreadsheet edits on the shared editor state, chosen by `mode`. Mode 0 clears
 * the selected cells and any other mode deletes the selected rows or columns. Both pass the row
 * index, context, the two flags and the three states through to `FilePreviewKt`. The result is
 * always `kd.o_2.a`.
 */
package app.viewer4;

import android.content.Context;

public final class SpreadsheetActionLambda extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects clearing cells, any other value deletes rows or columns. The super call's name
     * arguments are chosen by the same test against 1.
     */
    public final int mode;
    public final CsvEditorState table;
    public final int rowIndex;
    public final Context context;
    public final boolean readOnly;
    public final boolean confirmed;
    public final androidx.compose.runtime.MutableState headerState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState pendingState;

    public SpreadsheetActionLambda(CsvEditorState sessionState, int rowIndex, Context context, boolean readOnly, boolean confirmed, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState pending, int mode) {
        super(0, ae.k_2.class, mode == 1 ? "deleteSelectedRowsOrColumns" : "clearSelectedCells", mode == 1 ? "SpreadsheetViewer$lambda$17$0$69$deleteSelectedRowsOrColumns(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ILandroid/content/Context;ZZLandroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V" : "SpreadsheetViewer$lambda$17$0$69$clearSelectedCells(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ILandroid/content/Context;ZZLandroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V", 0);
        this.mode = mode;
        this.table = sessionState;
        this.rowIndex = rowIndex;
        this.context = context;
        this.readOnly = readOnly;
        this.confirmed = confirmed;
        this.headerState = state;
        this.selectionState = selection;
        this.pendingState = pending;
    }

    @Override
    public final Object invoke() {
        SheetSelection s;
        switch (this.mode) {
            case 0: {
                Context context = this.context;
                boolean readOnly = this.readOnly;
                boolean confirmed = this.confirmed;
                // The helper takes these arguments in a different order from the constructor, with
                // the states before the editor state.
                FilePreviewKt.clearSelectedCells(rowIndex, context, headerState, selectionState, pendingState, table, readOnly, confirmed);
                return kd.o_2.a;
            }
            default: {
                // The selection is read when the action runs, not when it is built, so it reflects
                // any change made in between.
                s = this.table.getSelection();
                // With no selection the delete is skipped entirely. The clear path has no such
                // check here.
                if (s != null) {
                    FilePreviewKt.deleteSelectedRowsOrColumns(table, rowIndex, context, readOnly, confirmed, headerState, selectionState, pendingState, s);
                }
                return kd.o_2.a;
            }
        }
    }
}
