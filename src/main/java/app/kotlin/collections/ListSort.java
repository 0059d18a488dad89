package app.kotlin.collections;

import java.util.Comparator;

/** Static helpers handing on to the Kotlin standard library. */
public final class ListSort {

    private ListSort() {
    }

    public static <T> kotlin.sequences.Sequence<T> sortWith(kotlin.sequences.Sequence<? extends T> seq, Comparator<? super T> comparator) {
        return kotlin.sequences.SequencesKt.sortedWith(seq, comparator);
    }
}
