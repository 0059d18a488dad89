/*
 * Map building, copying, merging and lookup helpers over kotlin.collections.MapsKt. Maps built
 * from pairs keep pair order and let a later duplicate key overwrite the earlier value, so A0 of
 * (a, 1) and (a, 2) gives {a=2}.
 */
package ld;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Static helpers handing on to the Kotlin standard library. */
public final class b0_2 {

    private b0_2() {
    }

    public static <K, V> Map<K, V> A0(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> A0(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    /**
     * Returns a new map without key; the map passed in is left as it was.
     */
    public static <K, V> Map<K, V> B0(K key, Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.minus(map, key);
    }

    /**
     * Entries of other override those of map on shared keys, and the merged result is copied into
     * a fresh LinkedHashMap the caller may change.
     */
    public static <K, V> LinkedHashMap<K, V> D0(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return new LinkedHashMap<>(kotlin.collections.MapsKt.plus(map, other));
    }

    public static <K, V> Map<K, V> E0(Map<? extends K, ? extends V> map, kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }

    /**
     * Unlike the other helpers this changes map in place, putting the pairs in array order.
     */
    public static <K, V> void F0(Map<? super K, ? super V> map, kotlin.Pair<? extends K, ? extends V>[] pairs) {
        kotlin.collections.MapsKt.putAll(map, pairs);
    }

    public static <K, V> List<kotlin.Pair<K, V>> G0(Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toList(map);
    }

    public static <K, V> Map<K, V> H0(Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toMap(map);
    }

    public static <K, V> Map<K, V> H0(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    public static <K, V> Map<K, V> I0(Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toMap(map);
    }

    public static <K, V> Map<K, V> I0(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    /**
     * A mutable insertion-ordered copy, unlike H0 and I0, whose toMap result is typed as a
     * read-only Map.
     */
    public static <K, V> LinkedHashMap<K, V> J0(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    /**
     * Throws NoSuchElementException when key is absent instead of returning null; the two y0
     * overloads differ only in argument order.
     */
    public static <K, V> V y0(Map<K, ? extends V> map, K key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static <K, V> V y0(K key, Map<K, ? extends V> map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
