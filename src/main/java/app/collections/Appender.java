/*
 * Adds elements from an iterable, an array or a sequence to a collection, and returns true when
 * the collection changed.
 */
package app.collections;

import java.util.Collection;

/** Static helpers handing on to the Kotlin standard library. */
public class Appender {

    protected Appender() {
    }

    /**
     * If elements is itself a Collection, it is added in one addAll call; otherwise each item is
     * added in turn.
     */
    public static <T> boolean addAll(Collection<? super T> items, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }

    public static <T> boolean addAll(Collection<? super T> items, T[] elements) {
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }

    public static <T> boolean addAll(Collection<? super T> items, kotlin.sequences.Sequence<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }
}
