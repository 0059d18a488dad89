/*
 * Passes array copies and set conversions to the Kotlin standard library. copyInto copies source
 * elements from startIndex up to, but not including, endIndex into destination, starting at
 * destinationOffset, and returns destination. toSet drops duplicates and keeps the order in which
 * elements first appear.
 */
package arrays;

import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class ArrayHelpers {

    private ArrayHelpers() {
    }

    /**
     * The first three overloads take destinationOffset second and destination fourth, unlike the
     * five after them. Each reorders its arguments into the library's order, so a call must match
     * the overload it picks.
     */
    public static byte[] copyInto(byte[] source, int destinationOffset, int startIndex, byte[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static long[] copyInto(long[] source, int destinationOffset, int startIndex, long[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int[] copyInto(int[] source, int destinationOffset, int startIndex, int[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * Example: with source [1, 2, 3, 4], a destination of length 4, destinationOffset 0,
     * startIndex 1 and endIndex 3, the values 2 and 3 land in destination[0] and destination[1]. A
     * range outside either array throws.
     */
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

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static <T> Set<T> toSet(T[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }
}
