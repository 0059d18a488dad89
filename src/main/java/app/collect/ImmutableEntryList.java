/*
 * List of map entries built on demand from an entry set's alternating key/value array. Entry i
 * pairs slot 2i with slot 2i+1, and the list size follows the set's size.
 */
package app.collect;

import java.util.AbstractMap;
import java.util.Objects;

import app.navigation.ViewerHelpers;

public final class ImmutableEntryList extends CoefficientPlane {
    public final ImmutableEntrySet map;

    public ImmutableEntryList(ImmutableEntrySet immutableEntrySet) {
        super();
        this.map = immutableEntrySet;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Object get(int i) {
        ImmutableEntrySet immutableEntrySet = this.map;
        ViewerHelpers.checkElementIndex(i, immutableEntrySet.size);
        Object[] objArr = immutableEntrySet.alternatingElements;
        // Example: i=2 reads the key from slot 4 and the value from slot 5, and both must be
        // non-null.
        Object obj = objArr[i * 2];
        Objects.requireNonNull(obj);
        Object obj2 = objArr[(i * 2) + 1];
        Objects.requireNonNull(obj2);
        // Each call builds a new entry object, so two get calls for one index return distinct but
        // equal entries.
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
