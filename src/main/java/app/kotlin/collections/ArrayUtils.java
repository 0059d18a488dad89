package app.kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static <T> List<T> B0(T[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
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

    public static <T> Iterable<T> asIterable(T[] items) {
        return kotlin.collections.ArraysKt.asIterable(items);
    }

    public static <T> Iterable<T> asIterable(Iterable<T> items) {
        return items;
    }

    public static List<String> collectionOf(String[] items) {
        return kotlin.collections.CollectionsKt.listOf(java.util.Arrays.copyOf(items, items.length));
    }

    public static <T> List<T> asList(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.asSequence(items);
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(T[] items) {
        return kotlin.collections.ArraysKt.asSequence(items);
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(java.util.Iterator<? extends T> iterator) {
        return kotlin.sequences.SequencesKt.asSequence(iterator);
    }

    public static <T> Set<T> asSet(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static void clear(byte[] array) {
        java.util.Arrays.fill(array, (byte) 0);
    }

    public static void clear(char[] array) {
        java.util.Arrays.fill(array, (char) 0);
    }

    public static void clear(int[] array) {
        java.util.Arrays.fill(array, 0);
    }

    public static void clearBytes(byte[] array) {
        java.util.Arrays.fill(array, (byte) 0);
    }

    public static void clearBytes(char[] array) {
        java.util.Arrays.fill(array, (char) 0);
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> items, T element) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, element));
    }

    public static <T> ArrayList<T> concat(Iterable<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> LinkedHashSet<T> concat(Set<? extends T> items, Iterable<? extends T> elements) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, elements));
    }

    public static <T> LinkedHashSet<T> concat(Set<? extends T> items, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, element));
    }

    public static byte[] concat(byte[] array, byte[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static int[] concat(int[] array, int[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static byte[] copyInto(byte[] source, int destinationOffset, int startIndex, byte[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static long[] copyInto(long[] source, int destinationOffset, int startIndex, long[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int[] copyInto(int[] source, int destinationOffset, int startIndex, int[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int[] copyInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static char[] copyInto(char[] source, char[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static float[] copyInto(float[] source, float[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static int[] copyInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static float[] copyInto(float[] source, float[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static char[] copyInto(char[] source, char[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static <T> T[] copyInto(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static byte[] copyIntoWithDefaults(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static int[] copyIntoWithDefaults(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static float[] copyIntoWithDefaults(float[] source, float[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static char[] copyIntoWithDefaults(char[] source, char[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static <T> T[] copyIntoWithDefaults(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static int[] copyOfRange(int[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static <T> T[] copyOfRange(T[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static byte[] copyRange(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static int[] copyRange(int[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static <T> T[] copyRange(T[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static byte[] copyRange(byte[] source, int destinationOffset, int startIndex, byte[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static long[] copyRange(long[] source, int destinationOffset, int startIndex, long[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int[] copyRange(int[] source, int destinationOffset, int startIndex, int[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void fill(int value, int[] array) {
        kotlin.collections.ArraysKt.fill(array, value, 0, array.length);
    }

    public static void fill(byte value, byte[] array) {
        kotlin.collections.ArraysKt.fill(array, value, 0, array.length);
    }

    public static void fillInts(byte value, byte[] array) {
        kotlin.collections.ArraysKt.fill(array, value, 0, array.length);
    }

    public static void fillInts(int value, int[] array) {
        kotlin.collections.ArraysKt.fill(array, value, 0, array.length);
    }

    public static void fillInts(long value, long[] array) {
        kotlin.collections.ArraysKt.fill(array, value, 0, array.length);
    }

    public static <T> List<T> filterNotNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.filterNotNull(items);
    }

    public static <T> List<T> filterNotNull(T[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }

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

    public static Integer getOrNull(int index, int[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Byte getOrNull(int index, byte[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Character getOrNull(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    public static int indexOf(byte[] array, byte element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    public static int indexOf(int[] array, int element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    public static <T> int indexOf(T[] array, T element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    public static <T> int indexOf(List<? extends T> list, T element) {
        return list.indexOf(element);
    }

    public static kotlin.ranges.IntRange indices(Collection<?> items) {
        return kotlin.collections.CollectionsKt.getIndices(items);
    }

    public static <T> kotlin.ranges.IntRange indices(T[] items) {
        return kotlin.collections.ArraysKt.getIndices(items);
    }

    public static kotlin.ranges.IntRange indices(byte[] items) {
        return kotlin.collections.ArraysKt.getIndices(items);
    }

    public static kotlin.ranges.IntRange indices(CharSequence text) {
        return kotlin.text.StringsKt.getIndices(text);
    }

    public static kotlin.ranges.IntRange indices(int[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange indices(long[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange indices(float[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange indices(double[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange indices(char[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static <T> String joinToString(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.joinToString(items, ", ", "", "", -1, "...", null);
    }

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

    public static <T> T lastOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static <T> T lastOrNull(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static <T> T lastOrNull(T[] items) {
        return kotlin.collections.ArraysKt.lastOrNull(items);
    }

    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfNotNull(T element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }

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



    public static <T> Set<T> n1(T... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> items, T element) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, element));
    }

    public static <T> ArrayList<T> plus(Iterable<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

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

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }

    public static <T> Set<T> setOf(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static <T> Set<T> setOf(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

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

    public static <T> kotlin.sequences.Sequence<T> takeFirst(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return kotlin.sequences.SequencesKt.take(seq, n);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> List<T> toList(T[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    public static <T> List<T> toList(kotlin.sequences.Sequence<? extends T> items) {
        return kotlin.sequences.SequencesKt.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static <T> Set<T> toSet(T[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }

    public static void wipe(byte[] array) {
        java.util.Arrays.fill(array, (byte) 0);
    }

    public static void wipe(char[] array) {
        java.util.Arrays.fill(array, (char) 0);
    }
}
