/*
 * Random-access list over an entry set's interleaved array that builds a fresh immutable entry on
 * each get.
 */
package collect;

import java.util.AbstractMap;
import java.util.Objects;

import app.util3.BatchActions;

public final class ImmutableMapEntryList extends ImmutableCollection {
    public final ImmutableEntrySet map;

    public ImmutableMapEntryList(ImmutableEntrySet map) {
        super();
        this.map = map;
    }

    @Override
    public final boolean isView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        ImmutableEntrySet map = this.map;
        // Bounds are checked against the pair count, so reads never go past slot 2*size-1.
        BatchActions.checkElementIndex(index, map.size);
        Object[] entries = map.entries;
        // keys and values are stored interleaved
        int keyIndex = index * 2;
        // For index 2, the key comes from slot 4 and the value from slot 5.
        Object key = entries[keyIndex];
        // A null slot fails here rather than producing an entry that holds null.
        Objects.requireNonNull(key);
        Object value = entries[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
