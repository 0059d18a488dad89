package app.document2.constants;

/** Static helpers handing on to the Kotlin standard library. */
public final class ArrayUtils {

    private ArrayUtils() {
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
}
