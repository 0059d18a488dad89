/*
 * Builds lists, Result failures, last indices and int ranges through the Kotlin standard library,
 * each in one stateless call.
 */
package app.kotlin.collections;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class ResultUtils {

    private ResultUtils() {
    }

    public static <T> List<T> asList(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /**
     * The return type is Object because Kotlin's Result is an inline class; the value returned is
     * the failure wrapper holding the exception.
     */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static <T> int lastIndex(List<? extends T> items) {
        // Equals size - 1, so an empty list gives -1.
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

    public static <T> List<T> singletonList(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static kotlin.ranges.IntProgression step(kotlin.ranges.IntProgression progression, int step) {
        // step must be positive or IllegalArgumentException is thrown; for example, until(0, 10)
        // with step 3 yields 0, 3, 6, 9.
        return kotlin.ranges.RangesKt.step(progression, step);
    }

    public static kotlin.ranges.IntProgression step(int step, kotlin.ranges.IntProgression progression) {
        return kotlin.ranges.RangesKt.step(progression, step);
    }

    public static kotlin.ranges.IntRange until(int start, int end) {
        // end is exclusive, so until(0, 3) covers 0, 1, 2 and until(5, 5) is empty.
        return kotlin.ranges.RangesKt.until(start, end);
    }
}
