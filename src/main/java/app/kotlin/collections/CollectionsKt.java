/*
 * Offers a second set of one-call forwarders into the Kotlin standard library, some under short
 * names: S0 does case-sensitive membership tests and h1 does mask-driven joining. Many bodies
 * match CollectionUtils overloads exactly, so the two classes give identical results for the same
 * input. No method keeps state.
 */
package app.kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class CollectionsKt {

    /**
     * Private so the class is reached only through its static methods.
     */
    private CollectionsKt() {
    }

    /**
     * Membership test with equals; the text overloads below pass ignoreCase as false, so they are
     * case-sensitive.
     */
    public static <T> boolean S0(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static <T> boolean S0(T[] items, T element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean S0(int[] items, int element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean S0(char[] items, char element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    /**
     * For example, 'B' is not found in "abc".
     */
    public static boolean S0(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean S0(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static <T> boolean addAll(Collection<? super T> items, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }

    public static <T> boolean addAll(Collection<? super T> items, T[] elements) {
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }

    public static <T> boolean addAll(Collection<? super T> items, kotlin.sequences.Sequence<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }

    /**
     * Returns a lazy view; each iteration of the sequence iterates items again.
     */
    public static <T> kotlin.sequences.Sequence<T> asSequence(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.asSequence(items);
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(T[] items) {
        return kotlin.collections.ArraysKt.asSequence(items);
    }

    /**
     * The resulting sequence can be iterated only once, and a second iteration throws
     * IllegalStateException.
     */
    public static <T> kotlin.sequences.Sequence<T> asSequence(java.util.Iterator<? extends T> iterator) {
        return kotlin.sequences.SequencesKt.asSequence(iterator);
    }

    /**
     * Returns items.size() for a Collection and defaultSize otherwise.
     */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * Bit 1 sets separator to ", ", bit 2 empties prefix, bit 4 empties postfix and bit 32 drops
     * transform; the limit -1 means no truncation. Example: mask 1 with prefix "[" and postfix "]"
     * on [a,b] gives "[a, b]".
     */
    public static <T> String h1(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /**
     * Same mask rules as the Iterable overload.
     */
    public static <T> String h1(T[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String h1(byte[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Byte, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String h1(int[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Integer, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /**
     * Copies the library result into a new ArrayList so the caller can modify it; the inputs stay
     * unchanged.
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
     * Keeps the order of items, then adds new elements and drops duplicates.
     */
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

    /**
     * Returns a new map in which the value of pair replaces any existing value for its key.
     */
    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }

    /**
     * Removes every element of items that occurs in elements; returns true only if something was
     * removed.
     */
    public static <T> boolean removeAll(Collection<? super T> items, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.removeAll(items, elements);
    }

    /**
     * Returns null on an empty list; otherwise removes and returns the last element, so the list
     * must be modifiable.
     */
    public static <T> T removeLastOrNull(List<T> items) {
        return kotlin.collections.CollectionsKt.removeLastOrNull(items);
    }

    /**
     * Unboxes each element in iteration order into a new int array.
     */
    public static int[] toIntArray(Collection<Integer> items) {
        return kotlin.collections.CollectionsKt.toIntArray(items);
    }
}
