package constants;

import java.util.Comparator;

/** Static helpers handing on to the Kotlin standard library. */
public final class ListSorter {

    private ListSorter() {
    }

    public static <T> kotlin.sequences.Sequence<T> sortWith(kotlin.sequences.Sequence<? extends T> seq, Comparator<? super T> comparator) {
        return kotlin.sequences.SequencesKt.sortedWith(seq, comparator);
    }

    public static <T> void sortWith(java.util.List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
