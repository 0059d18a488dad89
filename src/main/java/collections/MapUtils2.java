/*
 * Static wrappers over Kotlin map helpers: two names for one capacity calculation and mapOf
 * overloads built from kotlin.Pair values.
 */
package collections;

import java.util.Map;

/** Static helpers handing on to the Kotlin standard library. */
public final class MapUtils2 {

    private MapUtils2() {
    }

    /**
     * Returns the capacity that fits expectedSize entries at the default load factor: 12 gives 17.
     */
    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
