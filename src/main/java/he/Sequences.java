/*
 * Converts arrays, iterables and iterators to Kotlin sequences and reads last elements. Each call
 * passes straight through to the Kotlin standard library and keeps no state.
 */
package he;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class Sequences {

    private Sequences() {
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.asSequence(items);
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(T[] items) {
        return kotlin.collections.ArraysKt.asSequence(items);
    }

    /**
     * The sequence wraps the iterator itself, so it can be iterated only once.
     */
    public static <T> kotlin.sequences.Sequence<T> asSequence(java.util.Iterator<? extends T> iterator) {
        return kotlin.sequences.SequencesKt.asSequence(iterator);
    }

    /**
     * The cast to S is unchecked, since the library returns its own filtering sequence; elements
     * are tested lazily as the result is iterated.
     */
    public static <T, S extends kotlin.sequences.Sequence<T>> S filter(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return (S) kotlin.sequences.SequencesKt.filter(seq, predicate);
    }

    /**
     * Throws NoSuchElementException when empty; the List overload reads the final index directly
     * instead of walking the items.
     */
    public static <T> T last(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static <T> T last(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static <T> T last(T[] items) {
        return kotlin.collections.ArraysKt.last(items);
    }

    /**
     * The primitive overloads return unboxed values and also throw on an empty array.
     */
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

    /**
     * Joins the Iterable value1 with separator text1, with no prefix or postfix and limit -1, so
     * nothing is cut. value2 is the element transform, and null means each element's own text. [1,
     * 2, 3] with ", " gives "1, 2, 3".
     */
    public static String A0(Object value1, String text1, Object value2, Object value3) {
        return kotlin.collections.CollectionsKt.joinToString((Iterable) value1, text1, "", "", -1, "...", (kotlin.jvm.functions.Function1) value2);
    }
}
