/*
 * Maps a String input, which is only null-checked, to an optional message. While
 * CellActions.isEditing reports true it returns one fixed message. When the stored
 * OdsCellEditRequest matches the current sheet values it returns a block reason or null. Otherwise
 * it returns a second fixed message. Each string comes from the Resources held in resourcesState,
 * read at call time.
 */
package app.viewer;

import android.content.res.Resources;

import java.util.List;
import java.util.Map;

import np.NPFog;

public final class ValidationMessageMapper implements kotlin.jvm.functions.Function1 {
    public final OdsSheetModel sheetModel;
    public final boolean hasEditor;
    public final int columnIndex;

    public final int rowIndex;

    public final androidx.compose.runtime.MutableState isBusy;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableState evaluatorState;
    public final androidx.compose.runtime.MutableState argsState;
    public final androidx.compose.runtime.MutableState mapState;
    public final androidx.compose.runtime.MutableState formatState;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState enabledState;
    public final androidx.compose.runtime.MutableState textState;
    public final List cellRefs;
    public final int maxCells;

    public ValidationMessageMapper(OdsSheetModel sheetModel, boolean hasEditor, int columnIndex, int rowIndex,
                                   androidx.compose.runtime.MutableState isBusy, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState evaluatorState,
                                   androidx.compose.runtime.MutableState argsState, androidx.compose.runtime.MutableState mapState, androidx.compose.runtime.MutableState formatState,
                                   androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableState textState,
                                   List cellRefs, int maxCells) {
        this.sheetModel = sheetModel;
        this.hasEditor = hasEditor;
        this.columnIndex = columnIndex;
        this.rowIndex = rowIndex;
        this.isBusy = isBusy;
        this.resourcesState = resourcesState;
        this.evaluatorState = evaluatorState;
        this.argsState = argsState;
        this.mapState = mapState;
        this.formatState = formatState;
        this.colorState = colorState;
        this.enabledState = enabledState;
        this.textState = textState;
        this.cellRefs = cellRefs;
        this.maxCells = maxCells;
    }

    @Override
    public final Object invoke(Object input) {
        // The argument must be a String; its value plays no further part in the result.
        geom.Intrinsics.checkNotNullParameter((String) input, "it");
        boolean editing = CellActions.isEditing(isBusy);
        androidx.compose.runtime.State resources = this.resourcesState;
        // When CellActions.isEditing(isBusy) is true, the first fixed message is returned before
        // evaluatorState is even read.
        if (editing) {
            return ((Resources) resources.getValue()).getString(NPFog.d(2132455937));
        }
        OdsCellEditRequest request = (OdsCellEditRequest) evaluatorState.getValue();
        // A missing request falls through to the second fixed message, the same as a request that
        // does not match.
        if (request != null) {
            List cells = (List) argsState.getValue();
            Map mapValue = (Map) mapState.getValue();
            Map formatValue = (Map) formatState.getValue();
            kotlin.Pair colorValue = (kotlin.Pair) colorState.getValue();
            // enabledState must hold a non-null Boolean, since it is unboxed directly.
            boolean enabled = ((Boolean) enabledState.getValue()).booleanValue();
            boolean editor = this.hasEditor;
            // blocked is true only when enabledState holds true, textState holds null and
            // hasEditor is set; any non-null text makes it false.
            boolean blocked = enabled && ((String) textState.getValue()) == null && editor;
            OdsSheetModel sheet = this.sheetModel;
            if (request.matches(cells, sheet, mapValue, formatValue, colorValue, blocked)) {
                // On a match, the reason comes from hasEditor, the sheet, cellRefs, maxCells and
                // the stored column and row indexes; a null reason makes the method return null.
                Number reason = CellActions.getEditBlockReason(editor, sheet, cellRefs, maxCells, columnIndex, rowIndex);
                if (reason != null) {
                    return ((Resources) resources.getValue()).getString(reason.intValue());
                }
                return null;
            }
        }
        return ((Resources) resources.getValue()).getString(NPFog.d(2132456802));
    }
}
