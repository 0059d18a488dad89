/*
 * Callback that clears three states: visibleState and errorState are set to null, and loadingState
 * is passed with 0L to lf.b_2.s. Both kinds perform the same reset; kind 0 also reads
 * DragDefaults.maxOffset first.
 */
package app.viewer4;

public final class ResetStatesAction implements kotlin.jvm.functions.Function0 {

    /**
     * Only 0 is handled specially in invoke; every other value takes the default branch.
     */
    public final int kind;

    public final androidx.compose.runtime.MutableState visibleState;

    public final androidx.compose.runtime.MutableState loadingState;

    public final androidx.compose.runtime.MutableState errorState;

    public ResetStatesAction(int kind, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState errorState) {
        this.kind = kind;
        this.visibleState = visibleState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    float maxOffset = DragDefaults.maxOffset;
                    // Each write is a separate snapshot state change, made in the same order in
                    // both branches.
                    this.visibleState.setValue(null);
                    lf.b_2.s(0L, this.loadingState);
                    this.errorState.setValue(null);
                    return kd.o_2.a;
                }
            default:
                this.visibleState.setValue(null);
                lf.b_2.s(0L, this.loadingState);
                this.errorState.setValue(null);
                return kd.o_2.a;
        }
    }
}
