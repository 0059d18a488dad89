/*
 * Wraps Kotlin's MapsKt to look up keys and to build, merge and copy maps. Z, e0, f0 and g0 each
 * do the same read-only copy of a map or of pairs. When a key appears twice, the later pair or the
 * right-hand map wins. V takes the key and the map in either order.
 */
package vd;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Static helpers handing on to the Kotlin standard library. */
public final class b0_2 {

    private b0_2() {
    }

    /**
     * Throws NoSuchElementException when map has no entry for key, where Map.get would return
     * null. A key mapped to null returns null.
     */
    public static <K, V> V V(Map<K, ? extends V> map, K key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static <K, V> V V(K key, Map<K, ? extends V> map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /**
     * Pairs with a repeated key keep the last value: ("a", 1) then ("a", 2) maps "a" to 2.
     */
    public static <K, V> HashMap<K, V> W(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.hashMapOf(pairs);
    }

    /**
     * Iteration order follows the pairs, and passing no pairs gives an empty map.
     */
    public static <K, V> Map<K, V> X(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> X(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    public static <K, V> Map<K, V> Z(Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toMap(map);
    }

    public static <K, V> Map<K, V> Z(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    /**
     * Entries of other replace those of map for shared keys, so {a=1} with {a=2} gives {a=2}. The
     * result is a new mutable LinkedHashMap, and neither input changes.
     */
    public static <K, V> LinkedHashMap<K, V> a0(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return new LinkedHashMap<>(kotlin.collections.MapsKt.plus(map, other));
    }

    /**
     * Returns a new map with pair added, replacing any existing value for that key.
     */
    public static <K, V> Map<K, V> b0(Map<? extends K, ? extends V> map, kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }

    /**
     * Puts each pair into map in order, changing map itself. A later pair overwrites an earlier
     * one with the same key.
     */
    public static <K, V> void c0(Map<? super K, ? super V> map, Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        kotlin.collections.MapsKt.putAll(map, pairs);
    }

    public static <K, V> Map<K, V> e0(Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toMap(map);
    }

    public static <K, V> Map<K, V> e0(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    public static <K, V> Map<K, V> f0(Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toMap(map);
    }

    public static <K, V> Map<K, V> f0(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    public static <K, V> Map<K, V> g0(Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toMap(map);
    }

    public static <K, V> Map<K, V> g0(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    /**
     * Makes a plain mutable copy that keeps the iteration order of map.
     */
    public static <K, V> LinkedHashMap<K, V> h0(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
