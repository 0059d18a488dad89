/*
 * Forwards list building, copying and editing calls to the Kotlin library, with overloads for
 * iterables, arrays and sequences. No method holds state. Results come from the library, except
 * toMutableList(Collection), which copies into a new ArrayList.
 */
package constants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class ListUtils {

    private ListUtils() {
    }

    public static <T> boolean addAll(Collection<? super T> items, Iterable<? extends T> elements) {
        // Returns true only if the collection changed, so a Set that already holds every element
        // returns false.
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }

    public static <T> boolean addAll(Collection<? super T> items, T[] elements) {
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }

    public static <T> boolean addAll(Collection<? super T> items, kotlin.sequences.Sequence<? extends T> elements) {
        // Iterates the sequence once, so a sequence that can only be iterated once is spent
        // afterwards.
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> T lastOrNull(Iterable<? extends T> items) {
        // Returns null both for an empty iterable and when the last element is itself null.
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static <T> T lastOrNull(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static <T> T lastOrNull(T[] items) {
        return kotlin.collections.ArraysKt.lastOrNull(items);
    }

    public static <T> boolean removeAll(Collection<? super T> items, Iterable<? extends T> elements) {
        // Removes every element found in elements, not just one copy of each, and returns true if
        // anything was removed.
        return kotlin.collections.CollectionsKt.removeAll(items, elements);
    }

    public static <T> T removeLast(List<T> items) {
        // Throws NoSuchElementException on an empty list, whereas removeLastOrNull below returns
        // null instead.
        return kotlin.collections.CollectionsKt.removeLast(items);
    }

    public static <T> T removeLastOrNull(List<T> items) {
        return kotlin.collections.CollectionsKt.removeLastOrNull(items);
    }

    public static <T> int sizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        // Returns a read-only list even when the source is mutable.
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> List<T> toList(T[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    public static <T> List<T> toList(kotlin.sequences.Sequence<? extends T> items) {
        return kotlin.sequences.SequencesKt.toList(items);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        // A plain new ArrayList copy, so later changes to items don't show in the result.
        return new ArrayList<>(items);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        // Keeps encounter order and drops duplicates, so [c, a, c] gives [c, a].
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static <T> Set<T> toSet(T[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }
}
