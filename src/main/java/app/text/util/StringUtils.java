/*
 * Offers truncate as another name for Kotlin's take on iterables and strings: it keeps the first n
 * items or characters, and a negative n throws IllegalArgumentException.
 */
package app.text.util;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public class StringUtils {

    protected StringUtils() {
    }

    public static <T> List<T> truncate(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String truncate(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String truncate(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
