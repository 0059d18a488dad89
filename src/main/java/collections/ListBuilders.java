package collections;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class ListBuilders {

    private ListBuilders() {
    }

    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
