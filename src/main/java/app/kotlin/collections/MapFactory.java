/*
 * Exposes Kotlin list, map, set and array helpers as Java statics, along with one Android locale
 * lookup and one Compose text-unit packing call. Each method makes one call and returns its
 * result, and no state is shared between them. The collection and set plus overloads copy the
 * library result into a new ArrayList or LinkedHashSet, which gives callers a concrete mutable
 * type.
 */
package app.kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class MapFactory {

    private MapFactory() {
    }

    public static java.util.Locale A0(android.content.res.Configuration configuration) {
        // Returns the entry at index 0 of the configuration's locale list.
        return androidx.core.os.ConfigurationCompat.getLocales(configuration).get(0);
    }

    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> List<T> copyOf(T[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    public static <T> List<T> copyOf(kotlin.sequences.Sequence<? extends T> items) {
        return kotlin.sequences.SequencesKt.toList(items);
    }

    /**
     * Both argument orders end in MapsKt.getValue(map, key), which throws NoSuchElementException
     * for a missing key instead of returning null. The getValue overloads below behave the same
     * way.
     */
    public static <K, V> V getOrThrow(Map<K, ? extends V> map, K key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static <K, V> V getOrThrow(K key, Map<K, ? extends V> map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /**
     * Returns a HashMap capacity for expectedSize entries at the 0.75 load factor. For example, 12
     * gives 12 / 0.75 + 1 = 17.
     */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    /**
     * Pairs are added in order, so a repeated key takes the last pair's value: ("a", 1), ("a", 2)
     * maps "a" to 2.
     */
    public static <K, V> Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> items, Iterable<? extends T> elements) {
        // The ArrayList copy makes the result mutable; [1, 2] plus [3] holds [1, 2, 3].
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> items, T element) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, element));
    }

    public static <T> ArrayList<T> plus(Iterable<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> LinkedHashSet<T> plus(Set<? extends T> items, Iterable<? extends T> elements) {
        // The LinkedHashSet keeps first-insertion order and drops repeats, so {a, b} plus [b, c]
        // gives {a, b, c}.
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, elements));
    }

    public static <T> LinkedHashSet<T> plus(Set<? extends T> items, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, element));
    }

    public static byte[] plus(byte[] array, byte[] elements) {
        // Builds a new array of length array.length + elements.length, with array's bytes first.
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static int[] plus(int[] array, int[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, kotlin.Pair<? extends K, ? extends V> pair) {
        // Builds a new map in which the pair's value replaces any existing value for that key.
        return kotlin.collections.MapsKt.plus(map, pair);
    }

    public static <K, V> Map<K, V> toMap(kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    public static <K, V> Map<K, V> toMap(kotlin.Pair<? extends K, ? extends V>[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static long y0(float value, long type) {
        // The arguments are passed in the reverse order to pack(type, value), which packs the type
        // and the float into one long.
        return androidx.compose.ui.unit.TextUnitKt.pack(type, value);
    }
}
