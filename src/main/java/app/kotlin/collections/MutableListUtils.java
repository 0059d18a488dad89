package app.kotlin.collections;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class MutableListUtils {

    private MutableListUtils() {
    }

    public static <T> T removeLast(List<T> items) {
        return kotlin.collections.CollectionsKt.removeLast(items);
    }
}
