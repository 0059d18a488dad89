/*
 * Keeps an access-ordered map, so reads move entries last, plus a count.
 */
package app.viewer;

import java.util.LinkedHashMap;

public final class LruCache {
    public int count;
    public final LinkedHashMap entries = new LinkedHashMap(64, 0.75f, true);

}
