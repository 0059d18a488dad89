/*
 * Forwards blank checks and backward searches to the Kotlin library. The mask overloads search
 * case-sensitively and, when mask has bit value 2, start from the text's last index instead of
 * startIndex, so 'a' in "abca" gives 3 whatever startIndex says; -1 means nothing matched at or
 * before the start.
 */
package app.kotlin.text;

/** Static helpers handing on to the Kotlin standard library. */
public final class TextFunctions {

    private TextFunctions() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int lastIndexOf(CharSequence text, String s, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, s, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int lastIndexOf(CharSequence text, String s, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.lastIndexOf(text, s, startIndex, ignoreCase);
    }
}
