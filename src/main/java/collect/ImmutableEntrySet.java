/*
 * Set view over a map's entries, backed by an array of interleaved keys and values. Iteration and
 * copying go through the list built by createList, while membership asks the map itself.
 */
package collect;

import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient Object[] entries;
    /**
     * Counts entries, meaning key-value pairs, not array slots.
     */
    public final transient int size;

    public ImmutableEntrySet(ImmutableMap map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final int copyToArray(int offset, Object[] dst) {
        return asList().copyToArray(offset, dst);
    }

    @Override
    public final boolean contains(java.lang.Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry counts as present when the map holds an equal value under its key. A null
            // value never matches, so such an entry is reported absent.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isView() {
        return true;
    }

    @Override
    public final UnmodifiableListIterator unmodifiableIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableCollection createList() {
        return new ImmutableMapEntryList(this);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
