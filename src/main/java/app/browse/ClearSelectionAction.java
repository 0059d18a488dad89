/*
 * Clears pendingState to null and then stores the entry in resultState, so the pending value is
 * dropped before the entry becomes the result; mode selects a branch but every branch does this.
 */
package app.browse;

public final class ClearSelectionAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final BrowseEntry item;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState resultState;
    public ClearSelectionAction(BrowseEntry item, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState resultState, int mode) {
        this.mode = mode;
        this.item = item;
        this.pendingState = pendingState;
        this.resultState = resultState;
    }
    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = kd.o_2.a;
        // Modes 0, 1 and any other value, which takes the default, run the same two writes, so
        // mode never changes the outcome.
        switch (mode) {
            case 0:
                this.pendingState.setValue(null);
                this.resultState.setValue(this.item);
                break;
            case 1:
                this.pendingState.setValue(null);
                this.resultState.setValue(this.item);
                break;
            default:
                this.pendingState.setValue(null);
                this.resultState.setValue(this.item);
                break;
        }
        return unit;
    }
}
