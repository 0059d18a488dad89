/*
 * Binds one of two spreadsheet actions to a no-argument callback and captures every value the
 * action needs in fields at construction. Kind 0 forwards them all to
 * DocumentUtils4.clearSelectionWithToast. Kind 1 reads the session's current selection when
 * invoked and, only if one exists, forwards the same values plus that range to
 * DocumentUtils4.clearRangeWithToast. The constructor used fixes kind and passes the le.i_2
 * constructor a name and descriptor string for the bound action.
 */
package app.viewer;

import android.content.Context;

public final class SpreadsheetActionRunner extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Clipboard session;
    public final int row;
    public final Context context;
    public final kotlin.jvm.functions.Function1 onChange;
    public final boolean isRowMode;
    public final boolean isColumnMode;
    public final androidx.compose.runtime.MutableState selectedCells;
    public final kotlinx.coroutines.CoroutineScope tableState;
    public final androidx.compose.runtime.MutableState editingState;
    public final Navigator tableData;
    public final kotlin.jvm.functions.Function1 onUpdate;
    public final androidx.compose.runtime.MutableState focusState;

    /**
     * Kind 1 constructor: selectedCells comes before tableState here, while the kind 0 constructor
     * takes them the other way round. The differing types at those two positions are what let Java
     * tell the overloads apart.
     */
    public SpreadsheetActionRunner(Clipboard session, int row, Context context, kotlin.jvm.functions.Function1 onChange, boolean isRowMode,
            boolean isColumnMode, androidx.compose.runtime.MutableState selectedCells, kotlinx.coroutines.CoroutineScope tableState, androidx.compose.runtime.MutableState editingState,
            Navigator tableData, kotlin.jvm.functions.Function1 onUpdate, androidx.compose.runtime.MutableState focusState) {
        // The name and descriptor passed up are data for le.i_2; invoke branches on kind alone, so
        // they do not change what runs.
        super(0, le.j_2.class, "deleteSelectedRowsOrColumns",
                "SpreadsheetViewer$lambda$18$0$80$deleteSelectedRowsOrColumns(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ILandroid/content/Context;Lkotlin/jvm/functions/Function1;ZZLandroidx/compose/runtime/State;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetTableState;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;)V",
                0);
        this.kind = 1;
        this.session = session;
        this.row = row;
        this.context = context;
        this.onChange = onChange;
        this.isRowMode = isRowMode;
        this.isColumnMode = isColumnMode;
        this.selectedCells = selectedCells;
        this.tableState = tableState;
        this.editingState = editingState;
        this.tableData = tableData;
        this.onUpdate = onUpdate;
        this.focusState = focusState;
    }

    /**
     * Kind 0 constructor. Swapping the CoroutineScope and MutableState arguments at a call site
     * selects the other action without any error.
     */
    public SpreadsheetActionRunner(Clipboard session, int row, Context context, kotlin.jvm.functions.Function1 onChange, boolean isRowMode,
            boolean isColumnMode, kotlinx.coroutines.CoroutineScope tableState, androidx.compose.runtime.MutableState selectedCells, androidx.compose.runtime.MutableState editingState,
            Navigator tableData, kotlin.jvm.functions.Function1 onUpdate, androidx.compose.runtime.MutableState focusState) {
        super(0, le.j_2.class, "clearSelectedCells",
                "SpreadsheetViewer$lambda$18$0$80$clearSelectedCells(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ILandroid/content/Context;Lkotlin/jvm/functions/Function1;ZZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetTableState;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;)V",
                0);
        this.kind = 0;
        this.session = session;
        this.row = row;
        this.context = context;
        this.onChange = onChange;
        this.isRowMode = isRowMode;
        this.isColumnMode = isColumnMode;
        this.tableState = tableState;
        this.selectedCells = selectedCells;
        this.editingState = editingState;
        this.tableData = tableData;
        this.onUpdate = onUpdate;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The call passes selectedCells before tableState, which matches the kind 1
                    // constructor's order rather than this kind's own.
                    kotlin.jvm.functions.Function1 onUpdate = this.onUpdate;
                    androidx.compose.runtime.MutableState focusState = this.focusState;
                    DocumentUtils4.clearSelectionWithToast(session, row, context, onChange, isRowMode, isColumnMode, selectedCells, tableState, editingState, tableData, onUpdate, focusState);
                    return ud.o_2.a;
                }
            default:
                {
                    Clipboard session = this.session;
                    // The selection is read at invoke time, so the range reflects what is selected
                    // when the callback fires; with no selection the callback does nothing.
                    PageRange2 range = session.getSelection();
                    if (range != null) {
                        // The range is appended after all captured values, so clearRangeWithToast
                        // gets the same arguments as the kind 0 call plus the selection.
                        DocumentUtils4.clearRangeWithToast(session, row, context, onChange, isRowMode, isColumnMode, selectedCells, tableState, editingState, tableData, this.onUpdate, this.focusState, range);
                    }
                    return ud.o_2.a;
                }
        }
    }
}
