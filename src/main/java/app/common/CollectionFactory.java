/*
 * Java-callable listOf and until over the Kotlin standard library. A single argument picks the
 * one-element listOf overload, and until(0, 3) spans 0, 1 and 2.
 */
package app.common;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class CollectionFactory {

    private CollectionFactory() {
    }

    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static kotlin.ranges.IntRange until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }
}
