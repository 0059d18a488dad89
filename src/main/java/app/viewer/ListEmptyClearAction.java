/*
 * A Function0 over a SnapshotStateMap whose result depends on kind: kind 0 returns a Boolean that
 * is true when the map has entries, and every other kind clears the map and returns ud.o_2.a.
 */
package app.viewer;

/**
 * Tells whether the list has items (kind 0) or clears it (any other kind).
 */
public final class ListEmptyClearAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap list;

    public ListEmptyClearAction(final androidx.compose.runtime.snapshots.SnapshotStateMap list, final int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return !list.isEmpty();
            }
            default: {
                list.clear();
                return ud.o_2.a;
            }
        }
    }
}
