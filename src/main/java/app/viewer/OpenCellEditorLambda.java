/*
 * Adapts CellActions.openCellEditor to a two-argument function. The constructor captures the sheet
 * model, the row list, the editable flag, a context, a column index and a set of Compose state
 * holders. Each invoke call adds a row and a column and forwards everything to openCellEditor.
 * Only references are stored, so one instance keeps working against the current contents of those
 * state holders rather than a snapshot.
 */
package app.viewer;

import android.content.Context;

import java.util.List;

public final class OpenCellEditorLambda extends geom.FunctionReferenceBase implements kotlin.jvm.functions.Function2 {
    public final OdsSheetModel sheetModel;
    public final List rows;
    public final boolean isEditable;
    public final androidx.compose.runtime.MutableState selectedRow;

    public final androidx.compose.runtime.MutableState editorOpen;
    public final androidx.compose.runtime.MutableState cellText;
    public final androidx.compose.runtime.MutableState cellKey;
    /**
     * Fixed when the lambda is built; it is passed to openCellEditor alongside, not instead of,
     * the column that each invoke call supplies.
     */
    public final int columnIndex;
    public final Context context;
    public final androidx.compose.runtime.MutableState rowState;


    public final androidx.compose.runtime.MutableState columnState;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableState pendingValue;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final androidx.compose.runtime.MutableState commitState;
    public final androidx.compose.runtime.MutableIntState selectedCell;
    public final androidx.compose.runtime.MutableState indexState;

    public OpenCellEditorLambda(OdsSheetModel sheetModel, List rows, boolean isEditable,
                                androidx.compose.runtime.MutableState selectedRow,
            androidx.compose.runtime.MutableState editorOpen, androidx.compose.runtime.MutableState cellText, androidx.compose.runtime.MutableState cellKey,
                                int columnIndex, Context context, androidx.compose.runtime.MutableState rowState, androidx.compose.runtime.MutableState columnState,
                                androidx.compose.runtime.MutableState dialogState,
                                androidx.compose.runtime.MutableState pendingValue, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState commitState, androidx.compose.runtime.MutableIntState selectedCell,
                                androidx.compose.runtime.MutableState indexState) {
        // Arity 2 matches the two arguments invoke takes; the name and signature string are handed
        // to the reference base class.
        super(2, geom.FunctionReference2.class, "openCellEditor", "OdsViewer$lambda$121$openCellEditor(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/OdsSheetModel;Ljava/util/List;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;ILandroid/content/Context;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;IILjava/lang/String;)V", 0);
        this.sheetModel = sheetModel;
        this.rows = rows;
        this.isEditable = isEditable;
        this.selectedRow = selectedRow;
        this.editorOpen = editorOpen;
        this.cellText = cellText;
        this.cellKey = cellKey;
        this.columnIndex = columnIndex;
        this.context = context;
        this.rowState = rowState;
        this.columnState = columnState;
        this.dialogState = dialogState;
        this.pendingValue = pendingValue;
        this.errorMessage = errorMessage;
        this.commitState = commitState;
        this.selectedCell = selectedCell;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke(Object rowObj, Object columnObj) {
        // Both arguments are cast to Number before unboxing, so any boxed numeric type works, but
        // a null argument throws NullPointerException and a non-number throws ClassCastException.
        int row = ((Number) rowObj).intValue();
        int column = ((Number) columnObj).intValue();
        androidx.compose.runtime.MutableState index = this.indexState;
        // Argument order must match openCellEditor's parameter list exactly: the captured values
        // first, then row and column, then a trailing null.
        CellActions.openCellEditor(this.sheetModel, this.rows, this.isEditable, this.selectedRow, this.editorOpen, this.cellText, this.cellKey, this.columnIndex, this.context, this.rowState, this.columnState, this.dialogState, this.pendingValue, this.errorMessage, this.commitState, this.selectedCell, index, row, column, null);
        // The caller expects an Object, so completion is reported with the shared Unit instance.
        return geom2.Unit.INSTANCE;
    }
}
