/*
 * Wraps one cell-edit commit as a no-argument Kotlin function. The constructor captures two ints,
 * two flags, a context, a TableData, a size map, a cache and several Compose state holders. invoke
 * passes them to CellEditActions.commitCellEdit, clears resetState only when that commit reports
 * success, and returns the commit's result.
 */
package app.viewer4;

import android.content.Context;

import app.document3.TableData;

/**
 * Every field is final and set once, so each invoke works on the same captured state objects,
 * whose contents may still change between calls.
 */
public final class GridResetAction implements kotlin.jvm.functions.Function0 {
    public final int rowSpan;
    public final int colSpan;
    public final boolean isVisible;
    public final boolean isEditable;
    public final Context appContext;
    public final TableData fileSource;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap sizeConfig;
    public final BoundedCache itemData;
    public final androidx.compose.runtime.MutableState resetState;
    public final androidx.compose.runtime.MutableState selectionA;
    public final androidx.compose.runtime.MutableState selectionB;
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableIntState pageSizeState;
    public final androidx.compose.runtime.MutableIntState pageIndexState;

    public GridResetAction(int rowSpan, int colSpan, boolean isVisible, boolean isEditable, Context appContext, TableData fileSource, androidx.compose.runtime.snapshots.SnapshotStateMap sizeConfig, BoundedCache itemData, androidx.compose.runtime.MutableState resetState, androidx.compose.runtime.MutableState selectionA, androidx.compose.runtime.MutableState selectionB, androidx.compose.runtime.MutableState focusState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableIntState pageSizeState1, androidx.compose.runtime.MutableIntState pageIndexState1) {
        this.rowSpan = rowSpan;
        this.colSpan = colSpan;
        this.isVisible = isVisible;
        this.isEditable = isEditable;
        this.appContext = appContext;
        this.fileSource = fileSource;
        this.sizeConfig = sizeConfig;
        this.itemData = itemData;
        this.resetState = resetState;
        this.selectionA = selectionA;
        this.selectionB = selectionB;
        this.focusState = focusState;
        this.errorState = errorState;
        pageSizeState = pageSizeState1;
        this.pageIndexState = pageIndexState1;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableIntState mutableIntState = this.pageIndexState;
        // The argument order differs from the constructor's: the flags, context, source, map and
        // cache come first, then the selection, focus, error and page states, and rowSpan and
        // colSpan come last before a trailing null; resetState is not handed to the commit.
        boolean commitCellEdit = CellEditActions.commitCellEdit(this.isVisible, this.isEditable, this.appContext, this.fileSource, this.sizeConfig, this.itemData, this.selectionA, this.selectionB, this.focusState, this.errorState, this.pageSizeState, mutableIntState, this.rowSpan, this.colSpan, null);
        // On a failed commit resetState keeps its current value; only success sets it to null.
        if (commitCellEdit) {
            this.resetState.setValue(null);
        }
        // The primitive result is autoboxed to Boolean because Function0.invoke returns Object.
        return commitCellEdit;
    }
}
