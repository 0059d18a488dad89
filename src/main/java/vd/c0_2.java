package vd;

import java.util.Map;

/** Static helpers handing on to the Kotlin standard library. */
public final class c0_2 {

    private c0_2() {
    }

    public static int S(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> T(kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }
}
