/*
 * Static helpers that pass each call to the matching Kotlin standard-library function for lists,
 * arrays, strings and sequences, and return its result unchanged; only toMutableList on a
 * Collection builds its result here, by copying into a new ArrayList. Overloads that take the
 * count first reach the same library call as those that take it second.
 */
package app.kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class CollectionsKt___CollectionsKt {

    private CollectionsKt___CollectionsKt() {
    }

    /**
     * Returns null when items is empty, which a caller cannot tell apart from a last element that
     * is itself null.
     */
    public static <T> T lastOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static <T> T lastOrNull(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static <T> T lastOrNull(T[] items) {
        return kotlin.collections.ArraysKt.lastOrNull(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> sortedWith(T[] items, Comparator<? super T> comparator) {
        return kotlin.collections.ArraysKt.sortedWith(items, comparator);
    }

    public static <T> kotlin.sequences.Sequence<T> sortedWith(kotlin.sequences.Sequence<? extends T> seq, Comparator<? super T> comparator) {
        return kotlin.sequences.SequencesKt.sortedWith(seq, comparator);
    }

    public static float sumOfFloat(Iterable<Float> items) {
        return kotlin.collections.CollectionsKt.sumOfFloat(items);
    }

    /**
     * Returns the first n elements; an n past the size returns all of them, and a negative n
     * throws IllegalArgumentException.
     */
    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /**
     * Gives the same result as take(String, int); only the argument order differs, for callers
     * that hold the count first.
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

    /**
     * The ArrayList copy constructor takes a snapshot of items, so later edits to either list do
     * not affect the other.
     */
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }
}
