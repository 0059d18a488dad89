package app.kotlin.collections;

import java.util.Collection;

/** Static helpers handing on to the Kotlin standard library. */
public final class ListEdits {

    private ListEdits() {
    }

    public static <T> boolean removeAll(Collection<? super T> items, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.removeAll(items, elements);
    }
}
