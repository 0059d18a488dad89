/*
 * Parses decimal text to Integer or Long, returning null rather than throwing on malformed or
 * out-of-range input.
 */
package app.document2.text3;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static Integer parseIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Long parseLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    /**
     * ignoreCase comes before prefix in this signature, unlike the library call it forwards to.
     */
    public static boolean startsWithAt(String text, boolean ignoreCase, String prefix, int startIndex) {
        return kotlin.text.StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }
}
