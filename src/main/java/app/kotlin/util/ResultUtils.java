/*
 * Forwards index ranges, clamping, Result failure wrapping, regex search, list building and
 * index-overflow errors to the Kotlin library. Several names share one operation: S returns the
 * valid indices of a collection, array or text, while clamp, coerceIn and z all clamp a value into
 * a closed range. No method keeps state.
 */
package app.kotlin.util;

import java.util.Collection;
import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class ResultUtils {

    private ResultUtils() {
    }

    /**
     * Returns 0..size-1; an empty input gives 0..-1, an empty range, so a loop over it runs zero
     * times.
     */
    public static kotlin.ranges.IntRange S(Collection<?> items) {
        return kotlin.collections.CollectionsKt.getIndices(items);
    }

    public static <T> kotlin.ranges.IntRange S(T[] items) {
        return kotlin.collections.ArraysKt.getIndices(items);
    }

    public static kotlin.ranges.IntRange S(byte[] items) {
        return kotlin.collections.ArraysKt.getIndices(items);
    }

    public static kotlin.ranges.IntRange S(CharSequence text) {
        return kotlin.text.StringsKt.getIndices(text);
    }

    public static kotlin.ranges.IntRange S(int[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange S(long[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange S(float[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange S(double[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange S(char[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    /**
     * Returns minimumValue when value is below it, maximumValue when above, else value, so 15 in
     * 0..10 gives 10; throws IllegalArgumentException when minimumValue exceeds maximumValue.
     */
    public static int clamp(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long clamp(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /**
     * A NaN value fails both comparisons and so is returned unchanged.
     */
    public static float clamp(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double clamp(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /**
     * Returns the larger of value and bound; -3 with bound 0 gives 0.
     */
    public static int coerceAtLeast(int value, int bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static long coerceAtLeast(long value, long bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static float coerceAtLeast(float value, float bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static double coerceAtLeast(double value, double bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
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

    /**
     * Wraps exception in a kotlin.Result.Failure, the type that the exceptionOrNull helpers in
     * app.lang test for to read the exception back.
     */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * Compiles a fresh Regex from the matcher's pattern and searches input from index from, so the
     * matcher's own input and position play no part; returns null when nothing matches and throws
     * IndexOutOfBoundsException when from is negative or beyond the input's length.
     */
    public static kotlin.text.MatchResult findNext(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return new kotlin.text.Regex(matcher.pattern()).find(input, from);
    }

    /**
     * With no elements, returns the empty list.
     */
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /**
     * Returns a one-element list that cannot be changed.
     */
    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /**
     * Always throws, so execution never continues past a call; throwIndexOverflow does the same.
     */
    public static void t0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /**
     * Half-open range: until(2, 5) covers 2, 3 and 4, and an end at or below start gives an empty
     * range.
     */
    public static kotlin.ranges.IntRange until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /**
     * Same clamping and same exception as coerceIn under another name.
     */
    public static int z(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long z(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float z(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double z(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
