/*
 * Forwards string and array queries to Kotlin's text and collection functions, fixing defaults
 * such as case-sensitive matching or whole-text fallbacks. Several methods take an int mask in
 * which bit 2 replaces the start index with a default and bit 4 resets ignoreCase or limit. When a
 * bit is set, the matching argument is ignored. Overloads that only swap argument order call the
 * same function.
 */
package ie;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Pads with padChar at the front until the text reaches length; longer text is returned
     * unchanged, and a negative length throws. A1('0', 5, "42") gives "00042".
     */
    public static String A1(char padChar, int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static String A1(String text, int length, char padChar) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    /**
     * Case-sensitive; the String overload compares a prefix, and the CharSequence one a single
     * first char.
     */
    public static boolean P1(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    public static boolean P1(CharSequence text, char c) {
        return kotlin.text.StringsKt.startsWith(text, c, false);
    }

    /**
     * The range is inclusive at both ends: "hello" with 1..3 gives "ell".
     */
    public static String S1(String text, kotlin.ranges.IntRange range) {
        return kotlin.text.StringsKt.substring(text, range);
    }

    public static boolean Y0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean Y0(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, c, ignoreCase);
    }

    /**
     * Compares with equals, so a null element matches a null entry.
     */
    public static <T> boolean Z0(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static <T> boolean Z0(T[] items, T element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean Z0(int[] items, int element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean Z0(char[] items, char element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean Z0(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean Z0(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    /**
     * Removes the first n chars; an n past the length leaves no chars, and a negative n throws.
     */
    public static String b1(int n, String text) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    /**
     * Removes the last n chars under the same rules as b1.
     */
    public static String c1(int n, String text) {
        return kotlin.text.StringsKt.dropLast(text, n);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, c, ignoreCase);
    }

    public static boolean endsWithChar(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    public static boolean endsWithChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.endsWith(text, c, false);
    }

    /**
     * Keeps the last n chars, or the whole text if n is larger.
     */
    public static String i2(int n, String text) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * The null test comes first so isBlank is never handed null.
     */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * Returns null rather than throwing when index is outside the text.
     */
    public static Character j1(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    /**
     * Cuts leading and trailing chars for which Kotlin's isWhitespace holds, a wider set than
     * String.trim removes.
     */
    public static CharSequence l2(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /**
     * Mask bit 2 searches from 0 and bit 4 forces a case-sensitive match. With text "abc", c 'b',
     * startIndex 5, ignoreCase true and mask 6, the search starts at 0, case-sensitively, and
     * returns 1. A miss returns -1.
     */
    public static int m1(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int m1(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /**
     * Behaves the same as m1 for every argument.
     */
    public static int n1(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int n1(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /**
     * Finds the first char that is in chars, always case-sensitively; mask bit 2 restarts the
     * search at 0.
     */
    public static int p1(CharSequence text, char[] chars, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean q1(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * Throws NoSuchElementException on empty text.
     */
    public static char r1(CharSequence text) {
        return kotlin.text.StringsKt.last(text);
    }

    /**
     * Case-sensitive; mask bit 4 sets limit to 0, meaning no limit. split("a,b,c", {","}, 2, 0)
     * gives ["a", "b,c"].
     */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> split(CharSequence text, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static boolean startsWithChar(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    public static boolean startsWithChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.startsWith(text, c, false);
    }

    /**
     * Returns missing when the delimiter is absent: ("a.b.c", '.', "x") gives "c", and ("abc",
     * '.', "x") gives "x".
     */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /**
     * Passing text as the fallback makes an absent delimiter return the whole text.
     */
    public static String substringBefore(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringBefore(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /**
     * Cuts at the last delimiter: "a/b/c" with '/' gives "a/b".
     */
    public static String substringBeforeLast(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static String substringBeforeLast(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /**
     * Takes the first n items into a new list; a negative n throws IllegalArgumentException.
     */
    public static <T> List<T> truncate(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String truncate(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String truncate(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /**
     * Mask bit 2 starts at the last index, so the whole text is searched backwards: "a/b/c" with
     * '/' and mask 2 gives 3, and a miss gives -1.
     */
    public static int u1(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int u1(CharSequence text, String s, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, s, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    /**
     * No mask here, so startIndex and ignoreCase are used as given.
     */
    public static int u1(CharSequence text, String s, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.lastIndexOf(text, s, startIndex, ignoreCase);
    }

    /**
     * Both Object arguments are cast to String, so other types throw ClassCastException.
     * ("key=val", "=", "none") gives "val", and text with no "=" gives "none".
     */
    public static String substringAfterOr(Object value1, String text1, Object value2) {
        return kotlin.text.StringsKt.substringAfter((String) value1, text1, (String) value2);
    }

    /**
     * An absent delimiter returns value1 itself.
     */
    public static String substringUntil(Object value1, String text1) {
        return kotlin.text.StringsKt.substringBefore((String) value1, text1, (String) value1);
    }
}
