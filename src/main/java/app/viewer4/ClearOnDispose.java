/*
 * Holds a state map and a state cell that contains a one-argument function; a() empties the map
 * and then calls that function with null, whatever the variant.
 */
package app.viewer4;

public final class ClearOnDispose implements f1.c0_2 {
    public final int variant;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap entries;
    public final androidx.compose.runtime.MutableState callback;

    public ClearOnDispose(androidx.compose.runtime.snapshots.SnapshotStateMap entries, androidx.compose.runtime.MutableState callback, int variant) {
        this.variant = variant;
        this.entries = entries;
        this.callback = callback;
    }

    @Override
    public final void a() {
        switch (this.variant) {
            case 0:
                // The callback is read from its state at call time, so the most recently stored
                // function is the one invoked, not the one present at construction.
                this.entries.clear();
                ((kotlin.jvm.functions.Function1) this.callback.getValue()).invoke(null);
                return;
            default:
                this.entries.clear();
                ((kotlin.jvm.functions.Function1) this.callback.getValue()).invoke(null);
                return;
        }
    }
}
