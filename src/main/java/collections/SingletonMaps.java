package collections;

import java.util.Map;

/** Static helpers handing on to the Kotlin standard library. */
public final class SingletonMaps {

    private SingletonMaps() {
    }

    public static <K, V> Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
