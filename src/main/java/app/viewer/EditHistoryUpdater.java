/*
 * Two-argument callback over one snapshot list whose mode picks the job. Mode 0 replaces the item
 * at a given index, while the other modes append a pointer's position as an Offset, and mode 1
 * also consumes the pointer change.
 */
package app.viewer;

import compose.ui.geometry.Offset;
import compose.ui.input.PointerInputChange;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import paint.Item;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class EditHistoryUpdater implements Function2 {
    public final int mode;
    public final SnapshotStateList list;

    public EditHistoryUpdater(SnapshotStateList list, int mode) {
        this.mode = mode;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                int i = ((Integer) obj).intValue();
                Item updated = (Item) obj2;
                Intrinsics.checkNotNullParameter(updated, "updated");
                // Negative or out-of-range indices are ignored, and an equal item is not written
                // back, so a no-op records no snapshot change; for example, index 3 on a 3-item
                // list does nothing.
                if (i >= 0) {
                    SnapshotStateList pageList = this.list;
                    if (i < pageList.size() && !Intrinsics.areEqual(pageList.get(i), updated)) {
                        pageList.set(i, updated);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                PointerInputChange changeObject = (PointerInputChange) obj;
                Offset offset = (Offset) obj2;
                Intrinsics.checkNotNullParameter(changeObject, "change");
                long j = changeObject.position;
                Offset offset2 = new Offset(j);
                SnapshotStateList pageList2 = this.list;
                pageList2.add(offset2);
                // Consuming marks the pointer change as handled for any other pointer handlers
                // that inspect it.
                changeObject.consume();
                return Unit.INSTANCE;
            default:
                // Unlike mode 1, the change is left unconsumed, and the Offset argument is unused
                // here just as it is there.
                PointerInputChange change = (PointerInputChange) obj;
                Offset offset3 = (Offset) obj2;
                Intrinsics.checkNotNullParameter(change, "ch");
                long j2 = change.position;
                Offset offset4 = new Offset(j2);
                SnapshotStateList pageList3 = this.list;
                pageList3.add(offset4);
                return Unit.INSTANCE;
        }
    }
}
