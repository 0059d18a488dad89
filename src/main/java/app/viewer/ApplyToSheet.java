/*
 * Adapts a sheet update to a one-argument function. On each call it casts the argument to
 * PptxImageInsertOwner and builds an update with DrawingDialogsKt.buildSheetUpdate from the row
 * layout, row index, index range and state holders captured at construction. It returns whatever
 * owner.apply returns. The fields never change once set, but the state holders are passed as
 * objects, so the builder reads their values as they stand at call time, not as they were when
 * this instance was made.
 */
package app.viewer;

public final class ApplyToSheet implements kotlin.jvm.functions.Function1 {
    public final RowLayoutData rowLayout;
    public final int rowIndex;
    public final ActionSink actions;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap heights;
    public final int startIndex;
    public final int endIndex;
    public final androidx.compose.runtime.MutableState selectedState;
    public final androidx.compose.runtime.MutableLongState stateList;
    public final androidx.compose.runtime.MutableState editingState;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState resultState;

    public ApplyToSheet(RowLayoutData rowLayout, int rowIndex, ActionSink actions, androidx.compose.runtime.snapshots.SnapshotStateMap heights, int startIndex,
            int endIndex, androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableLongState stateList, androidx.compose.runtime.MutableState editingState, androidx.compose.runtime.MutableState pendingState,
            androidx.compose.runtime.MutableState resultState) {
        this.rowLayout = rowLayout;
        this.rowIndex = rowIndex;
        this.actions = actions;
        this.heights = heights;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.selectedState = selectedState;
        this.stateList = stateList;
        this.editingState = editingState;
        this.pendingState = pendingState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a PptxImageInsertOwner fails here with ClassCastException before any
        // update is built.
        PptxImageInsertOwner owner = (PptxImageInsertOwner) value;
        return owner.apply(DrawingDialogsKt.buildSheetUpdate(rowLayout, rowIndex, actions, heights, startIndex,
                endIndex, selectedState, stateList, editingState, pendingState, resultState));
    }
}
