/*
 * Wraps Kotlin's listOf for Java callers.
 */
package common;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class LangSupport {

    private LangSupport() {
    }

    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /**
     * For a single argument Java picks this overload over the varargs one, so listOf(x) lands here
     * and returns a one-element read-only list.
     */
    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfOne(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
