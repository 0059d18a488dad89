/*
 * Forwards prefix checks and number parsing to Kotlin's string functions, and finishes a string on
 * an existing or new builder.
 */
package text;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringHelpers {

    private StringHelpers() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, c, ignoreCase);
    }

    /**
     * Returns null rather than throwing for empty, non-numeric or out-of-range text.
     */
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    /**
     * Appends onto value2 if it is a StringBuilder, changing it; otherwise its text starts a new
     * builder. The result is value2 + value1 + text1.
     */
    public static String appendLongAndString(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }
}
