/*
 * Pairs an access-ordered LinkedHashMap, which keeps the least recently used entry first, with a
 * size limit and a running size.
 */
package app.viewer;

import java.util.LinkedHashMap;

public final class LruCache3 {
    public final LinkedHashMap entries = new LinkedHashMap(16, 0.75f, true);
    public final long maxSize;
    public long size;

    public LruCache3(long maxSize) {
        this.maxSize = maxSize;
    }
}
