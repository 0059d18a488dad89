package ld;

import java.util.List;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class m_2 {

    private m_2() {
    }

    public static <T> List<T> B0(T[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }

    public static byte C0(byte[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static int C0(int[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static long C0(long[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static float C0(float[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static double C0(double[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static char C0(char[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static <T> T C0(T[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static Byte D0(byte[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static Integer D0(int[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static Long D0(long[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static Float D0(float[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static Double D0(double[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static Character D0(char[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static <T> T D0(T[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static Byte E0(byte[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static Integer E0(int[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static Long E0(long[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static Float E0(float[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static Double E0(double[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static Character E0(char[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static <T> T E0(T[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static kotlin.ranges.IntRange G0(byte[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange G0(int[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange G0(long[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange G0(float[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange G0(double[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange G0(char[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static <T> kotlin.ranges.IntRange G0(T[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static int H0(byte[] array) {
        return kotlin.collections.ArraysKt.getLastIndex(array);
    }

    public static int H0(int[] array) {
        return kotlin.collections.ArraysKt.getLastIndex(array);
    }

    public static int H0(long[] array) {
        return kotlin.collections.ArraysKt.getLastIndex(array);
    }

    public static int H0(float[] array) {
        return kotlin.collections.ArraysKt.getLastIndex(array);
    }

    public static int H0(double[] array) {
        return kotlin.collections.ArraysKt.getLastIndex(array);
    }

    public static int H0(char[] array) {
        return kotlin.collections.ArraysKt.getLastIndex(array);
    }

    public static <T> int H0(T[] array) {
        return kotlin.collections.ArraysKt.getLastIndex(array);
    }

    public static int I0(byte[] array) {
        return kotlin.collections.ArraysKt.getLastIndex(array);
    }

    public static int I0(int[] array) {
        return kotlin.collections.ArraysKt.getLastIndex(array);
    }

    public static int I0(long[] array) {
        return kotlin.collections.ArraysKt.getLastIndex(array);
    }

    public static int I0(float[] array) {
        return kotlin.collections.ArraysKt.getLastIndex(array);
    }

    public static int I0(double[] array) {
        return kotlin.collections.ArraysKt.getLastIndex(array);
    }

    public static int I0(char[] array) {
        return kotlin.collections.ArraysKt.getLastIndex(array);
    }

    public static <T> int I0(T[] array) {
        return kotlin.collections.ArraysKt.getLastIndex(array);
    }

    public static Byte L0(int index, byte[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Integer L0(int index, int[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static <T> T L0(int index, T[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static int O0(byte[] array, byte element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    public static int O0(int[] array, int element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    public static int O0(char[] array, char element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    public static <T> int O0(T[] array, T element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    public static String R0(byte[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Byte, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String R0(int[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Integer, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> String R0(T[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static byte T0(byte[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static int T0(int[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static long T0(long[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static float T0(float[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static double T0(double[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static char T0(char[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static <T> T T0(T[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static byte U0(byte[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static int U0(int[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static long U0(long[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static float U0(float[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static double U0(double[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static char U0(char[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static <T> T U0(T[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static byte V0(byte[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static int V0(int[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static long V0(long[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static float V0(float[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static double V0(double[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static char V0(char[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static <T> T V0(T[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static Integer X0(int[] array) {
        return kotlin.collections.ArraysKt.maxOrNull(array);
    }

    public static Long X0(long[] array) {
        return kotlin.collections.ArraysKt.maxOrNull(array);
    }

    public static Float X0(float[] array) {
        return kotlin.collections.ArraysKt.maxOrNull(array);
    }

    public static Double X0(double[] array) {
        return kotlin.collections.ArraysKt.maxOrNull(array);
    }

    public static int Y0(int[] array) {
        return kotlin.collections.ArraysKt.maxOrThrow(array);
    }

    public static long Y0(long[] array) {
        return kotlin.collections.ArraysKt.maxOrThrow(array);
    }

    public static float Y0(float[] array) {
        return kotlin.collections.ArraysKt.maxOrThrow(array);
    }

    public static double Y0(double[] array) {
        return kotlin.collections.ArraysKt.maxOrThrow(array);
    }

    public static int Z0(int[] array) {
        return kotlin.collections.ArraysKt.minOrThrow(array);
    }

    public static long Z0(long[] array) {
        return kotlin.collections.ArraysKt.minOrThrow(array);
    }

    public static float Z0(float[] array) {
        return kotlin.collections.ArraysKt.minOrThrow(array);
    }

    public static double Z0(double[] array) {
        return kotlin.collections.ArraysKt.minOrThrow(array);
    }

    public static byte[] a1(byte[] array, byte[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static int[] a1(int[] array, int[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static char[] a1(char[] array, char[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static <T> T[] a1(T[] array, T[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static <T> List<T> c0(T... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static byte[] d1(byte[] array) {
        return kotlin.collections.ArraysKt.reversedArray(array);
    }

    public static int[] d1(int[] array) {
        return kotlin.collections.ArraysKt.reversedArray(array);
    }

    public static byte[] f1(byte[] array, kotlin.ranges.IntRange indices) {
        return kotlin.collections.ArraysKt.sliceArray(array, indices);
    }

    public static int[] f1(int[] array, kotlin.ranges.IntRange indices) {
        return kotlin.collections.ArraysKt.sliceArray(array, indices);
    }

    public static List<Byte> h1(int n, byte[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static List<Integer> h1(int n, int[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static <T> List<T> h1(int n, T[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static List<Byte> i1(int n, byte[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static List<Integer> i1(int n, int[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static <T> List<T> i1(int n, T[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static byte[] j0(byte[] source, int destinationOffset, int startIndex, byte[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int[] j0(int[] source, int destinationOffset, int startIndex, int[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static float[] j0(float[] source, int destinationOffset, int startIndex, float[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static char[] j0(char[] source, int destinationOffset, int startIndex, char[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static <T> T[] j0(T[] source, int destinationOffset, int startIndex, T[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static <T> List<T> l1(T[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    public static List<Byte> l1(byte[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    public static List<Integer> l1(int[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    public static byte[] m0(int destinationOffset, int startIndex, int endIndex, int mask, byte[] source, byte[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static int[] m0(int destinationOffset, int startIndex, int endIndex, int mask, int[] source, int[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static float[] m0(int destinationOffset, int startIndex, int endIndex, int mask, float[] source, float[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static char[] m0(int destinationOffset, int startIndex, int endIndex, int mask, char[] source, char[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static <T> T[] m0(int destinationOffset, int startIndex, int endIndex, int mask, T[] source, T[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }



    public static <T> Set<T> n1(T... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    public static byte[] p0(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static int[] p0(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static float[] p0(float[] source, float[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static char[] p0(char[] source, char[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static <T> T[] p0(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static byte[] q0(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static int[] q0(int[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static float[] q0(float[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static char[] q0(char[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static <T> T[] q0(T[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static List<Byte> s0(int n, byte[] array) {
        return kotlin.collections.ArraysKt.drop(array, n);
    }

    public static List<Integer> s0(int n, int[] array) {
        return kotlin.collections.ArraysKt.drop(array, n);
    }

    public static <T> List<T> s0(int n, T[] array) {
        return kotlin.collections.ArraysKt.drop(array, n);
    }

    public static void v0(byte value, byte[] array) {
        kotlin.collections.ArraysKt.fill(array, value, 0, array.length);
    }

    public static void v0(int value, int[] array) {
        kotlin.collections.ArraysKt.fill(array, value, 0, array.length);
    }

    public static void v0(long value, long[] array) {
        kotlin.collections.ArraysKt.fill(array, value, 0, array.length);
    }

    public static void w0(byte[] array) {
        java.util.Arrays.fill(array, (byte) 0);
    }

    public static void w0(char[] array) {
        java.util.Arrays.fill(array, (char) 0);
    }

    public static void w0(int[] array) {
        java.util.Arrays.fill(array, 0);
    }

    public static <T> kotlin.sequences.Sequence<T> d0(T[] array) {
        return kotlin.collections.ArraysKt.asSequence(array);
    }
}
