/*
 * Array and collection helpers over Kotlin's ArraysKt, CollectionsKt, StringsKt and SequencesKt:
 * zeroing arrays, copying ranges, dropping nulls, joining, finding extremes, taking prefixes and
 * building sets. The copyInto and joinToString overloads take an extra int mask whose bits make
 * library defaults replace the passed arguments, as a Kotlin default-argument call would. Nothing
 * is stored between calls.
 */
package collections;

import java.util.List;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * Overwrites every element with zero in place, allocating nothing; an empty array is left as
     * it is.
     */
    public static void clear(byte[] array) {
        java.util.Arrays.fill(array, (byte) 0);
    }

    public static void clear(char[] array) {
        java.util.Arrays.fill(array, (char) 0);
    }

    public static void clear(int[] array) {
        java.util.Arrays.fill(array, 0);
    }

    /**
     * Mask bits: 2 resets destinationOffset to 0, 4 resets startIndex to 0, and 8 replaces
     * endIndex with source.length; bit 1 is not read. For example, mask 14 copies the whole source
     * to the start of destination, whatever the three int arguments say. The method returns
     * destination.
     */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    /**
     * Applies the same mask rule as the byte overload.
     */
    public static int[] copyInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static float[] copyInto(float[] source, float[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static char[] copyInto(char[] source, char[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    /**
     * Applies the same mask rule for object arrays; the copy goes into the given destination
     * without creating a new array.
     */
    public static <T> T[] copyInto(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    /**
     * Copies the half-open range [fromIndex, toIndex) into a new array. For example, fromIndex 1
     * and toIndex 3 on a length-5 array give a length-2 array.
     */
    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static int[] copyOfRange(int[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static <T> T[] copyOfRange(T[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /**
     * Returns a new list of the non-null items in their original order.
     */
    public static <T> List<T> filterNotNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.filterNotNull(items);
    }

    public static <T> List<T> filterNotNull(T[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }

    /**
     * Mask bits: 1 uses ", " as the separator, 2 empties the prefix, 4 empties the postfix, and 32
     * drops the transform. The limit is fixed at -1, so there is no truncation and "..." never
     * appears. For example, items [1, 2] with mask 39 give "1, 2".
     */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> String joinToString(T[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String joinToString(byte[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Byte, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String joinToString(int[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Integer, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /**
     * Throws NoSuchElementException for an empty array rather than returning a sentinel.
     */
    public static int max(int[] array) {
        return kotlin.collections.ArraysKt.maxOrThrow(array);
    }

    public static long max(long[] array) {
        return kotlin.collections.ArraysKt.maxOrThrow(array);
    }

    public static float max(float[] array) {
        return kotlin.collections.ArraysKt.maxOrThrow(array);
    }

    public static double max(double[] array) {
        return kotlin.collections.ArraysKt.maxOrThrow(array);
    }

    /**
     * Like max, this throws NoSuchElementException for an empty array.
     */
    public static int min(int[] array) {
        return kotlin.collections.ArraysKt.minOrThrow(array);
    }

    public static long min(long[] array) {
        return kotlin.collections.ArraysKt.minOrThrow(array);
    }

    public static float min(float[] array) {
        return kotlin.collections.ArraysKt.minOrThrow(array);
    }

    public static double min(double[] array) {
        return kotlin.collections.ArraysKt.minOrThrow(array);
    }

    /**
     * Returns the first n elements, or all of them when n exceeds the size. A negative n throws
     * IllegalArgumentException.
     */
    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /**
     * Same as take(String, int) with the arguments swapped; both reach StringsKt.take.
     */
    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static <T> kotlin.sequences.Sequence<T> take(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return kotlin.sequences.SequencesKt.take(seq, n);
    }

    /**
     * The result is a List of boxed Byte values, not a byte array.
     */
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
     * The set keeps the order in which elements first appear, and later duplicates are dropped.
     * For example, [b, a, b] gives [b, a].
     */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static <T> Set<T> toSet(T[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }
}
