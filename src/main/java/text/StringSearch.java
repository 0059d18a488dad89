/*
 * Forwards char lookup, searching and cutting after the last delimiter to Kotlin's string
 * functions.
 */
package text;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringSearch {

    private StringSearch() {
    }

    /**
     * Returns null instead of throwing when index is negative or not below the text's length.
     */
    public static Character charAtOrNull(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    /**
     * Mask bit 2 resets the start to 0. These mask overloads always search case-sensitively and
     * return -1 when nothing is found.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(CharSequence text, String s, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /**
     * Full-argument form, with no mask; returns -1 when s is not found.
     */
    public static int indexOf(CharSequence text, String s, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, s, startIndex, ignoreCase);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    /**
     * Returns the part after the last delimiter: ("a/b/c", '/', "") gives "c". If there is no
     * delimiter, missing is returned.
     */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
