/*
 * Static wrappers over Kotlin standard-library functions for concatenating, dropping, indexing,
 * joining and building lists, strings and arrays. concat and join call the library's plus and
 * joinToString under other names. Each method makes one library call, sometimes with the arguments
 * reordered, and the list and set forms of concat copy the result into a mutable ArrayList or
 * LinkedHashSet.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class Lists {

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private Lists() {
    }

    /**
     * Yields items followed by elements in a fresh ArrayList that the caller may change without
     * affecting either input.
     */
    public static <T> ArrayList<T> concat(Collection<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> items, T element) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, element));
    }

    public static <T> ArrayList<T> concat(Iterable<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    /**
     * Keeps insertion order and skips elements already present: {a,b} with [b,c] gives {a,b,c}.
     */
    public static <T> LinkedHashSet<T> concat(Set<? extends T> items, Iterable<? extends T> elements) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, elements));
    }

    public static <T> LinkedHashSet<T> concat(Set<? extends T> items, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, element));
    }

    /**
     * Returns a new array holding array's values followed by elements: [1,2] and [3] give [1,2,3].
     */
    public static byte[] concat(byte[] array, byte[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static int[] concat(int[] array, int[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    /**
     * Returns all items after the first n; an n of at least the size gives an empty list, and a
     * negative n throws IllegalArgumentException.
     */
    public static <T> List<T> drop(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    /**
     * Removes the first n chars: "hello" with 2 gives "llo". An n past the length gives an empty
     * string, and a negative n throws IllegalArgumentException.
     */
    public static String drop(String text, int n) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    /**
     * Same as the String-first overload, with the arguments swapped.
     */
    public static String drop(int n, String text) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    /**
     * Throws NoSuchElementException on empty input, and so do all the first overloads below.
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
     * An index below 0 or at least the size returns null rather than throwing.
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
     * The result is boxed so that null can report an index out of range.
     */
    public static Integer getOrNull(int index, int[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Byte getOrNull(int index, byte[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Character getOrNull(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    /**
     * Mask bits pick defaults: 1 sets the separator to ", ", 2 empties the prefix, 4 empties the
     * postfix, and 32 drops the transform. The limit is always -1, so nothing is cut off: items 1
     * and 2 with mask 7 give "1, 2".
     */
    public static <T> String join(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> String join(T[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String join(byte[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Byte, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String join(int[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Integer, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /**
     * An empty elements array yields the library's empty list.
     */
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
