/*
 * A two-argument callback whose behavior is chosen by kind; every kind writes to one shared
 * SnapshotStateList and returns Unit. Kind 0 replaces the element at a given index with an updated
 * Marker2. Kind 1 and any other kind append a value built from a pointer change's position, and
 * only kind 1 consumes the change.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ListUpdater implements Function2 {
    public final int kind;
    public final SnapshotStateList items;

    public ListUpdater(SnapshotStateList snapshotStateList, int i) {
        this.kind = i;
        this.items = snapshotStateList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int intValue = (Integer) obj;
                Marker2 marker2 = (Marker2) obj2;
                Intrinsics.checkNotNullParameter(marker2, "updated");
                // The index must lie in 0..size-1 and the new value must differ from the current
                // one; with three items, index 3 or -1 is ignored, and an equal marker causes no
                // write.
                if (intValue >= 0) {
                    SnapshotStateList snapshotStateList = this.items;
                    if (intValue < snapshotStateList.size() && !Intrinsics.areEqual(snapshotStateList.get(intValue), marker2)) {
                        snapshotStateList.set(intValue, marker2);
                        break;
                    }
                }
                break;
            case 1:
                // Records the pointer position and consumes the change.
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                Intrinsics.checkNotNullParameter(change, "change");
                this.items.add(new b2.b_2(compose.ui.input.ChangeBridge.position(change)));
                change.consume();
                break;
            default:
                // Unlike kind 1, this branch leaves the change unconsumed.
                androidx.compose.ui.input.pointer.PointerInputChange change2 = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                Intrinsics.checkNotNullParameter(change2, "ch");
                this.items.add(new b2.b_2(compose.ui.input.ChangeBridge.position(change2)));
                break;
        }
        return unit;
    }
}
