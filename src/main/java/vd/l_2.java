/*
 * Wraps Kotlin's ArraysKt to search arrays, join them into text, read their first or last element,
 * concatenate, copy, slice, turn them into lists and sets, and fill them with zeros. Nothing is
 * shared between calls. The copy methods write into the destination array and return that same
 * array. Several names are the same operation (O0 and n1, W1 and Y1, i1 and j1, o1 and p1, s1 and
 * t1, w1 with x1 and y1). The copy overloads T0, V0, Y0, a1 and b1 differ in parameter order, so
 * the order has to be checked for each one. Where an int mask is taken, each set bit replaces one
 * argument with a fixed default.
 */
package vd;

import java.util.List;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class l_2 {

    private l_2() {
    }

    /**
     * Returns the first position of element, or -1 when it is absent: A1([4, 7, 7], 7) gives 1.
     */
    public static int A1(byte[] array, byte element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    public static int A1(int[] array, int element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    public static int A1(char[] array, char element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    /**
     * Compares with equals, and a null element matches a null entry in the array.
     */
    public static <T> int A1(T[] array, T element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    /**
     * Only bit 1 of mask is read: when set, the separator becomes ", ". The prefix and postfix are
     * always empty, there is no limit and no transform. So C1(1, "|", [a, b]) gives "a, b" and
     * C1(0, "|", [a, b]) gives "a|b".
     */
    public static <T> String C1(int mask, CharSequence separator, T[] items) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", null);
    }

    /**
     * Mask bits work as follows: 1 uses ", " as the separator, 2 empties the prefix, 4 empties the
     * postfix and 32 drops transform. Limit is always -1, so nothing is truncated. For example,
     * bytes [1, 2] with separator "-" and mask 6 give "1-2", and with prefix "[", postfix "]" and
     * mask 1 they give "[1, 2]".
     */
    public static String D1(byte[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Byte, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String D1(int[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Integer, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> String D1(T[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /**
     * Throws NoSuchElementException on an empty array instead of returning a default.
     */
    public static byte H1(byte[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static int H1(int[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static long H1(long[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static float H1(float[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static double H1(double[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static char H1(char[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    /**
     * A null last element comes back as null. Only an empty array throws.
     */
    public static <T> T H1(T[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    /**
     * Returns a new array whose length is the sum of both lengths, and neither input changes: [1,
     * 2] plus [3] gives [1, 2, 3].
     */
    public static byte[] M1(byte[] array, byte[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static int[] M1(int[] array, int[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static char[] M1(char[] array, char[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static <T> T[] M1(T[] array, T[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    /**
     * The list is backed by the varargs array, so writes through either one show in the other.
     */
    public static <T> List<T> O0(T... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /**
     * The sequence is lazy and reads the array only when iterated, so writes made before iteration
     * are seen.
     */
    public static <T> kotlin.sequences.Sequence<T> P0(T[] array) {
        return kotlin.collections.ArraysKt.asSequence(array);
    }

    /**
     * Returns a reversed copy: [1, 2, 3] gives [3, 2, 1].
     */
    public static byte[] P1(byte[] array) {
        return kotlin.collections.ArraysKt.reversedArray(array);
    }

    public static int[] P1(int[] array) {
        return kotlin.collections.ArraysKt.reversedArray(array);
    }

    /**
     * Adds in int arithmetic, so overflow wraps silently: [Integer.MAX_VALUE, 1] sums to
     * Integer.MIN_VALUE. The long[] overload wraps the same way at long limits.
     */
    public static int S1(int[] array) {
        return kotlin.collections.ArraysKt.sum(array);
    }

    public static long S1(long[] array) {
        return kotlin.collections.ArraysKt.sum(array);
    }

    /**
     * Offsets come first and the arrays last. It copies source[startIndex, endIndex) into
     * destination from destinationOffset on and returns destination. For example, source [1, 2, 3,
     * 4] into five zeros with offset 1, start 1 and end 3 gives [0, 2, 3, 0, 0]. Indices out of
     * range throw.
     */
    public static byte[] T0(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int[] T0(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static float[] T0(int destinationOffset, int startIndex, int endIndex, float[] source, float[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static char[] T0(int destinationOffset, int startIndex, int endIndex, char[] source, char[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static <T> T[] T0(int destinationOffset, int startIndex, int endIndex, T[] source, T[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * Returns the first n elements as a new list, so T1(2, [5, 6, 7]) gives [5, 6]. An n beyond
     * the length returns every element, and a negative n throws IllegalArgumentException.
     */
    public static List<Byte> T1(int n, byte[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static List<Integer> T1(int n, int[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static <T> List<T> T1(int n, T[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    /**
     * Does the same copy as T0 with the parameters reordered: source first, destination fourth and
     * endIndex last. Switching between the two therefore needs the arguments rearranged.
     */
    public static byte[] V0(byte[] source, int destinationOffset, int startIndex, byte[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int[] V0(int[] source, int destinationOffset, int startIndex, int[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static float[] V0(float[] source, int destinationOffset, int startIndex, float[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static char[] V0(char[] source, int destinationOffset, int startIndex, char[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static <T> T[] V0(T[] source, int destinationOffset, int startIndex, T[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * Returns a copy, so later writes to the array don't reach the list. An empty array gives an
     * empty list.
     */
    public static <T> List<T> W1(T[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    public static List<Byte> W1(byte[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    public static List<Integer> W1(int[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    /**
     * Bit 2 of mask sets destinationOffset to 0, bit 4 sets startIndex to 0 and bit 8 sets
     * endIndex to source.length. Other bits are ignored. With mask 14, all of source goes to the
     * start of destination whatever the three ints hold.
     */
    public static byte[] Y0(int destinationOffset, int startIndex, int endIndex, int mask, byte[] source, byte[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static int[] Y0(int destinationOffset, int startIndex, int endIndex, int mask, int[] source, int[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static float[] Y0(int destinationOffset, int startIndex, int endIndex, int mask, float[] source, float[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static char[] Y0(int destinationOffset, int startIndex, int endIndex, int mask, char[] source, char[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static <T> T[] Y0(int destinationOffset, int startIndex, int endIndex, int mask, T[] source, T[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    /**
     * Same operation as W1.
     */
    public static <T> List<T> Y1(T[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    public static List<Byte> Y1(byte[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    public static List<Integer> Y1(int[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    /**
     * Always copies the whole of source. Only destinationOffset can vary, and it becomes 0 when
     * mask bit 2 is set. For example, [7, 8] into [0, 0, 0, 0] with offset 2 gives [0, 0, 7, 8]
     * with mask 0 and [7, 8, 0, 0] with mask 2.
     */
    public static byte[] a1(int destinationOffset, int mask, byte[] source, byte[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, source.length);
    }

    public static int[] a1(int destinationOffset, int mask, int[] source, int[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, source.length);
    }

    public static float[] a1(int destinationOffset, int mask, float[] source, float[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, source.length);
    }

    public static char[] a1(int destinationOffset, int mask, char[] source, char[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, source.length);
    }

    public static <T> T[] a1(int destinationOffset, int mask, T[] source, T[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, source.length);
    }



    /**
     * Drops duplicates and keeps first-seen order: a2("b", "a", "b") gives [b, a].
     */
    public static <T> Set<T> a2(T... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /**
     * Uses the same mask rules as Y0, but the arrays come first and the mask comes last.
     */
    public static byte[] b1(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static int[] b1(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static float[] b1(float[] source, float[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static char[] b1(char[] source, char[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static <T> T[] b1(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    /**
     * Returns a new array of toIndex minus fromIndex elements: c1([5, 6, 7, 8], 1, 3) gives [6,
     * 7]. A toIndex past the end throws IndexOutOfBoundsException, and a fromIndex above toIndex
     * throws IllegalArgumentException.
     */
    public static byte[] c1(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static int[] c1(int[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static float[] c1(float[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static char[] c1(char[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static <T> T[] c1(T[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /**
     * Returns every element but the first as a list. An empty array gives an empty list rather
     * than throwing.
     */
    public static List<Byte> f1(byte[] array) {
        return kotlin.collections.ArraysKt.drop(array, 1);
    }

    public static List<Integer> f1(int[] array) {
        return kotlin.collections.ArraysKt.drop(array, 1);
    }

    /**
     * Overwrites every element with zero in place and returns nothing. An empty array is left as
     * it is.
     */
    public static void i1(byte[] array) {
        java.util.Arrays.fill(array, (byte) 0);
    }

    public static void i1(char[] array) {
        java.util.Arrays.fill(array, (char) 0);
    }

    public static void i1(int[] array) {
        java.util.Arrays.fill(array, 0);
    }

    /**
     * Same operation as i1.
     */
    public static void j1(byte[] array) {
        java.util.Arrays.fill(array, (byte) 0);
    }

    public static void j1(char[] array) {
        java.util.Arrays.fill(array, (char) 0);
    }

    public static void j1(int[] array) {
        java.util.Arrays.fill(array, 0);
    }

    /**
     * Same operation as O0, with the list backed by the array.
     */
    public static <T> List<T> n1(T... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /**
     * Throws NoSuchElementException on an empty array. p1 does the same.
     */
    public static byte o1(byte[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static int o1(int[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static long o1(long[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static float o1(float[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static double o1(double[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static char o1(char[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static <T> T o1(T[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static byte p1(byte[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static int p1(int[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static long p1(long[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static float p1(float[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static double p1(double[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static char p1(char[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static <T> T p1(T[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    /**
     * Returns null for an empty array instead of throwing. For T[], a null first element also
     * gives null, so the two cases look the same.
     */
    public static Byte q1(byte[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static Integer q1(int[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static Long q1(long[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static Float q1(float[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static Double q1(double[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static Character q1(char[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static <T> T q1(T[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    /**
     * Gives 0 through length minus one, and an empty array gives the empty range 0..-1. t1 is the
     * same operation.
     */
    public static kotlin.ranges.IntRange s1(byte[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange s1(int[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange s1(long[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange s1(float[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange s1(double[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange s1(char[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static <T> kotlin.ranges.IntRange s1(T[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange t1(byte[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange t1(int[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange t1(long[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange t1(float[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange t1(double[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange t1(char[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static <T> kotlin.ranges.IntRange t1(T[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    /**
     * The index comes first. It returns null when the index is negative or not below the length,
     * such as index 3 on a three-element array. x1 and y1 do the same.
     */
    public static Byte w1(int index, byte[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Integer w1(int index, int[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static <T> T w1(int index, T[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Byte x1(int index, byte[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Integer x1(int index, int[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static <T> T x1(int index, T[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Byte y1(int index, byte[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Integer y1(int index, int[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static <T> T y1(int index, T[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    /**
     * Does the same search as A1, with element first and array second, and returns -1 when element
     * is absent.
     */
    public static int z1(byte element, byte[] array) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    public static int z1(int element, int[] array) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}
