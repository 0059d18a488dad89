/*
 * Wraps an IdentityHashMap so lookups match keys by reference rather than equals, and rejects null
 * keys and values through the Intrinsics checks. Every mode value builds the same empty map and
 * stores the same way.
 */
package text.grapheme;

import java.util.IdentityHashMap;

import geom.Intrinsics;

public final class IdentityMapCache {
    public final int mode;
    /**
     * Two keys that are equal but are distinct objects get separate entries.
     */
    public final IdentityHashMap map;

    public IdentityMapCache(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.map = new IdentityHashMap();
                break;
            default:
                this.map = new IdentityHashMap();
                break;
        }
    }

    public boolean containsKey(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.map.containsKey(key);
    }

    public Object lookup(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Entries added through store never hold null, so a null result here means the key has no
        // entry.
        return this.map.get(key);
    }

    public final void store(Object key, Object value) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                this.map.put(key, value);
                break;
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                this.map.put(key, value);
                break;
        }
    }
}
