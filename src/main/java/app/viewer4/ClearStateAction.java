/*
 * Wraps a SnapshotStateList in a no-argument callback that empties the list on each invoke; both
 * variant branches run the same clear, so the variant value does not change the effect.
 */
package app.viewer4;

public final class ClearStateAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambda bodies this instance stands for
    public final int variant;
    public final androidx.compose.runtime.snapshots.SnapshotStateList state;

    public ClearStateAction(androidx.compose.runtime.snapshots.SnapshotStateList state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.clear();
                break;
            default:
                this.state.clear();
                break;
        }
        return kd.o_2.a;
    }
}
