package vd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class o_2 {

    private o_2() {
    }

    public static <T> String A0(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> String A0(T[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String A0(byte[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Byte, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String A0(int[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Integer, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> T C0(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static <T> T D0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static <T> T E0(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static <T extends Comparable<? super T>> T F0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.maxOrNull(items);
    }

    public static double I0(Iterable<Double> items) {
        return kotlin.collections.CollectionsKt.maxOrThrow(items);
    }

    public static <T extends Comparable<? super T>> T J0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.maxOrThrow(items);
    }

    public static <T> T K0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.maxWithOrNull(items, comparator);
    }

    public static <T extends Comparable<? super T>> T L0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.minOrNull(items);
    }

    public static double O0(Iterable<Double> items) {
        return kotlin.collections.CollectionsKt.minOrThrow(items);
    }

    public static <T extends Comparable<? super T>> T P0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.minOrThrow(items);
    }

    public static <T> T Q0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.minWithOrNull(items, comparator);
    }

    public static <T> List<T> R0(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.minus(items, element);
    }

    public static <T> Set<T> R0(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    public static <K, V> Map<K, V> R0(K key, Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.minus(map, key);
    }

    public static <T> ArrayList<T> S0(Collection<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> ArrayList<T> S0(Iterable<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> ArrayList<T> T0(Collection<? extends T> items, T element) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, element));
    }

    public static <T> T X0(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.single(items);
    }

    public static <T> T Z0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.singleOrNull(items);
    }

    public static <T extends Comparable<? super T>> List<T> a1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }

    public static <T> List<T> c1(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static float e1(Iterable<Float> items) {
        return kotlin.collections.CollectionsKt.sumOfFloat(items);
    }

    public static <T> List<T> f0(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.asReversed(items);
    }

    public static int f1(Iterable<Integer> items) {
        return kotlin.collections.CollectionsKt.sumOfInt(items);
    }

    public static <T> List<T> g0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.reversed(items);
    }

    public static long g1(Iterable<Long> items) {
        return kotlin.collections.CollectionsKt.sumOfLong(items);
    }

    public static <T> kotlin.sequences.Sequence<T> h0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.asSequence(items);
    }

    public static <T> List<T> h1(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String h1(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String h1(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static <T> kotlin.sequences.Sequence<T> h1(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return kotlin.sequences.SequencesKt.take(seq, n);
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

    public static double i0(Iterable<? extends Number> items) {
        double sum = 0.0;
        int count = 0;
        for (Number item : items) {
            sum += item.doubleValue();
            count++;
        }
        return count == 0 ? Double.NaN : sum / count;
    }

    public static <T> List<T> i1(int n, List<? extends T> items) {
        return kotlin.collections.CollectionsKt.takeLast(items, n);
    }

    public static double j0(Iterable<? extends Number> items) {
        double sum = 0.0;
        int count = 0;
        for (Number item : items) {
            sum += item.doubleValue();
            count++;
        }
        return count == 0 ? Double.NaN : sum / count;
    }

    public static byte[] j1(Collection<Byte> items) {
        return kotlin.collections.CollectionsKt.toByteArray(items);
    }

    public static byte[] j1(String text) {
        return kotlin.text.StringsKt.encodeToByteArray(text);
    }

    public static <T> ArrayList<List<T>> k0(Iterable<? extends T> items, int size) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.chunked(items, size));
    }

    public static <T> boolean l0(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static <T> boolean l0(T[] items, T element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean l0(int[] items, int element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean l0(char[] items, char element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean l0(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean l0(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static float[] m1(Collection<Float> items) {
        return kotlin.collections.CollectionsKt.toFloatArray(items);
    }

    public static <T> List<T> n0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static <T> List<T> n0(T[] items) {
        return kotlin.collections.ArraysKt.distinct(items);
    }

    public static <T> List<T> o0(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    public static String o0(String text, int n) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    public static String o0(int n, String text) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    public static int[] o1(Collection<Integer> items) {
        return kotlin.collections.CollectionsKt.toIntArray(items);
    }

    public static <T> List<T> p0(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.dropLast(items, 1);
    }

    public static <T> List<T> p1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> List<T> p1(T[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    public static <T> List<T> p1(kotlin.sequences.Sequence<? extends T> items) {
        return kotlin.sequences.SequencesKt.toList(items);
    }

    public static <T> ArrayList<T> q0(Iterable<? extends T> items) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.filterNotNull(items));
    }

    public static <T> ArrayList<T> q1(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> T r0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static <T> T s0(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static <T> Set<T> s1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableSet(items);
    }

    public static <T> T t0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static <T> Set<T> t1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static <T> Set<T> t1(T[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }

    public static <T> T u0(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static <T> T v0(int index, List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> T v0(List<? extends T> list, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> T v0(T[] array, int index) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static <T> T v0(int index, T[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Integer v0(int index, int[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Byte v0(int index, byte[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Character v0(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    public static <T, R> ArrayList<kotlin.Pair<T, R>> v1(Iterable<? extends T> items, Iterable<? extends R> other) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.zip(items, other));
    }

    public static <T> List<kotlin.Pair<T, T>> w1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.zipWithNext(items);
    }

    public static <T> Set<T> x0(Iterable<? extends T> items, Iterable<? extends T> other) {
        return kotlin.collections.CollectionsKt.intersect(items, other);
    }

    public static <T> int d0(int index, List<? extends T> list) {
        int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(list);
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [" + new kotlin.ranges.IntRange(0, lastIndex) + "].");
        }
        return lastIndex - index;
    }

    public static <T> T W0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.single(items);
    }

    public static <T, R extends Iterable<kotlin.collections.IndexedValue<T>>> R u1(Iterable<? extends T> items) {
        return (R) (Object) kotlin.collections.CollectionsKt.withIndex(items);
    }
}
