/*
 * Clamps numbers to a range, gets index ranges of collections, arrays and text, and builds
 * read-only lists, all through the Kotlin standard library.
 */
package util;

import java.util.Collection;
import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class CollectionHelpers {

    private CollectionHelpers() {
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        // Returns minimumValue when value is below it and maximumValue when value is above it;
        // e.g. 15 in 0..10 gives 10. Kotlin throws IllegalArgumentException if minimumValue
        // exceeds maximumValue.
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long coerceIn(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double coerceIn(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static kotlin.ranges.IntRange indicesOf(Collection<?> items) {
        // The range runs from 0 to size-1, so an empty collection gives an empty range, 0..-1.
        return kotlin.collections.CollectionsKt.getIndices(items);
    }

    public static <T> kotlin.ranges.IntRange indicesOf(T[] items) {
        return kotlin.collections.ArraysKt.getIndices(items);
    }

    public static kotlin.ranges.IntRange indicesOf(byte[] items) {
        return kotlin.collections.ArraysKt.getIndices(items);
    }

    public static kotlin.ranges.IntRange indicesOf(CharSequence text) {
        return kotlin.text.StringsKt.getIndices(text);
    }

    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOf(T element) {
        // A single element takes this overload, so no varargs array is built; both listOf forms
        // return read-only lists.
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfOne(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
