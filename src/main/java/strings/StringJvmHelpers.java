/*
 * Forwards text comparison, replacement, integer parsing and byte encoding to Kotlin's string
 * functions, passing the caller's ignoreCase flag through unchanged.
 */
package strings;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringJvmHelpers {

    private StringJvmHelpers() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean endsWith(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, c, ignoreCase);
    }

    public static boolean equalsText(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }

    /**
     * Replaces every occurrence of oldValue. With ignoreCase true, replacing "a" with "b" in "aA"
     * gives "bb".
     */
    public static String replaceText(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String replaceText(String text, char oldChar, char newChar, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, c, ignoreCase);
    }

    /**
     * Returns null instead of throwing when the text is not a decimal integer or lies outside the
     * int range.
     */
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /**
     * Encodes as UTF-8, so a non-ASCII character takes more than one byte.
     */
    public static byte[] toUtf8Bytes(String text) {
        return kotlin.text.StringsKt.encodeToByteArray(text);
    }
}
