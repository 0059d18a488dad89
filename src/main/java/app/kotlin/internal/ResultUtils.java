/*
 * Wraps Kotlin Result failure creation and last-index lookups for lists and text; the protected
 * constructor allows subclassing.
 */
package app.kotlin.internal;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public class ResultUtils {

    protected ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static <T> int lastIndex(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.getLastIndex(items);
    }

    public static int lastIndex(CharSequence text) {
        // Text of length 0 gives -1.
        return kotlin.text.StringsKt.getLastIndex(text);
    }
}
