/*
 * Java-callable wrappers over the Kotlin standard library's list, range, clamping and Result
 * functions; each returns the library call's result unchanged. Lists come from listOf, or from
 * createListBuilder filled by the caller and then sealed with build. Result values travel as plain
 * Objects: createFailure makes them, and throwOnFailure or app.core.Result.exceptionOrNull checks
 * them. For every numeric overload, the clampFloat and clampInt families make the same call as
 * coerceIn.
 */
package app.common;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class ResultUtils {

    private ResultUtils() {
    }

    public static <T> List<T> asList(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /**
     * Takes the list from createListBuilder after the caller has added to it and returns the
     * finished list, so build is the last step of that sequence.
     */
    public static <E> List<E> build(List<E> builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    /**
     * Returns minimumValue when value is below it, maximumValue when value is above it, and
     * otherwise value, so (15, 0, 10) gives 10; a minimum above the maximum throws
     * IllegalArgumentException.
     */
    public static int clampFloat(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long clampFloat(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float clampFloat(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double clampFloat(double value, double minimumValue, double maximumValue) {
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

    /**
     * Never throws: returns bound when value is smaller, so coerceAtLeast(-3, 0) gives 0 and
     * coerceAtLeast(4, 0) gives 4.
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

    /**
     * Mirror of coerceAtLeast: coerceAtMost(12, 10) gives 10, and values at or under the bound
     * pass through.
     */
    public static int coerceAtMost(int value, int bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static long coerceAtMost(long value, long bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static float coerceAtMost(float value, float bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static double coerceAtMost(double value, double bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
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
     * Wraps the exception as a kotlin.Result failure and returns it as a plain Object, which
     * throwOnFailure rethrows and exceptionOrNull unwraps.
     */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static <T> List<T> createListBuilder() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    /**
     * Returns size - 1, so an empty list gives -1; lastIndex below makes the same call.
     */
    public static <T> int getLastIndex(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.getLastIndex(items);
    }

    /**
     * Returns length - 1 of the text, or -1 for empty text.
     */
    public static int getLastIndex(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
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

    /**
     * Java picks this overload for a single argument, because fixed-arity methods are tried before
     * varargs ones.
     */
    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /**
     * Throws ArithmeticException and does not return normally.
     */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /**
     * Returns quietly for a success value and throws the wrapped exception for a failure made by
     * createFailure.
     */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Half-open range: until(2, 5) covers 2, 3 and 4, and until(5, 5) is empty.
     */
    public static kotlin.ranges.IntRange until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }
}
