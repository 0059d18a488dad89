package app.viewer4;

import java.util.LinkedHashMap;

/**
 * The size limit is fixed at construction. The running size starts at zero.
 */
public final class PageLruCache {
    // Access-ordered so iteration starts at the least recently used entry.
    public final LinkedHashMap map = new LinkedHashMap<>(16, 0.75f, true);
    public final long maxSize;
    public long size;

    public PageLruCache(long maxSize2) {
        this.maxSize = maxSize2;
    }
}
