/*
 * Forwards blank checks, replacement and delimiter cutting to Kotlin's string functions.
 */
package text;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringOps {

    private StringOps() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String replace(String text, char oldChar, char newChar, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, ignoreCase);
    }

    /**
     * Passing text as the missing-delimiter value returns the whole text when no delimiter is
     * found. Only the first delimiter counts: "a:b:c" gives "a", and "ab" gives "ab".
     */
    public static String substringBefore(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /**
     * String-delimiter form, with the same whole-text result when the delimiter is absent.
     */
    public static String substringBefore(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }
}
