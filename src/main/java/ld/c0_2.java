/*
 * Map sizing and small map factories.
 */
package ld;

import java.util.Map;
import java.util.TreeMap;

/** Static helpers handing on to the Kotlin standard library. */
public final class c0_2 {

    private c0_2() {
    }

    /**
     * HashMap capacity for expectedSize entries at load factor 0.75: below 3 it adds one,
     * otherwise expectedSize / 0.75 + 1, so 12 gives 17.
     */
    public static int u0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> v0(kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    /**
     * Keys are sorted by natural order; a null key makes the TreeMap copy throw.
     */
    public static <K extends Comparable<? super K>, V> TreeMap<K, V> x0(Map<? extends K, ? extends V> map) {
        return new TreeMap<>(map);
    }
}
