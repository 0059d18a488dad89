/*
 * Creates and checks Kotlin Result failures and builds lists. createFailure and throwOnFailure
 * work together on the same Object form.
 */
package app.kotlin.result;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public class ResultUtils {

    protected ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void throwOnFailure(Object result) {
        // Throws the exception wrapped by createFailure; any other value returns normally.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
