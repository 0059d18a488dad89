/*
 * Forwards range clamping, list building, index helpers and Result failure handling to the Kotlin
 * standard library. Many names are aliases for one library call: A, clamp, clampInt, clampLong,
 * coerceIn and z all clamp the same way. List building needs a set order: createListBuilder
 * returns a mutable list to fill, and build must come last, since it returns the list read-only.
 * Failure values made by createFailure, failure or H are rethrown by throwOnFailure or u0, and any
 * other value passes through them silently.
 */
package w7;

import java.util.Collection;
import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class ResultUtils {

    private ResultUtils() {
    }

    /**
     * Clamps value into minimumValue..maximumValue. Example: A(-3, 0, 10) gives 0 and A(12, 0, 10)
     * gives 10. A minimum above the maximum throws IllegalArgumentException.
     */
    public static int A(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long A(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float A(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double A(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /**
     * Wraps the exception in Kotlin's Result failure value; throwOnFailure or u0 rethrows the
     * exception when later given this value.
     */
    public static Object H(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * Returns size minus one, so an empty list gives -1.
     */
    public static <T> int U(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.getLastIndex(items);
    }

    /**
     * Returns length minus one, so an empty text gives -1.
     */
    public static int U(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
    }

    public static <T> List<T> asList(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /**
     * Seals a list made by createListBuilder and returns it read-only; adding to it afterwards
     * throws UnsupportedOperationException.
     */
    public static <E> List<E> build(List<E> builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    /**
     * Returns a read-only list holding only element.
     */
    public static <T> List<T> c0(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /**
     * Same clamping as A, including the IllegalArgumentException when the minimum exceeds the
     * maximum.
     */
    public static int clamp(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long clamp(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float clamp(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double clamp(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static int clampInt(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long clampInt(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float clampInt(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double clampInt(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static int clampLong(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long clampLong(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float clampLong(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double clampLong(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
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

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * Returns an empty mutable list to fill, then pass to build.
     */
    public static <T> List<T> createListBuilder() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * Returns 0..size-1; an empty collection gives the empty range 0..-1.
     */
    public static kotlin.ranges.IntRange indices(Collection<?> items) {
        return kotlin.collections.CollectionsKt.getIndices(items);
    }

    public static <T> kotlin.ranges.IntRange indices(T[] items) {
        return kotlin.collections.ArraysKt.getIndices(items);
    }

    public static kotlin.ranges.IntRange indices(byte[] items) {
        return kotlin.collections.ArraysKt.getIndices(items);
    }

    /**
     * Returns 0..length-1; an empty text gives an empty range.
     */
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

    public static <T> int lastIndex(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.getLastIndex(items);
    }

    public static int lastIndex(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
    }

    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /**
     * Throws ArithmeticException, so the call never returns normally.
     */
    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /**
     * Throws the wrapped exception when result is a failure value from createFailure; does nothing
     * for any other value.
     */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Same behaviour as throwOnFailure.
     */
    public static void u0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Builds a half-open range with end excluded: until(2, 5) covers 2, 3 and 4, and until(3, 3)
     * is empty.
     */
    public static kotlin.ranges.IntRange until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /**
     * Same range as until.
     */
    public static kotlin.ranges.IntRange v0(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /**
     * Same clamping as A.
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
