/*
 * When invoked, removes one entry from a SnapshotStateMap, keyed by the pair of the target's
 * partPath and an integer key; both kinds do the same.
 */
package app.viewer;

public final class MapEntryRemover implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap map;
    public final PptxEditTarget item;
    public final int key;

    public MapEntryRemover(androidx.compose.runtime.snapshots.SnapshotStateMap map, PptxEditTarget item, int key, int kind) {
        this.kind = kind;
        this.map = map;
        this.item = item;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.snapshots.SnapshotStateMap entries = this.map;
                // The key matches only a stored Pair whose partPath and boxed integer are both
                // equal. If no such key is present, the map is left as it was.
                kotlin.Pair entryKey = new kotlin.Pair(this.item.partPath, this.key);
                entries.remove(entryKey);
                break;
            default:
                androidx.compose.runtime.snapshots.SnapshotStateMap entries2 = this.map;
                kotlin.Pair entryKey2 = new kotlin.Pair(this.item.partPath, this.key);
                entries2.remove(entryKey2);
                break;
        }
        return ud.o_2.a;
    }
}
