package app.util;

import java.util.Collection;
import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class ResultUtils {

    private ResultUtils() {
    }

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

    public static <T> int getLastIndex(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.getLastIndex(items);
    }

    public static int getLastIndex(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
    }

    public static kotlin.ranges.IntRange indicesOf(Collection<?> items) {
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
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static <T> List<T> singletonList(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static kotlin.ranges.IntRange until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    public static String entryKey(String text1) {
        return new StringBuilder()
                .append(text1)
                .toString();
    }

    public static Object handleThrowable(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
