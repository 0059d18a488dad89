/*
 * Gives Java callers Kotlin's collection, array, string and sequence operations as plain static
 * calls. Each method makes one call into kotlin.collections, kotlin.text or kotlin.sequences and
 * keeps no state between calls. Several names are overloaded by receiver type, and drop, take and
 * getOrNull also come with the index or count first. The joinToString overloads take a bit mask
 * that chooses which arguments fall back to defaults. The collection and set plus overloads copy
 * Kotlin's result into a new ArrayList or LinkedHashSet.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * The sequence is lazy: items are read only when a terminal operation runs, so later changes
     * to items show up in it.
     */
    public static <T> kotlin.sequences.Sequence<T> asSequence(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.asSequence(items);
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(T[] items) {
        return kotlin.collections.ArraysKt.asSequence(items);
    }

    /**
     * Kotlin makes this sequence iterable only once, because the iterator cannot be rewound; a
     * second iteration throws IllegalStateException.
     */
    public static <T> kotlin.sequences.Sequence<T> asSequence(java.util.Iterator<? extends T> iterator) {
        return kotlin.sequences.SequencesKt.asSequence(iterator);
    }

    /**
     * For a Collection, Kotlin calls the collection's own contains; otherwise it walks the items
     * comparing with equals, so null can be searched for.
     */
    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static <T> boolean contains(T[] items, T element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean contains(int[] items, int element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean contains(char[] items, char element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    /**
     * The match is case-sensitive because ignoreCase is passed as false; for example, "Abc" with
     * 'a' gives false.
     */
    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    /**
     * Keeps the first occurrence of each equal element in encounter order; for example, [b, a, b]
     * gives [b, a].
     */
    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static <T> List<T> distinct(T[] items) {
        return kotlin.collections.ArraysKt.distinct(items);
    }

    /**
     * Skips the first n items. An n larger than the size gives an empty list, and a negative n
     * makes Kotlin throw IllegalArgumentException.
     */
    public static <T> List<T> drop(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    public static String drop(String text, int n) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    /**
     * Does the same as drop(text, n) with the arguments swapped; for example, drop(2, "hello")
     * gives "llo".
     */
    public static String drop(int n, String text) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    /**
     * Throws NoSuchElementException when items is empty; firstOrNull is the variant that does not
     * throw.
     */
    public static <T> T first(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    /**
     * Java resolves to this overload when the argument's static type is a List, so the first
     * element is read by index.
     */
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
     * The primitive overloads return the unboxed value and throw NoSuchElementException on an
     * empty array.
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
     * Returns null both for empty input and when the first element itself is null, so a null
     * result alone does not tell these cases apart.
     */
    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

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
     * Returns null instead of throwing for any index below 0 or at or past the size; for example,
     * index 3 on a three-element list gives null.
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
     * The element is boxed because null must be returnable for an index out of range.
     */
    public static Integer getOrNull(int index, int[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Byte getOrNull(int index, byte[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    /**
     * Returns the char at index, boxed, or null when index lies outside the range from 0 up to the
     * text length.
     */
    public static Character getOrNull(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    /**
     * The result holds the elements of items that also occur in other, in the order of items, with
     * repeats removed.
     */
    public static <T> Set<T> intersect(Iterable<? extends T> items, Iterable<? extends T> other) {
        return kotlin.collections.CollectionsKt.intersect(items, other);
    }

    /**
     * The mask picks defaults: bit 1 uses ", " as the separator, bit 2 an empty prefix, bit 4 an
     * empty postfix, and bit 32 drops transform so each element's toString is used. Other bits
     * have no effect. The limit is always -1, so nothing is cut off and "..." never appears. For
     * example, [1, 2] with prefix "[", postfix "]" and mask 33 gives "[1, 2]".
     */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> String joinToString(T[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /**
     * Follows the same mask rules as the Iterable overload; without a transform, each byte prints
     * as its signed decimal value.
     */
    public static String joinToString(byte[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Byte, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String joinToString(int[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Integer, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /**
     * The List overload reads the last index directly, while the Iterable overload walks to the
     * end unless it is handed a List.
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

    /**
     * Copies Kotlin's concatenation into a new ArrayList so the caller gets a mutable list; for
     * example, [a] plus [b, c] gives [a, b, c].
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

    /**
     * The result keeps the order of items followed by any new elements; elements already in items
     * are not added twice.
     */
    public static <T> LinkedHashSet<T> plus(Set<? extends T> items, Iterable<? extends T> elements) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, elements));
    }

    public static <T> LinkedHashSet<T> plus(Set<? extends T> items, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, element));
    }

    /**
     * Returns a new array whose length is the sum of both lengths; neither input array changes.
     */
    public static byte[] plus(byte[] array, byte[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static int[] plus(int[] array, int[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    /**
     * Returns a new map with the pair added; if the key is already present, its value is replaced
     * by the pair's value.
     */
    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }

    /**
     * Unlike plus(Collection, T), this returns Kotlin's result as a read-only List without copying
     * it into an ArrayList.
     */
    public static <T> List<T> plusElement(Collection<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.plus(items, element);
    }

    /**
     * Throws NoSuchElementException when items is empty and IllegalArgumentException when there is
     * more than one element.
     */
    public static <T> T single(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.single(items);
    }

    public static <T> T single(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.single(items);
    }

    public static <T> T single(T[] items) {
        return kotlin.collections.ArraysKt.single(items);
    }

    /**
     * Returns null both for zero elements and for more than one, so the result does not show which
     * case happened.
     */
    public static <T> T singleOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.singleOrNull(items);
    }

    public static <T> T singleOrNull(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.singleOrNull(items);
    }

    public static <T> T singleOrNull(T[] items) {
        return kotlin.collections.ArraysKt.singleOrNull(items);
    }

    /**
     * Sorts by natural order into a new list; the sort is stable, so equal elements keep their
     * input order.
     */
    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }

    /**
     * Returns at most the first n items. An n past the size gives all items, and a negative n
     * makes Kotlin throw IllegalArgumentException.
     */
    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /**
     * Lazy: no element is read until the returned sequence is iterated.
     */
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
     * Returns a new read-only snapshot; later changes to items are not reflected in it.
     */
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
     * Keeps encounter order and drops repeats; for example, [b, a, b] gives a set that iterates b,
     * then a.
     */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static <T> Set<T> toSet(T[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }
}
