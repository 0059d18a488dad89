/*
 * Copies an Iterable, an array or a Kotlin Sequence into a List through the Kotlin toList
 * functions. The protected constructor lets collect.ImmutableItems extend this class and offer the
 * same copyOf methods.
 */
package collect;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public class ImmutableCollectionFactory {

    protected ImmutableCollectionFactory() {
    }

    /**
     * Returns whatever CollectionsKt.toList produces for the given items.
     */
    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> List<T> copyOf(T[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    public static <T> List<T> copyOf(kotlin.sequences.Sequence<? extends T> items) {
        return kotlin.sequences.SequencesKt.toList(items);
    }
}
