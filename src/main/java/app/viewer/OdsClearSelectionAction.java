/*
 * Packages the sheet, selection and Compose state objects of a spreadsheet view into a no-argument
 * function, so that calling invoke forwards all of them unchanged to CellActions.clearCells. The
 * constructor only stores its arguments, and the super call records the name clearSelectedCells
 * with a descriptor string that lists the parameter types in order. Each field is written once in
 * the constructor and read only by invoke, in the order that clearCells takes them. The mode value
 * is kept, but every mode stores the same fields and makes the same call.
 */
package app.viewer;

import android.content.Context;

import java.util.List;

/**
 * Implementing Function0 lets an instance be passed wherever a Kotlin function with no arguments
 * is expected.
 */
public final class OdsClearSelectionAction extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public final List sheets;
    public final Context context;
    /**
     * These holders are handed on as the same references, so any change clearCells makes through
     * them is seen by every other reader of those holders.
     */
    public final androidx.compose.runtime.MutableState selectedCells, cellState, rowState, columnState, callbackState,
            selectionState, anchorState, flagState, indexState, dataState, extraState;
    public final OdsSheetModel sheetModel;
    public final androidx.compose.runtime.snapshots.SnapshotStateList listA, listB;
    public final androidx.compose.runtime.MutableIntState lazyState;
    /**
     * mode only picks a switch branch in the constructor and in invoke, and every branch behaves
     * alike.
     */
    public final int sheetIndex, mode;
    public final boolean multiSelect;

    public OdsClearSelectionAction(
            List sheets,
            int sheetIndex, Context context, androidx.compose.runtime.MutableState selectedCells,
            boolean multiSelect, androidx.compose.runtime.MutableState cellState, androidx.compose.runtime.MutableState rowState,
            androidx.compose.runtime.MutableState columnState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState anchorState,
            OdsSheetModel sheetModel, androidx.compose.runtime.snapshots.SnapshotStateList listA,
            androidx.compose.runtime.snapshots.SnapshotStateList listB, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState indexState,
            androidx.compose.runtime.MutableState dataState, androidx.compose.runtime.MutableState extraState,
            androidx.compose.runtime.MutableIntState lazyState, androidx.compose.runtime.MutableState callbackState, int mode
    ) {
        // All of these arguments are fixed constants, so every instance passes the same name,
        // descriptor and zero values.
        super(
                0, le.j_2.class, "clearSelectedCells",
                "OdsViewer$lambda$121$clearSelectedCells(Ljava/util/List;ILandroid/content/Context;"
                        + "Landroidx/compose/runtime/MutableState;Z"
                        + "Landroidx/compose/runtime/MutableState;"
                        + "Landroidx/compose/runtime/MutableState;"
                        + "Landroidx/compose/runtime/MutableState;"
                        + "Landroidx/compose/runtime/MutableState;"
                        + "Landroidx/compose/runtime/State;"
                        + "Lcom/example/universalfileopener/ui/screens/viewer/viewers/OdsSheetModel;"
                        + "Landroidx/compose/runtime/snapshots/SnapshotStateList;"
                        + "Landroidx/compose/runtime/snapshots/SnapshotStateList;"
                        + "Landroidx/compose/runtime/MutableState;"
                        + "Landroidx/compose/runtime/State;"
                        + "Landroidx/compose/runtime/MutableState;"
                        + "Landroidx/compose/runtime/MutableState;"
                        + "Landroidx/compose/runtime/MutableIntState;"
                        + "Landroidx/compose/runtime/MutableState;)V",
                0
        );
        // Stored before the switch because invoke switches on it again.
        this.mode = mode;
        // Mode 0, mode 1 and any other value all assign the same nineteen fields, so the stored
        // state does not depend on mode.
        switch (mode) {
            case 0:
            default:
                this.sheets = sheets;
                this.sheetIndex = sheetIndex;
                this.context = context;
                this.selectedCells = selectedCells;
                this.multiSelect = multiSelect;
                this.cellState = cellState;
                this.rowState = rowState;
                this.columnState = columnState;
                this.selectionState = selectionState;
                this.anchorState = anchorState;
                this.sheetModel = sheetModel;
                this.listA = listA;
                this.listB = listB;
                this.flagState = flagState;
                this.indexState = indexState;
                this.dataState = dataState;
                this.extraState = extraState;
                this.lazyState = lazyState;
                this.callbackState = callbackState;
                break;
            case 1:
                this.sheets = sheets;
                this.sheetIndex = sheetIndex;
                this.context = context;
                this.selectedCells = selectedCells;
                this.multiSelect = multiSelect;
                this.cellState = cellState;
                this.rowState = rowState;
                this.columnState = columnState;
                this.selectionState = selectionState;
                this.anchorState = anchorState;
                this.sheetModel = sheetModel;
                this.listA = listA;
                this.listB = listB;
                this.flagState = flagState;
                this.indexState = indexState;
                this.dataState = dataState;
                this.extraState = extraState;
                this.lazyState = lazyState;
                this.callbackState = callbackState;
                break;
        }
    }

    /**
     * The arguments must stay in clearCells' parameter order. Many of them share the MutableState
     * type, so swapping two would still compile but would hand the wrong holder to clearCells.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
            default:
                CellActions.clearCells(
                        this.sheets, this.sheetIndex, this.context, this.selectedCells,
                        this.multiSelect, this.cellState, this.rowState, this.columnState,
                        this.selectionState, this.anchorState, this.sheetModel, this.listA,
                        this.listB, this.flagState, this.indexState, this.dataState,
                        this.extraState, this.lazyState, this.callbackState
                );
                // Every branch returns this same value, so the result says nothing about what was
                // cleared.
                return ud.o_2.a;

            case 1:
                CellActions.clearCells(
                        this.sheets, this.sheetIndex, this.context, this.selectedCells,
                        this.multiSelect, this.cellState, this.rowState, this.columnState,
                        this.selectionState, this.anchorState, this.sheetModel, this.listA,
                        this.listB, this.flagState, this.indexState, this.dataState,
                        this.extraState, this.lazyState, this.callbackState
                );
                return ud.o_2.a;
        }
    }

}
