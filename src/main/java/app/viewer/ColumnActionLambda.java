/*
 * Holds two two-argument column callbacks and picks one by variant. Variant 0 changes the column
 * selection from a column index and an extend flag. Variant 1 resizes a column from an index and a
 * drag delta. Each constructor fixes the variant and stores three captured objects, which invoke
 * casts back to that variant's types, so pairing a constructor with the wrong branch would throw
 * ClassCastException.
 */
package app.viewer;

import java.util.List;
import java.util.Set;

public final class ColumnActionLambda extends le.i_2 implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * What these hold depends on the variant. For 0 they are the editing-cell, edit and selection
     * states. For 1 they are the base width list, the grid view state and an s3.c_2.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Captures the three states used by variant 0.
     */
    public ColumnActionLambda(androidx.compose.runtime.MutableState editingCellState, androidx.compose.runtime.MutableState editState, androidx.compose.runtime.MutableState selectionState) {
        super(2, le.j_2.class, "selectColumn", "OdsViewer$lambda$121$selectColumn(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;IZ)V", 0);
        this.variant = 0;
        this.first = editingCellState;
        this.second = editState;
        this.third = selectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                int column = ((Number) obj).intValue();
                boolean extend = (Boolean) obj2;
                androidx.compose.runtime.State editingCellState = (androidx.compose.runtime.MutableState) first;
                androidx.compose.runtime.MutableState editState = (androidx.compose.runtime.MutableState) second;
                androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) third;
                // The selection changes only when no cell is being edited. Otherwise the call
                // returns without touching selectionState.
                if (((kotlin.Pair) editingCellState.getValue()) == null && !SheetUtilsKt.isEditing(editState)) {
                    OdsSelection odsSelection = (OdsSelection) selectionState.getValue();
                    Set kinds = OdsSelectionKt.kindSet;
                    TableUnit tableUnit = TableUnit.Column;
                    OdsSelection odsSelection2 = null;
                    // When not extending, and the current selection is already a column selection
                    // whose anchorCol and col both equal this column, odsSelection2 stays null, so
                    // a second plain click on the same column clears it. A null current selection
                    // makes the kind test true, so the field reads after it are skipped.
                    if (extend || (odsSelection != null ? odsSelection.kind : null) != tableUnit || odsSelection.anchorCol != column || odsSelection.col != column) {
                        // The anchor is chosen in three ways. An existing column selection keeps
                        // its anchorCol. An extending click from a Cell selection reuses that
                        // cell's anchorCol. Any other case anchors at the clicked column. Example:
                        // a Cell selection anchored at column 3 plus an extending click on column
                        // 6 gives anchor 3 with column 6.
                        int i = (odsSelection != null ? odsSelection.kind : null) == tableUnit ? odsSelection.anchorCol : extend ? ((odsSelection != null ? odsSelection.kind : null) == TableUnit.Cell ? odsSelection.anchorCol : column) : column;
                        odsSelection2 = new OdsSelection(tableUnit, -1, i, -1, column);
                    }
                    selectionState.setValue(odsSelection2);
                }
                return ud.o_2.a;
            default:
                int index = ((Number) obj).intValue();
                float delta = ((Number) obj2).floatValue();
                List list = (List) first;
                SpreadsheetGridViewState spreadsheetGridViewState = (SpreadsheetGridViewState) second;
                androidx.compose.runtime.snapshots.SnapshotStateMap columnWidths = spreadsheetGridViewState.columnWidths;
                s3.c_2 density = (s3.c_2) third;
                // Indices outside the base list are ignored and nothing is put into columnWidths.
                if (index >= 0 && index < list.size()) {
                    s3.f_2 override = (s3.f_2) columnWidths.get(index);
                    // A stored override takes precedence over the base width, so repeated drags
                    // build on the last result, and the base list is never written.
                    float width = override != null ? override.g : ((s3.f_2) list.get(index)).g;
                    // Drag distance is converted to dp and undone for zoom, then kept within 40..600.
                    float newWidth = o7.t_2.s(delta / density.b() / spreadsheetGridViewState.zoom.h() + width, 40.0F, 600.0F);
                    columnWidths.put(index, new s3.f_2(newWidth));
                }
                return ud.o_2.a;
        }
    }

    public ColumnActionLambda(List list, SpreadsheetGridViewState spreadsheetGridViewState, s3.c_2 density) {
        super(2, le.j_2.class, "resizeColumn", "SpreadsheetViewer$lambda$18$0$80$resizeColumn(Ljava/util/List;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetGridViewState;Landroidx/compose/ui/unit/Density;IF)V", 0);
        // Variant 1 casts first to List, second to SpreadsheetGridViewState and third to s3.c_2.
        this.variant = 1;
        this.first = list;
        this.second = spreadsheetGridViewState;
        this.third = density;
    }
}
