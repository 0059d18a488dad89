/*
 * Static helpers that forward Java calls to Kotlin standard-library collection, array, sequence,
 * string and map functions, with no state between calls. Many overloads differ only in argument
 * order, such as drop and getOrNull, or only in name: every int-returning helper that takes an
 * Iterable and a default size returns collectionSizeOrDefault. The plus overloads for lists and
 * sets copy Kotlin's result into a new ArrayList or LinkedHashSet, so callers get a mutable
 * collection. The joinToString overloads turn a bit mask into Kotlin's default arguments.
 */
package constants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class CollectionUtils2 {

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private CollectionUtils2() {
    }

    /**
     * Returns the Collection's size when items is a Collection, otherwise defaultSize, without
     * iterating; for example, a three-element list gives 3, while a bare Iterable with defaultSize
     * 10 gives 10.
     */
    public static <T> int R(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * Adds each element in iteration order and returns true only if the target collection changed,
     * so adding duplicates to a Set can return false.
     */
    public static <T> boolean addAll(Collection<? super T> items, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }

    public static <T> boolean addAll(Collection<? super T> items, T[] elements) {
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }

    /**
     * Consumes the sequence once while adding; a sequence that can be iterated only once is used
     * up afterwards.
     */
    public static <T> boolean addAll(Collection<? super T> items, kotlin.sequences.Sequence<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }

    /**
     * Same result as R: a size hint, not a bound on anything.
     */
    public static <T> int boundedSize(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> int capacityFor(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> int capacityOf(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> int collectionSize(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> int collectionSizeOr(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * Keeps the first occurrence of each equal element and preserves encounter order, returning a
     * new list.
     */
    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static <T> List<T> distinct(T[] items) {
        return kotlin.collections.ArraysKt.distinct(items);
    }

    /**
     * Returns the elements after the first n, and an empty list when n exceeds the size; a
     * negative n throws IllegalArgumentException.
     */
    public static <T> List<T> drop(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    public static String drop(String text, int n) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    /**
     * Identical to drop(String, int) with the parameters swapped; "hello" with n = 2 gives "llo".
     */
    public static String drop(int n, String text) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    /**
     * Returns null for an empty Iterable, but also when the first element is itself null, so null
     * alone does not prove emptiness.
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
     * Returns null instead of throwing when index is negative or not less than the size; index 3
     * on a three-element list gives null.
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
     * Boxes the int on success and returns null when index is out of range.
     */
    public static Integer getOrNull(int index, int[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Byte getOrNull(int index, byte[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    /**
     * Returns the char at index, boxed, or null when index is outside 0 until the length.
     */
    public static Character getOrNull(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    /**
     * Despite its name, only returns the size hint described on R.
     */
    public static <T> int initialCapacity(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * Mask bit 1 replaces separator with ", ", bit 2 empties prefix, bit 4 empties postfix and bit
     * 32 drops transform so elements are converted with toString. Limit is fixed at -1, meaning no
     * truncation, so "..." is never used. For example, mask 33 joins [1, 2] with the given prefix
     * and postfix as "1, 2".
     */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> String joinToString(T[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /**
     * Same mask rules as the Iterable overload; with no transform, each byte prints as its signed
     * decimal value.
     */
    public static String joinToString(byte[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Byte, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String joinToString(int[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Integer, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /**
     * For a non-List Iterable, this walks every element to reach the last one.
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
     * Despite its name, this limits nothing and returns the size hint described on R.
     */
    public static <T> int limitSize(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * Copies nothing; it returns only the size hint.
     */
    public static <T> int limitedCopy(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> int listSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * Maps nothing; it returns only the size hint.
     */
    public static <T> int mapAll(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * Turns an expected entry count into a HashMap initial capacity large enough to hold that many
     * entries without rehashing under the default load factor.
     */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /**
     * Unlike the int overload, this returns the raw size hint with no load-factor adjustment.
     */
    public static <T> int mapCapacity(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> int mapList(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> int mapSize(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> int mapWithCapacity(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> int mappedCapacity(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> int newListSized(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * Kotlin builds a new list of items followed by elements; wrapping it in ArrayList makes one
     * more copy, so the result is mutable and independent of both inputs.
     */
    public static <T> ArrayList<T> plus(Collection<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> items, T element) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, element));
    }

    /**
     * Accepts any Iterable on the left, so items need not be a Collection.
     */
    public static <T> ArrayList<T> plus(Iterable<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    /**
     * Elements already present in items are not added twice, and insertion order is kept: items
     * first, then new elements.
     */
    public static <T> LinkedHashSet<T> plus(Set<? extends T> items, Iterable<? extends T> elements) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, elements));
    }

    public static <T> LinkedHashSet<T> plus(Set<? extends T> items, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, element));
    }

    /**
     * Returns a new array of length array.length + elements.length; neither input is modified.
     */
    public static byte[] plus(byte[] array, byte[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static int[] plus(int[] array, int[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    /**
     * Returns a new map; if the pair's key already exists, the pair's value replaces the old one.
     */
    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }

    public static <T> int sizeFor(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> int sizeHint(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> int sizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * Lazy: nothing is read until the returned sequence is iterated, and then at most n elements
     * are taken; a negative n throws IllegalArgumentException.
     */
    public static <T> kotlin.sequences.Sequence<T> takeFirst(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return kotlin.sequences.SequencesKt.take(seq, n);
    }

    /**
     * Builds a single-entry map from one pair.
     */
    public static <K, V> Map<K, V> toMap(kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    /**
     * When keys repeat, the later pair's value wins, and the map keeps the order in which keys
     * were first inserted.
     */
    public static <K, V> Map<K, V> toMap(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    /**
     * Same duplicate-key rule as the Iterable overload: the last pair for a key decides its value.
     */
    public static <K, V> Map<K, V> toMap(kotlin.Pair<? extends K, ? extends V>[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    /**
     * Drops duplicates and keeps first-seen iteration order.
     */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static <T> Set<T> toSet(T[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }

    /**
     * Builds no list; it returns only the size hint.
     */
    public static <T> int toSizedList(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * Lazily wraps each element with its zero-based position as it is iterated; the input is not
     * copied.
     */
    public static <T> Iterable<kotlin.collections.IndexedValue<T>> withIndex(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.withIndex(items);
    }
}
