/*
 * Forwards number parsing and prefix checks to Kotlin's string functions. Parsing returns null
 * instead of throwing.
 */
package text;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringConversions {

    private StringConversions() {
    }

    /**
     * Both parseIntOrNull overloads do the same parse and differ only in parameter order. Null for
     * text that is not a number in that radix or is outside Int range.
     */
    public static Integer parseIntOrNull(int radix, String text) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }

    public static Integer parseIntOrNull(String text, int radix) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }

    /**
     * With ignoreCase true, "Hello" starts with "he".
     */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, c, ignoreCase);
    }

    /**
     * Decimal parse; empty text or a value past Int range gives null.
     */
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /**
     * Decimal Long parse, with the same null cases.
     */
    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
