/*
 * Null-returning parse helpers and replace helpers, each handing its call to kotlin.text.
 */
package parsing;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /**
     * Null for text that is not a decimal Int, including values past Int range such as
     * "2147483648".
     */
    public static Integer parseIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Long parseLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    /**
     * Replaces every occurrence, and matches without case when ignoreCase is set.
     */
    public static String replaceText(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String replaceText(String text, char oldChar, char newChar, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, ignoreCase);
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
