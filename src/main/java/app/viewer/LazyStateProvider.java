/*
 * Defers building a slide request. It captures a sheet model, an index, a session, a state map, a
 * start row and column, and five state holders. Only when invoked does it pass all of them, in
 * constructor order, to DrawingDialogsKt.buildSlideRequest and return the result.
 */
package app.viewer;

public final class LazyStateProvider implements kotlin.jvm.functions.Function0 {
    public final OdsSheetModel model;
    public final int index;
    public final DocumentSession session;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap stateMap;
    public final int startRow;
    public final int startColumn;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableLongState counter;
    public final androidx.compose.runtime.MutableState statusState;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState errorState;

    public LazyStateProvider(OdsSheetModel model, int index, DocumentSession session, androidx.compose.runtime.snapshots.SnapshotStateMap stateMap, int startRow,
            int startColumn, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableLongState counter, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableState resultState,
            androidx.compose.runtime.MutableState errorState) {
        this.model = model;
        this.index = index;
        this.session = session;
        this.stateMap = stateMap;
        this.startRow = startRow;
        this.startColumn = startColumn;
        this.dialogState = dialogState;
        this.counter = counter;
        this.statusState = statusState;
        this.resultState = resultState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // The state holders themselves are passed, not their current values, so the callee sees
        // what they hold at call time. Repeated invocations repeat the same call with the same
        // captured references.
        return DrawingDialogsKt.buildSlideRequest(this.model, this.index, this.session, this.stateMap, this.startRow, this.startColumn, this.dialogState, this.counter, this.statusState, this.resultState, this.errorState);
    }
}
