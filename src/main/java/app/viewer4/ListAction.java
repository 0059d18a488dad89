/*
 * Zero-argument action over a snapshot map: kind 0 reports whether the map has any entry, and any
 * other kind clears it and returns Unit.
 */
package app.viewer4;

public final class ListAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap items;

    public ListAction(androidx.compose.runtime.snapshots.SnapshotStateMap items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(!this.items.isEmpty());
            default:
                // Clearing a SnapshotStateMap is a state write, so composables reading the map see
                // the change.
                this.items.clear();
                return kd.o_2.a;
        }
    }
}
