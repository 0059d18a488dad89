/*
 * Static forwards to Kotlin's text functions for prefix, suffix, equality and replacement checks
 * with a caller-chosen ignoreCase, plus parsing of a Long that yields null instead of throwing.
 * Nothing is stored between calls.
 */
package app.util;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean endsWith(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, c, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        // Replaces every occurrence of oldValue, not just the first one.
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String replace(String text, char oldChar, char newChar, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, ignoreCase);
    }

    public static boolean sameText(String text, String other, boolean ignoreCase) {
        // Two nulls compare equal; with ignoreCase true, "Abc" and "aBC" are also equal.
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, c, ignoreCase);
    }

    public static Long toLongOrNull(String text) {
        // Returns null for text that is not a decimal long or that overflows it, such as
        // "9223372036854775808".
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
