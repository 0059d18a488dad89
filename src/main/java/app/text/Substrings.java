/*
 * Forwards containment, prefix and substring-cut tests to Kotlin's StringsKt under names of its
 * own. The substringAfterChar and substringBeforeChar overloads cut at the first delimiter and
 * return missing when none occurs.
 */
package app.text;

/** Static helpers handing on to the Kotlin standard library. */
public final class Substrings {

    private Substrings() {
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, c, ignoreCase);
    }

    /**
     * Tests a whole String prefix case-sensitively; the char overload below tests a single leading
     * character.
     */
    public static boolean startsWithChar(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    public static boolean startsWithChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.startsWith(text, c, false);
    }

    public static String substringAfterChar(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfterChar(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringBeforeChar(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String substringBeforeChar(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    /**
     * Casts value1 and value2 to String before the call, so any other type throws
     * ClassCastException. Returns the text after the first text1 in value1, or value2 when text1
     * is absent.
     */
    public static String substringAfterText(Object value1, String text1, Object value2) {
        return kotlin.text.StringsKt.substringAfter((String) value1, text1, (String) value2);
    }
}
