/*
 * Static take helpers passed on to the Kotlin standard library, with the count given before or
 * after the string.
 */
package stringutil;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * Keeps the first n items or characters; an n past the size keeps everything, and a negative n
     * throws IllegalArgumentException.
     */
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
