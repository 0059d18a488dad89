/*
 * Wraps Kotlin's indexOf and isBlank for Java callers, using mask bits to stand for default
 * arguments.
 */
package text;

/** Static helpers handing on to the Kotlin standard library. */
public final class CharSequences {

    private CharSequences() {
    }

    /**
     * Mask bit 2 makes the search start at 0 and bit 4 makes it case-sensitive, so mask 6 ignores
     * both startIndex and ignoreCase. Returns -1 when nothing is found.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOf(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /**
     * True for empty text and for text made only of whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
