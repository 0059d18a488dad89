/*
 * Copies iterables, arrays and Kotlin sequences into read-only lists or sets through the Kotlin
 * standard library; the set overloads keep each distinct element once, in encounter order.
 */
package util;

import java.util.List;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> List<T> toList(T[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    public static <T> List<T> toList(kotlin.sequences.Sequence<? extends T> items) {
        // The sequence is consumed while copying, so a sequence that can be iterated only once
        // cannot be read again afterwards.
        return kotlin.sequences.SequencesKt.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static <T> Set<T> toSet(T[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }
}
