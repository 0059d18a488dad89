/*
 * Static helpers that forward Kotlin collection, array, iterator and sequence operations to the
 * standard library under several names; some are aliases of each other, such as filter and
 * keepMatching, or map, transform and transformEach. Sequence-returning methods stay lazy, so a
 * predicate or transform runs only when the result is iterated, while the list, set, first-element
 * and join helpers iterate at once. Only the Iterable map and joinToString add code of their own.
 */
package sequences;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class Sequences {

    private Sequences() {
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.asSequence(items);
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(T[] items) {
        return kotlin.collections.ArraysKt.asSequence(items);
    }

    /**
     * Wraps the iterator in a sequence that can be iterated only once, since the iterator is
     * consumed; a second pass fails.
     */
    public static <T> kotlin.sequences.Sequence<T> asSequence(java.util.Iterator<? extends T> iterator) {
        return kotlin.sequences.SequencesKt.asSequence(iterator);
    }

    public static <T> List<T> collectToList(kotlin.sequences.Sequence<? extends T> seq) {
        return kotlin.sequences.SequencesKt.toList(seq);
    }

    /**
     * Keeps the elements for which predicate is false, the inverse of keepMatching and filter.
     */
    public static <T, S extends kotlin.sequences.Sequence<T>> S dropMatching(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return (S) kotlin.sequences.SequencesKt.filterNot(seq, predicate);
    }

    public static <T, S extends kotlin.sequences.Sequence<T>> S filter(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return (S) kotlin.sequences.SequencesKt.filter(seq, predicate);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    /**
     * The List overload reads index 0 directly and is picked over the Iterable one for List
     * arguments; an empty list gives null, as does an empty Iterable, array or sequence for the
     * other overloads.
     */
    public static <T> T firstOrNull(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static <T> T firstOrNull(T[] items) {
        return kotlin.collections.ArraysKt.firstOrNull(items);
    }

    public static <T> T firstOrNull(kotlin.sequences.Sequence<? extends T> seq) {
        return kotlin.sequences.SequencesKt.firstOrNull(seq);
    }

    /**
     * Bit 1 of mask replaces separator with ", "; bit 32 passes no transform, so each element is
     * written in its own string form. Example: mask 1 over "a" and "b" gives "a, b" whatever
     * separator holds.
     */
    public static <T> String joinToString(kotlin.sequences.Sequence<? extends T> seq, CharSequence separator, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.sequences.SequencesKt.joinToString(seq, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T, S extends kotlin.sequences.Sequence<T>> S keepMatching(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return (S) kotlin.sequences.SequencesKt.filter(seq, predicate);
    }

    public static <T, R, S extends kotlin.sequences.Sequence<R>> S map(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        return (S) kotlin.sequences.SequencesKt.map(seq, transform);
    }

    public static <T, R> List<R> map(Iterable<? extends T> items, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        // Presizes to the collection's size, or 10 for a plain Iterable; transform is applied
        // eagerly, once per item, in iteration order.
        List<R> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
        for (T item : items) {
            result.add(transform.invoke(item));
        }
        return result;
    }

    /**
     * Drops each element whose transform result is null, keeping the non-null results lazily.
     */
    public static <T, R, S extends kotlin.sequences.Sequence<R>> S mapNotNull(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        return (S) kotlin.sequences.SequencesKt.mapNotNull(seq, transform);
    }

    /**
     * Sorting is deferred: the returned sequence reads and sorts all of seq when first iterated,
     * so seq must be finite.
     */
    public static <T> kotlin.sequences.Sequence<T> sortWith(kotlin.sequences.Sequence<? extends T> seq, Comparator<? super T> comparator) {
        return kotlin.sequences.SequencesKt.sortedWith(seq, comparator);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /**
     * Argument order is swapped relative to take(String, int); both return the first n characters,
     * or all of text when n is at least its length.
     */
    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static <T> kotlin.sequences.Sequence<T> take(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return kotlin.sequences.SequencesKt.take(seq, n);
    }

    public static List<Byte> take(int n, byte[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static List<Integer> take(int n, int[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static <T> List<T> take(int n, T[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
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

    /**
     * The set keeps the order in which elements first appear, and a duplicate keeps only its first
     * occurrence.
     */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static <T> Set<T> toSet(T[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }

    public static <T, R, S extends kotlin.sequences.Sequence<R>> S transform(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        return (S) kotlin.sequences.SequencesKt.map(seq, transform);
    }

    public static <T, R, S extends kotlin.sequences.Sequence<R>> S transformEach(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        return (S) kotlin.sequences.SequencesKt.map(seq, transform);
    }
}
