package collections;

import java.util.Map;

/** Static helpers handing on to the Kotlin standard library. */
public class MapAccess {

    protected MapAccess() {
    }

    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
