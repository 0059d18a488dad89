/*
 * One-argument callback that unwraps the long held in field a of its c2.v_2 argument. For the
 * Primary pane slot it stores the value in selectedOffsetState and updates an indexed item through
 * BitmapUtilsKt.updateIndexedItem, using scrollState and dragState. For any other slot it stores
 * the value only in pendingState. In every case visibleState is then set to false.
 */
package app.viewer4;

public final class SelectionPositionHandler implements kotlin.jvm.functions.Function1 {
    public final PaneSlot mode;
    public final androidx.compose.runtime.MutableState selectedOffsetState;
    public final androidx.compose.runtime.MutableIntState anchorState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList scrollState;
    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState visibleState;

    public SelectionPositionHandler(PaneSlot mode, androidx.compose.runtime.MutableState selectedOffsetState, androidx.compose.runtime.MutableIntState anchorState, androidx.compose.runtime.snapshots.SnapshotStateList scrollState, androidx.compose.runtime.MutableState dragState, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState visibleState) {
        this.mode = mode;
        this.selectedOffsetState = selectedOffsetState;
        this.anchorState = anchorState;
        this.scrollState = scrollState;
        this.dragState = dragState;
        this.pendingState = pendingState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        long color = ((c2.v_2) obj).a;
        if (this.mode == PaneSlot.Primary) {
            this.selectedOffsetState.setValue(new c2.v_2(color));
            // The update lambda carries the picked value and anchorState, so the indexed item is
            // updated with both.
            b1.d5_2 lambda = new b1.d5_2(color, this.anchorState, 3);
            BitmapUtilsKt.updateIndexedItem(this.scrollState, this.dragState, lambda);
        } else {
            this.pendingState.setValue(new c2.v_2(color));
        }
        // Runs on both branches, so visibleState becomes false after every pick.
        this.visibleState.setValue(Boolean.FALSE);
        return kd.o_2.a;
    }
}
