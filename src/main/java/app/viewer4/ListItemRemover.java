/*
 * Removes one entry from a snapshot map keyed by kotlin.Pair(partPath, index), the same key shape
 * EditInPlaceAction uses for cached paragraph texts.
 */
package app.viewer4;

public final class ListItemRemover implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap list;
    public final PptxEditTarget owner;
    public final int value;

    public ListItemRemover(androidx.compose.runtime.snapshots.SnapshotStateMap list, PptxEditTarget pptxEditTarget, int value, int variant) {
        this.variant = variant;
        this.list = list;
        this.owner = pptxEditTarget;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Both variants remove the same key; a missing key leaves the map unchanged.
        switch (this.variant) {
            case 0:
                this.list.remove(new kotlin.Pair(this.owner.partPath, Integer.valueOf(this.value)));
                break;
            default:
                this.list.remove(new kotlin.Pair(this.owner.partPath, Integer.valueOf(this.value)));
                break;
        }
        return kd.o_2.a;
    }
}
