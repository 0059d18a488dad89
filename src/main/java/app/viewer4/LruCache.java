/*
 * Keeps entries that iterate least recently used first, alongside a separate integer count.
 */
package app.viewer4;

import java.util.LinkedHashMap;

public final class LruCache {
    // Access-ordered map
    public final LinkedHashMap entries = new LinkedHashMap(64, 0.75f, true);
    public int count;
}
