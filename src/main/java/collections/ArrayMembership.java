/*
 * Concatenates collections, sets, primitive arrays and maps through Kotlin's plus functions. The
 * list and set overloads wrap the library result in a new ArrayList or LinkedHashSet, so callers
 * get a mutable concrete type. The array and map overloads return the library result as it is.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public class ArrayMembership {

    protected ArrayMembership() {
    }

    /**
     * Keeps order: all of items first, then elements. For example, [1, 2] plus [3] gives [1, 2,
     * 3].
     */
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

    /**
     * Adding an element already in the set leaves it at its first position and does not add it
     * again, because both Kotlin's result and LinkedHashSet keep insertion order without
     * duplicates.
     */
    public static <T> LinkedHashSet<T> plus(Set<? extends T> items, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, element));
    }

    /**
     * Returns a new array of length array.length + elements.length; neither input is changed.
     */
    public static byte[] plus(byte[] array, byte[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static int[] plus(int[] array, int[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    /**
     * If the pair's key is already present, the returned map holds the pair's value for that key.
     */
    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }
}
