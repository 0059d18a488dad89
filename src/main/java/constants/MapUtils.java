package constants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class MapUtils {

    private MapUtils() {
    }

    public static <K, V> V V(Map<K, ? extends V> map, K key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static <K, V> V V(K key, Map<K, ? extends V> map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static <K, V> Map<K, V> f0(Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toMap(map);
    }

    public static <K, V> Map<K, V> f0(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> T getOrNull(T[] array, int index) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static <T> T getOrNull(int index, T[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Integer getOrNull(int index, int[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Byte getOrNull(int index, byte[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Character getOrNull(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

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

    public static <T> List<T> immutableCopy(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> List<T> immutableCopy(T[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    public static <T> List<T> immutableCopy(kotlin.sequences.Sequence<? extends T> items) {
        return kotlin.sequences.SequencesKt.toList(items);
    }

    public static <K, V> LinkedHashMap<K, V> linkedMapOf(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.linkedMapOf(pairs);
    }

    public static <K, V> V lookup(K key, Map<K, ? extends V> map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> mapOfPairs(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static <K, V> LinkedHashMap<K, V> merge(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return new LinkedHashMap<>(kotlin.collections.MapsKt.plus(map, other));
    }

    public static <K, V> LinkedHashMap<K, V> mergeMaps(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return new LinkedHashMap<>(kotlin.collections.MapsKt.plus(map, other));
    }

    public static <T> List<T> minus(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.minus(items, element);
    }

    public static <T> Set<T> minus(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    public static <K, V> Map<K, V> minus(K key, Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.minus(map, key);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> items, T element) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, element));
    }

    public static <T> ArrayList<T> plus(Iterable<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> LinkedHashSet<T> plus(Set<? extends T> items, Iterable<? extends T> elements) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, elements));
    }

    public static <T> LinkedHashSet<T> plus(Set<? extends T> items, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, element));
    }

    public static byte[] plus(byte[] array, byte[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static int[] plus(int[] array, int[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> List<T> toList(T[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    public static <T> List<T> toList(kotlin.sequences.Sequence<? extends T> items) {
        return kotlin.sequences.SequencesKt.toList(items);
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

    public static <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
