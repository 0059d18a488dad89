package listing;

import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class Sets {

    private Sets() {
    }

    public static <T> Set<T> setOf(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static <T> Set<T> setOf(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
