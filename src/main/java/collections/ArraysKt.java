package collections;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class ArraysKt {

    private ArraysKt() {
    }

    public static <T> List<T> filterNotNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.filterNotNull(items);
    }

    public static <T> List<T> filterNotNull(T[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }
}
