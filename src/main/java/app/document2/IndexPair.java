/*
 * Bundles an insertion-ordered key set and an insertion-ordered map. The constructor takes the map
 * first, then the set.
 */
package app.document2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class IndexPair {
    public final LinkedHashSet keys;
    public final LinkedHashMap index;

    public IndexPair(LinkedHashMap linkedHashMap, LinkedHashSet linkedHashSet) {
        this.keys = linkedHashSet;
        this.index = linkedHashMap;
    }
}
