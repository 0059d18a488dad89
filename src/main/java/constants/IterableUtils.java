/*
 * Forwards size lookup and de-duplication to the Kotlin library, keeping each element's first
 * position.
 */
package constants;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class IterableUtils {

    private IterableUtils() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        // Returns the size of a Collection, or defaultSize for any other iterable, without
        // iterating.
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static <T> List<T> distinct(T[] items) {
        // Keeps first occurrences, so [b, a, b] gives [b, a].
        return kotlin.collections.ArraysKt.distinct(items);
    }
}
