/*
 * Turns an Iterable, an array or a Kotlin Sequence into a List through the Kotlin standard
 * library's toList functions. Each overload picks the library variant for its source type.
 */
package collect;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public class CollectionUtils {

    /**
     * Protected rather than private so that subclasses such as collections.ArrayConversions can
     * extend this class and expose the same static members.
     */
    protected CollectionUtils() {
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
}
