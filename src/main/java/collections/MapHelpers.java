/*
 * Static wrappers over Kotlin map factories: a capacity helper, and mapOf and toMap overloads that
 * turn kotlin.Pair values into a map through the library. Each method is a single library call.
 */
package collections;

import java.util.Map;

/** Static helpers handing on to the Kotlin standard library. */
public final class MapHelpers {

    private MapHelpers() {
    }

    /**
     * Gives a HashMap capacity that holds expectedSize entries without rehashing at the default
     * load factor: 12 gives 17.
     */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> toMap(kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    /**
     * When two pairs share a key, the later value wins.
     */
    public static <K, V> Map<K, V> toMap(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    public static <K, V> Map<K, V> toMap(kotlin.Pair<? extends K, ? extends V>[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
