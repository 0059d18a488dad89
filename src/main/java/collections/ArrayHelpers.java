package collections;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class ArrayHelpers {

    private ArrayHelpers() {
    }

    public static <T> List<T> asList(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOfNotNull(T element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }
}
