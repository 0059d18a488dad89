/*
 * Maps elements either lazily over a Kotlin sequence or eagerly into a new list.
 */
package he;

import java.util.ArrayList;
import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class SequencesKt {

    private SequencesKt() {
    }

    public static <T, R, S extends kotlin.sequences.Sequence<R>> S map(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        return (S) kotlin.sequences.SequencesKt.map(seq, transform);
    }

    public static <T, R> List<R> map(Iterable<? extends T> items, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        // Pre-sizes the list to the collection's size when items is a Collection, else to 10, so
        // the list grows only for non-collection iterables past ten elements.
        List<R> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
        for (T item : items) {
            result.add(transform.invoke(item));
        }
        return result;
    }
}
