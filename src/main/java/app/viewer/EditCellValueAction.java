/*
 * Wraps a no-argument callback around SheetEditUtils.updateCellSelection and captures the thirteen
 * values that call needs: the cell list, the sheet index and sheet, a snapshot list, several
 * MutableState holders for the edit, the selected-row int state, a locale and a dialog state. Each
 * invocation passes the captured values in one fixed order and returns Unit.a, so none of the
 * object's own fields change after construction. The FunctionReference superclass receives the
 * arity, an owner class, a name and a descriptor string.
 */
package app.viewer;

import geom.FunctionReference;
import geom.FunctionReference2;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import xlsx.XlsxSheet;

import java.util.List;
import java.util.Locale;

public final class EditCellValueAction extends FunctionReference implements Function0 {
    public final int mode;
    public final List cells;
    public final int sheetIndex;
    public final XlsxSheet sheet;
    public final SnapshotStateList snapshot;
    public final MutableState selectedCell;
    public final MutableState editText;
    public final MutableState editError;
    public final MutableState isEditing;
    public final MutableState focusState;
    public final MutableState updateState;
    public final MutableIntState selectedRow;
    public final Locale locale;
    public final MutableState dialogState;

    /**
     * The parameter order here differs from the order updateCellSelection takes them: sheetIndex
     * and mode come first, and cells, locale, sheet and snapshot come last. Callers must match
     * this signature, not the call in invoke.
     */
    public EditCellValueAction(int sheetIndex, int mode, MutableState selectedCell, MutableState editText, MutableState editError, MutableState isEditing, MutableState focusState, MutableState updateState, MutableState dialogState, MutableIntState selectedRow, List cells, Locale locale, XlsxSheet sheet, SnapshotStateList snapshot) {
        // Arity 0 matches invoke taking no arguments.
        super(0, FunctionReference2.class, "editSelectedCellValue", "XlsxViewer$XlsxWorkbookContent$lambda$247$editSelectedCellValue(Ljava/util/List;ILcom/cynevex/universalfileopener/office/xlsx/XlsxSheet;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Ljava/util/Locale;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = mode;
        // Every field is final, so each branch has to assign all thirteen captured values for the
        // class to compile. mode is assigned before the switch, which reads the parameter rather
        // than the field.
        switch (mode) {
            case 1:
                this.cells = cells;
                this.sheetIndex = sheetIndex;
                this.sheet = sheet;
                this.snapshot = snapshot;
                this.selectedCell = selectedCell;
                this.editText = editText;
                this.editError = editError;
                this.isEditing = isEditing;
                this.focusState = focusState;
                this.updateState = updateState;
                this.selectedRow = selectedRow;
                this.locale = locale;
                this.dialogState = dialogState;
                break;
            default:
                this.cells = cells;
                this.sheetIndex = sheetIndex;
                this.sheet = sheet;
                this.snapshot = snapshot;
                this.selectedCell = selectedCell;
                this.editText = editText;
                this.editError = editError;
                this.isEditing = isEditing;
                this.focusState = focusState;
                this.updateState = updateState;
                this.selectedRow = selectedRow;
                this.locale = locale;
                this.dialogState = dialogState;
                break;
        }
    }

    @Override
    public final Object invoke() {
        // Both branches make the identical call, so the outcome does not depend on mode. Arguments
        // go in this order: cells, sheetIndex, sheet, snapshot, the MutableState holders,
        // selectedRow, locale, and dialogState last.
        switch (this.mode) {
            case 0:
                SheetEditUtils.updateCellSelection(this.cells, this.sheetIndex, this.sheet, this.snapshot, this.selectedCell, this.editText, this.editError, this.isEditing, this.focusState, this.updateState, this.selectedRow, this.locale, this.dialogState);
                return Unit.a;
            default:
                SheetEditUtils.updateCellSelection(this.cells, this.sheetIndex, this.sheet, this.snapshot, this.selectedCell, this.editText, this.editError, this.isEditing, this.focusState, this.updateState, this.selectedRow, this.locale, this.dialogState);
                return Unit.a;
        }
    }
}
