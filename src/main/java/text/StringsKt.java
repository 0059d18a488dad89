/*
 * Forwards string search and trimming calls to kotlin.text.StringsKt for Java callers; each method
 * at most adjusts one argument before delegating and keeps no state.
 */
package text;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringsKt {

    private StringsKt() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, c, ignoreCase);
    }

    /**
     * When bit 2 of mask is set, the search starts at 0 and startIndex is ignored; other bits do
     * nothing, and case always matters. E.g. mask 2 with startIndex 5 searches from 0, while mask
     * 1 searches from 5. Returns -1 if absent.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(CharSequence text, String s, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(CharSequence text, String s, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, s, startIndex, ignoreCase);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    /**
     * Gives missing when the delimiter is absent, else the text after its last occurrence.
     */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
