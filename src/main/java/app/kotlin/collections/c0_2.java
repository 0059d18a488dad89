package app.kotlin.collections;

import java.util.Map;
import java.util.TreeMap;

/**
 * The static helpers of ld.c0_2 under the name some files import (same shrunk member names); only the members these files
 * call, each handing on to ld.c0_2.
 */
public final class c0_2 {
    private c0_2() {
    }

    public static int u0(int expectedSize) {
        return ld.c0_2.u0(expectedSize);
    }

    public static <K, V> Map<K, V> v0(kotlin.Pair<? extends K, ? extends V> pair) {
        return ld.c0_2.v0(pair);
    }

    public static <K extends Comparable<? super K>, V> TreeMap<K, V> x0(Map<? extends K, ? extends V> map) {
        return ld.c0_2.x0(map);
    }
}
