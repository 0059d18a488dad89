/*
 * Offers drop, firstOrNull and sorted over Kotlin's library, matching the same-named overloads in
 * CollectionUtils call for call.
 */
package collections;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class CollectionsExt {

    private CollectionsExt() {
    }

    /**
     * A negative n makes Kotlin throw IllegalArgumentException; an n above the size gives an empty
     * list.
     */
    public static <T> List<T> drop(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    public static String drop(String text, int n) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    /**
     * Does the same as drop(text, n) with the arguments swapped.
     */
    public static String drop(int n, String text) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    /**
     * A null result stands for both an empty input and a null first element.
     */
    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static <T> T firstOrNull(T[] items) {
        return kotlin.collections.ArraysKt.firstOrNull(items);
    }

    public static <T> T firstOrNull(kotlin.sequences.Sequence<? extends T> seq) {
        return kotlin.sequences.SequencesKt.firstOrNull(seq);
    }

    /**
     * Performs a stable natural-order sort into a new list; items itself is not changed.
     */
    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }
}
