package collections;

import java.util.Collection;

/** Static helpers handing on to the Kotlin standard library. */
public final class CollectionEdits {

    private CollectionEdits() {
    }

    public static <T> boolean removeAll(Collection<? super T> items, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.removeAll(items, elements);
    }
}
