package app.document3;

import java.util.LinkedHashMap;

public abstract class LruCache {
    /**
     * LinkedHashMap is unsynchronized, and in access order even a get reorders entries, so hold
     * lock for reads too.
     */
    public static final Object lock = new Object();
    // access-ordered: iteration starts with the least recently used entry
    public static final LinkedHashMap cache = new LinkedHashMap(8, 0.75f, true);
    public static long sequence = 0;
}
