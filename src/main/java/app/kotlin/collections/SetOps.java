/*
 * Offers Kotlin list, set and map building, removal, concatenation and union as Java statics, each
 * a single stateless call. The plus overloads copy the result into an ArrayList or LinkedHashSet.
 * plusAll returns the library's collection as it is, typed only as List or Set.
 */
package app.kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class SetOps {

    private SetOps() {
    }

    public static <T> Iterable<T> asIterable(T[] items) {
        return kotlin.collections.ArraysKt.asIterable(items);
    }

    public static <T> Iterable<T> asIterable(Iterable<T> items) {
        // The argument is already an Iterable, so it is returned unchanged.
        return items;
    }

    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static <T> List<T> minus(Iterable<? extends T> items, T element) {
        // Only the first match is removed: [1, 2, 1] minus 1 gives [2, 1].
        return kotlin.collections.CollectionsKt.minus(items, element);
    }

    public static <T> Set<T> minus(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    public static <K, V> Map<K, V> minus(K key, Map<? extends K, ? extends V> map) {
        // The key comes first here. The result is a map without that key; an absent key leaves the
        // entries as they were.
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
        // The new array has the summed length, with array's bytes first.
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static int[] plus(int[] array, int[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }

    public static <T> Set<T> plusAll(Set<? extends T> set, Iterable<? extends T> elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }

    public static <T> List<T> plusAll(Collection<? extends T> items, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.plus(items, elements);
    }

    public static <T> Set<T> setOf(T... elements) {
        // Repeated elements collapse and first-appearance order is kept, so setOf(3, 1, 3) gives
        // {3, 1}.
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static <T> Set<T> setOf(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static <T> Set<T> union(Iterable<? extends T> items, Iterable<? extends T> other) {
        // The result is a set of the elements of both inputs in first-appearance order; [1, 2]
        // union [2, 3] gives {1, 2, 3}.
        return kotlin.collections.CollectionsKt.union(items, other);
    }
}
