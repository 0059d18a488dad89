/*
 * Returns the final element of lists, iterables and arrays of each primitive kind; every overload
 * throws NoSuchElementException when there are no elements.
 */
package app.collect;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public class CollectionUtils {

    protected CollectionUtils() {
    }

    /**
     * For an Iterable that is a List, reads the last index directly; otherwise it walks the whole
     * iteration.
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

    public static byte last(byte[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    /**
     * Example: an int array holding 4 and 9 gives 9.
     */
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
}
