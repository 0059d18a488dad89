/*
 * Positional access over iterables, lists, arrays, sequences and text through the Kotlin standard
 * library: drop, first, last, getOrNull, maxOrNull, minOrNull and zipWithNext. Several overloads
 * accept the index or count either before or after the container, and both orders reach the same
 * library call. first and last throw on empty input, while getOrNull returns null out of range.
 */
package collections;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class CollectionFunctions {

    private CollectionFunctions() {
    }

    /**
     * Returns everything after the first n elements. n larger than the size gives an empty list,
     * and a negative n throws IllegalArgumentException.
     */
    public static <T> List<T> drop(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    public static String drop(String text, int n) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    /**
     * Same as drop(String, int) with the arguments swapped.
     */
    public static String drop(int n, String text) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    /**
     * Throws NoSuchElementException when items is empty.
     */
    public static <T> T first(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static <T> T first(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static <T> T first(T[] items) {
        return kotlin.collections.ArraysKt.first(items);
    }

    public static <T> T first(kotlin.sequences.Sequence<? extends T> seq) {
        return kotlin.sequences.SequencesKt.first(seq);
    }

    /**
     * The primitive overloads return unboxed values and throw NoSuchElementException for an empty
     * array.
     */
    public static byte first(byte[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static int first(int[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static long first(long[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static float first(float[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static double first(double[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static char first(char[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    /**
     * An index below zero or at or past the size yields null instead of an exception. For example,
     * list [a, b] with index 2 gives null.
     */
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

    /**
     * Returns a boxed Integer so that null can signal an out-of-range index.
     */
    public static Integer getOrNull(int index, int[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Byte getOrNull(int index, byte[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    /**
     * Returns the char at index, boxed, or null when the index is outside the text.
     */
    public static Character getOrNull(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    /**
     * Throws NoSuchElementException when items is empty.
     */
    public static <T> T last(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static <T> T last(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static <T> T last(T[] items) {
        return kotlin.collections.ArraysKt.last(items);
    }

    public static byte last(byte[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static int last(int[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static long last(long[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static float last(float[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static double last(double[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static char last(char[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    /**
     * Returns null for an empty iterable instead of throwing, unlike ArrayUtils.max on arrays.
     */
    public static <T extends Comparable<? super T>> T maxOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.maxOrNull(items);
    }

    public static <T extends Comparable<? super T>> T minOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.minOrNull(items);
    }

    /**
     * Pairs each element with the next one. For example, [1, 2, 3] gives [(1, 2), (2, 3)], and
     * fewer than two elements give an empty list.
     */
    public static <T> List<kotlin.Pair<T, T>> zipWithNext(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.zipWithNext(items);
    }
}
