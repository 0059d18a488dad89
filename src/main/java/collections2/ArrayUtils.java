package collections2;

import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static <T> Set<T> toSet(T[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }
}
