/*
 * Static overloads that return the smallest element of a primitive array, each by one call to the
 * Kotlin library's minOrThrow.
 */
package ranges;

/** Static helpers handing on to the Kotlin standard library. */
public final class ButtonKt {

    private ButtonKt() {
    }

    /**
     * Example: {3, -1, 2} gives -1. An empty array throws NoSuchElementException instead of
     * returning a value.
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
}
