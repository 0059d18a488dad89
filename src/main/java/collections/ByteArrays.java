/*
 * Copies the half-open range [fromIndex, toIndex) of a byte, int or object array into a new array
 * through ArraysKt.copyOfRange. An index outside the array throws IndexOutOfBoundsException, and
 * fromIndex greater than toIndex throws IllegalArgumentException.
 */
package collections;

/** Static helpers handing on to the Kotlin standard library. */
public final class ByteArrays {

    private ByteArrays() {
    }

    /**
     * toIndex is exclusive, so fromIndex 0 and toIndex 0 give an empty array.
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
}
