/*
 * Flips the boolean stored under one integer key in a SnapshotStateMap each time it is invoked.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class ToggleMapEntryAction implements Function0 {
    public final SnapshotStateMap map;
    public final int key;

    public ToggleMapEntryAction(SnapshotStateMap itemList, int key) {
        this.map = itemList;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.key;
        Integer numValueOf = Integer.valueOf(i);
        Integer numValueOf2 = Integer.valueOf(i);
        SnapshotStateMap itemList = this.map;
        Boolean bool = (Boolean) itemList.get(numValueOf2);
        // A missing or null entry counts as false, so the first call stores true and the second
        // stores false.
        itemList.put(numValueOf, Boolean.valueOf(!(bool != null ? bool.booleanValue() : false)));
        return Unit.INSTANCE;
    }
}
