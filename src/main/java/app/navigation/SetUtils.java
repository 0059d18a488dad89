/*
 * Builds read-only sets through Kotlin's setOf; the class is non-final and has a protected
 * constructor.
 */
package app.navigation;

import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public class SetUtils {

    protected SetUtils() {
    }

    /**
     * Duplicates collapse, so setOf(1, 1, 2) has two elements.
     */
    public static <T> Set<T> setOf(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static <T> Set<T> setOf(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static <T> Set<T> singletonSet(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
