/*
 * Gives other names to Kotlin library map sizing, list copying, keyed reads and map building, and
 * each method hands its arguments straight to the library.
 */
package constants;

import java.util.List;
import java.util.Map;

/** Static helpers handing on to the Kotlin standard library. */
public final class MapUtils2 {

    private MapUtils2() {
    }

    public static int capacityFor(int expectedSize) {
        // Gives the same result as mapCapacity below, so 12 expected entries give a capacity of
        // 17.
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        // Copies into a read-only list, so the caller's later changes to items aren't seen.
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> List<T> copyOf(T[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    public static <T> List<T> copyOf(kotlin.sequences.Sequence<? extends T> items) {
        return kotlin.sequences.SequencesKt.toList(items);
    }

    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        // Throws NoSuchElementException if key is missing, while a stored null is returned as
        // null.
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V>... pairs) {
        // With duplicate keys, the last pair's value wins.
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
