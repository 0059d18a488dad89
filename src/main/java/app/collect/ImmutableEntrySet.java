/*
 * Entry set for a map stored as an alternating key/value array. Iteration and array copying go
 * through the entry list that asList provides. Membership is instead checked by looking the key up
 * in the backing map.
 */
package app.collect;

import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
    public final transient Object[] alternatingElements;
    public final transient ErrorResponse map;
    public final transient int size;

    public ImmutableEntrySet(ErrorResponse errorResponse, Object[] objArr, int i) {
        this.map = errorResponse;
        this.alternatingElements = objArr;
        this.size = i;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return asList().copyIntoArray(i, objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // Returns true only for a Map.Entry whose non-null value equals what the map returns for
        // its key. Any other object, or an entry with a null value, gives false.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final ActionId iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final CoefficientPlane createEntryList() {
        // The entry list reads this set's alternating array and size directly.
        return new ImmutableEntryList(this);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
