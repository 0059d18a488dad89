/*
 * Wraps a map from String keys to MemoryCacheValue entries, with equality and hashing taken from
 * the map. A shared EMPTY instance is backed by an empty map.
 */
package image.request;

import collections.EmptyMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class Parameters implements Iterable, markers.KMappedMarker {
    public static final Parameters EMPTY = new Parameters(EmptyMap.INSTANCE);
    public final Map entries;

    public Parameters(Map entries) {
        this.entries = entries;
    }

    public final Object get(String key) {
        // Returns the entry's Long value, or null when the key is absent.
        MemoryCacheValue memoryCacheValue = (MemoryCacheValue) this.entries.get(key);
        if (memoryCacheValue != null) {
            return memoryCacheValue.value;
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Parameters) && geom.Intrinsics.areEqual(this.entries, ((Parameters) obj).entries);
    }

    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Builds a fresh list of (key, entry) pairs on each call. The iterator therefore works
        // over a copy, and removing through it leaves entries unchanged.
        ArrayList arrayList = new ArrayList(this.entries.size());
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            arrayList.add(new kotlin.Pair((String) entry.getKey(), (MemoryCacheValue) entry.getValue()));
        }
        return arrayList.iterator();
    }

    public final String toString() {
        return "Parameters(entries=" + this.entries + ')';
    }
}
