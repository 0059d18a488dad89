package results;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class ResultUtils {

    private ResultUtils() {
    }

    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> asList(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <E> List<E> build(List<E> builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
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

    public static int coerceInInt(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long coerceInInt(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float coerceInInt(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double coerceInInt(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static kotlin.ranges.IntProgression downTo(int start, int end) {
        return kotlin.ranges.RangesKt.downTo(start, end);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.material3.IconButtonColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed, defaults | 32);
    }

    public static kotlin.ranges.IntRange indices(Collection<?> items) {
        return kotlin.collections.CollectionsKt.getIndices(items);
    }

    public static <T> kotlin.ranges.IntRange indices(T[] items) {
        return kotlin.collections.ArraysKt.getIndices(items);
    }

    public static kotlin.ranges.IntRange indices(byte[] items) {
        return kotlin.collections.ArraysKt.getIndices(items);
    }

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

    public static kotlin.ranges.IntRange intRange(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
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

    public static <T> Set<T> setOf(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static <T> Set<T> setOf(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static <T> List<T> singletonList(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object toFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> List<T> toList(T[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    public static <T> List<T> toList(kotlin.sequences.Sequence<? extends T> items) {
        return kotlin.sequences.SequencesKt.toList(items);
    }

    public static kotlin.ranges.IntRange until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    public static String listOfSingle(String text1) {
        return new StringBuilder()
                .append(text1)
                .toString();
    }

    public static <T> List<T> arrayToList(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
