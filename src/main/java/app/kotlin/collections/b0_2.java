package app.kotlin.collections;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Kotlin collection helpers of ld.b0_2 under the name some files import (same shrunk member names); only the
 * members these files call, each handing on to ld.b0_2 or, where ld.b0_2 has no such member, to the standard library.
 */
public final class b0_2 {
    private b0_2() {
    }

    public static <K, V> Map<K, V> A0(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return ld.b0_2.A0(pairs);
    }

    public static <K, V> Map<K, V> A0(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return ld.b0_2.A0(pairs);
    }

    public static <K, V> LinkedHashMap<K, V> D0(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return ld.b0_2.D0(map, other);
    }

    public static <K, V> void F0(Map<? super K, ? super V> map, kotlin.Pair<? extends K, ? extends V>[] pairs) {
        ld.b0_2.F0(map, pairs);
    }

    public static <K, V> V y0(Map<K, ? extends V> map, K key) {
        return ld.b0_2.y0(map, key);
    }

    public static <K, V> V y0(K key, Map<K, ? extends V> map) {
        return ld.b0_2.y0(key, map);
    }

    /** linkedMapOf(pairs). */
    public static <K, V> LinkedHashMap<K, V> z0(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.linkedMapOf(pairs);
    }
}
