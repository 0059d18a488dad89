package ld;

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

    public static <T> ArrayList<T> A1(Collection<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> ArrayList<T> A1(Iterable<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> ArrayList<T> B1(Collection<? extends T> items, T element) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, element));
    }

    public static <T> T E1(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.single(items);
    }

    public static <T> T G1(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.singleOrNull(items);
    }

    public static <T extends Comparable<? super T>> List<T> H1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }

    public static <T> List<T> J1(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static double K1(Iterable<Double> items) {
        return kotlin.collections.CollectionsKt.sumOfDouble(items);
    }

    public static <T> List<T> M0(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.asReversed(items);
    }

    public static int M1(Iterable<Integer> items) {
        return kotlin.collections.CollectionsKt.sumOfInt(items);
    }

    public static long N1(Iterable<Long> items) {
        return kotlin.collections.CollectionsKt.sumOfLong(items);
    }

    public static <T> kotlin.sequences.Sequence<T> O0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.asSequence(items);
    }

    public static <T> List<T> O1(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String O1(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String O1(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static <T> kotlin.sequences.Sequence<T> O1(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return kotlin.sequences.SequencesKt.take(seq, n);
    }

    public static List<Byte> O1(int n, byte[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static List<Integer> O1(int n, int[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static <T> List<T> O1(int n, T[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static <T> List<T> P1(int n, List<? extends T> items) {
        return kotlin.collections.CollectionsKt.takeLast(items, n);
    }

    public static double Q0(Iterable<? extends Number> items) {
        double sum = 0.0;
        int count = 0;
        for (Number item : items) {
            sum += item.doubleValue();
            count++;
        }
        return count == 0 ? Double.NaN : sum / count;
    }

    public static byte[] Q1(Collection<Byte> items) {
        return kotlin.collections.CollectionsKt.toByteArray(items);
    }

    public static byte[] Q1(String text) {
        return kotlin.text.StringsKt.encodeToByteArray(text);
    }

    public static <T> ArrayList<List<T>> R0(Iterable<? extends T> items, int size) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.chunked(items, size));
    }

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

    public static boolean S0(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean S0(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static double[] S1(Collection<Double> items) {
        return kotlin.collections.CollectionsKt.toDoubleArray(items);
    }

    public static float[] T1(Collection<Float> items) {
        return kotlin.collections.CollectionsKt.toFloatArray(items);
    }

    public static <T> List<T> U0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static <T> List<T> U0(T[] items) {
        return kotlin.collections.ArraysKt.distinct(items);
    }

    public static <T> List<T> V0(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    public static String V0(String text, int n) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    public static String V0(int n, String text) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    public static int[] V1(Collection<Integer> items) {
        return kotlin.collections.CollectionsKt.toIntArray(items);
    }

    public static <T> List<T> W0(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.dropLast(items, 1);
    }

    public static <T> List<T> W1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> List<T> W1(T[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    public static <T> List<T> W1(kotlin.sequences.Sequence<? extends T> items) {
        return kotlin.sequences.SequencesKt.toList(items);
    }

    public static <T> ArrayList<T> X0(Iterable<? extends T> items) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.filterNotNull(items));
    }

    public static <T> ArrayList<T> X1(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> T Y0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static <T> List<T> Y1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }

    public static <T> T Z0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static <T> Set<T> Z1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableSet(items);
    }

    public static <T> Set<T> a2(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static <T> Set<T> a2(T[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }

    public static <T> List<T> asReversed(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.asReversed(items);
    }

    public static <T> T b1(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static <T, R extends Iterable<kotlin.collections.IndexedValue<T>>> R b2(Iterable<? extends T> items) {
        return (R) (Object) kotlin.collections.CollectionsKt.withIndex(items);
    }

    public static <T> T c1(int index, List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> T c1(List<? extends T> list, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> T c1(T[] array, int index) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static <T> T c1(int index, T[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Integer c1(int index, int[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Byte c1(int index, byte[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Character c1(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    public static <T, R> ArrayList<kotlin.Pair<T, R>> c2(Iterable<? extends T> items, Iterable<? extends R> other) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.zip(items, other));
    }

    public static <T> List<kotlin.Pair<T, T>> d2(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.zipWithNext(items);
    }

    public static <T> Set<T> e1(Iterable<? extends T> items, Iterable<? extends T> other) {
        return kotlin.collections.CollectionsKt.intersect(items, other);
    }

    public static <T> T first(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static <T> String h1(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> String h1(T[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String h1(byte[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Byte, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String h1(int[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Integer, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> T i1(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static <T> T j1(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static <T> T l1(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static <T extends Comparable<? super T>> T m1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.maxOrNull(items);
    }

    public static double p1(Iterable<Double> items) {
        return kotlin.collections.CollectionsKt.maxOrThrow(items);
    }

    public static <T extends Comparable<? super T>> T q1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.maxOrThrow(items);
    }

    public static double v1(Iterable<Double> items) {
        return kotlin.collections.CollectionsKt.minOrThrow(items);
    }

    public static <T extends Comparable<? super T>> T w1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.minOrThrow(items);
    }

    public static <T> T x1(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.minWithOrNull(items, comparator);
    }

    public static <T> List<T> y1(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.minus(items, element);
    }

    public static <T> Set<T> y1(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    public static <K, V> Map<K, V> y1(K key, Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.minus(map, key);
    }

    public static <T> T D1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.single(items);
    }

    public static float L1(Iterable<Float> items) {
        return kotlin.collections.CollectionsKt.sumOfFloat(items);
    }

    public static <T> List<T> N0(List<T> items) {
        return kotlin.collections.CollectionsKt.asReversedMutable(items);
    }

    public static <T extends Comparable<? super T>> T s1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.minOrNull(items);
    }
}
