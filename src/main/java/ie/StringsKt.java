/*
 * Exposes split, search and substring helpers from kotlin.text.StringsKt as static Java methods.
 * In the methods that take an int mask, bit 2 replaces startIndex with its default: 0 for forward
 * searches, the last index for backward ones. Bit 4 replaces the split limit with 0, which means
 * no limit, and all other mask bits are ignored. The masked variants search case-sensitively,
 * while the boolean overloads pass ignoreCase through.
 */
package ie;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringsKt {

    private StringsKt() {
    }

    /**
     * Splits on any of the delimiter strings, case-sensitively. With mask 4 the limit is dropped:
     * M1("a,b,c", {","}, 2, 4) gives [a, b, c], while mask 0 gives [a, "b,c"].
     */
    public static List<String> M1(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> M1(CharSequence text, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /**
     * With mask 2, startIndex is ignored: indexOf("abcabc", 'c', 4, 2) searches from 0 and returns
     * 2, while mask 0 returns 5. Returns -1 when there is no match.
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

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * Searches backward from startIndex. With mask 2 the search starts at the last index, so the
     * whole text is searched.
     */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int lastIndexOf(CharSequence text, String s, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, s, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int lastIndexOf(CharSequence text, String s, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.lastIndexOf(text, s, startIndex, ignoreCase);
    }

    /**
     * Returns the part after the last delimiter, or missing when the delimiter does not occur;
     * "a/b/c" with '/' gives "c".
     */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /**
     * Returns the part before the last delimiter, or missing when it does not occur; "a/b/c" with
     * '/' gives "a/b".
     */
    public static String substringBeforeLast(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static String substringBeforeLast(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    /**
     * Uses the same mask mapping as the masked lastIndexOf.
     */
    public static int t1(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int t1(CharSequence text, String s, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, s, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    /**
     * Behaves the same as the boolean lastIndexOf overload.
     */
    public static int t1(CharSequence text, String s, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.lastIndexOf(text, s, startIndex, ignoreCase);
    }
}
