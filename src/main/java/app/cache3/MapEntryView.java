/*
 * Entry from a SnapshotMapIterator that copies the key and value of the iterator's non-null
 * previousEntry when built, and writes value changes through to the iterator's map.
 */
package app.cache3;

import app.util.Intrinsics;
import markers.KMutableMapEntry;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView implements Map.Entry, KMutableMapEntry {
    public final SnapshotMapIterator owner;
    public final Object key;
    public Object value;

    public MapEntryView(SnapshotMapIterator snapshotMapIterator) {
        this.owner = snapshotMapIterator;
        Map.Entry entry = snapshotMapIterator.previousEntry;
        Intrinsics.checkNotNull(entry);
        this.key = entry.getKey();
        Map.Entry entry2 = snapshotMapIterator.previousEntry;
        Intrinsics.checkNotNull(entry2);
        this.value = entry2.getValue();
    }

    @Override // java.util.Map.Entry
    public Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        return this.value;
    }

    /**
     * Throws ConcurrentModificationException when the map's modCount differs from the iterator's
     * expected count. Otherwise it puts the new value under the key, keeps it locally, and returns
     * the previous local value.
     */
    @Override // java.util.Map.Entry
    public Object setValue(Object obj) {
        SnapshotMapIterator snapshotMapIterator = this.owner;
        if (snapshotMapIterator.map.getState().modCount != snapshotMapIterator.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Object obj2 = this.value;
        snapshotMapIterator.map.put(this.key, obj);
        this.value = obj;
        return obj2;
    }
}
