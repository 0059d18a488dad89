/*
 * Wraps Kotlin standard-library functions for strings, arrays, lists and sequences as static Java
 * methods, and keeps no state of its own. Many names are overloads or aliases that reach the same
 * Kotlin call, such as X1 and substringAfterLast, h2 with take and truncate, l2 and trim, or
 * indexOf with indexOfChar and indexOfString. The indexOf-style methods and the four-argument
 * split methods take an extra int mask whose bits replace chosen arguments with fixed values
 * before the call. Apart from prefixWith, each method is one forwarding call, so its edge cases
 * and exceptions are those of the Kotlin function it reaches.
 */
package app.text;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Returns the part after the last delimiter, or missing when the delimiter never occurs:
     * "a.b.c" with '.' gives "c", and "abc" gives missing.
     */
    public static String X1(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String X1(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /**
     * Uses Collection.contains when items is a collection and otherwise walks the items comparing
     * with equals, so a null element matches a null item.
     */
    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static <T> boolean contains(T[] items, T element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean contains(int[] items, int element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean contains(char[] items, char element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    /**
     * Overloads without an ignoreCase argument fix it to false, so "Abc" does not contain 'a'.
     */
    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, c, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean endsWith(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    public static boolean endsWith(CharSequence text, char c) {
        return kotlin.text.StringsKt.endsWith(text, c, false);
    }

    /**
     * Each first overload throws NoSuchElementException on empty input instead of returning null;
     * getOrNull with index 0 reads the same element without that risk.
     */
    public static <T> T first(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static <T> T first(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static <T> T first(T[] items) {
        return kotlin.collections.ArraysKt.first(items);
    }

    public static <T> T first(kotlin.sequences.Sequence<? extends T> seq) {
        return kotlin.sequences.SequencesKt.first(seq);
    }

    public static byte first(byte[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static int first(int[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static long first(long[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static float first(float[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static double first(double[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static char first(char[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    /**
     * Both argument orders reach the same call; an index below 0 or at or past the size yields
     * null, so index 3 of a three-element list gives null.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> T getOrNull(T[] array, int index) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static <T> T getOrNull(int index, T[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    /**
     * Primitive arrays return the element boxed, or null when the index is out of range.
     */
    public static Integer getOrNull(int index, int[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Byte getOrNull(int index, byte[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    /**
     * Returns the char boxed as Character, or null when index is not between 0 and text.length() -
     * 1.
     */
    public static Character getOrNull(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    /**
     * Keeps the first n items, or all of them when fewer exist; a negative n makes Kotlin throw
     * IllegalArgumentException. The String overloads do the same on characters, so "hello" with 3
     * gives "hel".
     */
    public static <T> List<T> h2(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String h2(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String h2(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /**
     * Bit 2 of mask replaces startIndex with 0, and bit 4 replaces ignoreCase with false; other
     * bits have no effect. With mask 6 and startIndex 5, searching "aXa" for 'a' starts at 0
     * case-sensitively and returns 0. Returns -1 when nothing is found. The indexOfChar and
     * indexOfString overloads below repeat this logic exactly.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOf(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOfChar(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOfString(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOfString(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /**
     * True for an empty text and for text made only of characters Kotlin counts as whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * Reads only length(), so a null text throws NullPointerException; isNullOrEmpty below treats
     * null as empty instead.
     */
    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Drops leading and trailing whitespace and returns a CharSequence; this is the same call as
     * trim below.
     */
    public static CharSequence l2(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /**
     * Splits on "\r\n", "\n" and "\r", so "a\r\nb\n" gives ["a", "b", ""] and an empty text gives
     * one empty line.
     */
    public static List<String> lines(CharSequence text) {
        return kotlin.text.StringsKt.lines(text);
    }

    /**
     * Both argument orders prepend padChar until text reaches length: "7", 3, '0' gives "007". A
     * text already that long comes back unchanged, and a negative length makes Kotlin throw
     * IllegalArgumentException.
     */
    public static String padStart(char padChar, int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static String padStart(String text, int length, char padChar) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    /**
     * Returns text unchanged when it does not start with prefix.
     */
    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /**
     * Replaces every occurrence case-sensitively; "a-b-c" with '-' to '_' gives "a_b_c".
     */
    public static String replaceChar(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }

    /**
     * Splits case-sensitively with limit 0, meaning no cap on the number of parts; adjacent
     * delimiters leave empty strings, so "a,,b" on "," gives ["a", "", "b"].
     */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * Bit 4 of mask replaces limit with 0, which means unlimited. Otherwise limit caps the parts
     * and the last part keeps the rest, so "a,b,c" with limit 2 gives ["a", "b,c"]. A negative
     * limit makes Kotlin throw IllegalArgumentException.
     */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> split(CharSequence text, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static boolean startsWith(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    public static boolean startsWith(CharSequence text, char c) {
        return kotlin.text.StringsKt.startsWith(text, c, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, c, ignoreCase);
    }

    /**
     * Cuts at the first delimiter, so "a.b.c" with '.' gives "b.c"; returns missing when none
     * occurs.
     */
    public static String substringAfter(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    /**
     * Passes text itself as the missing value, so a text with no delimiter comes back whole:
     * "a/b/c" with '/' gives "c", and "abc" gives "abc".
     */
    public static String substringAfterLast(String text, char delimiter) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String substringAfterLast(String text, String delimiter) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /**
     * Cuts before the first delimiter, whereas substringBeforeLast cuts before the last: "a.b.c"
     * with '.' gives "a" here and "a.b" there. Both return missing when no delimiter occurs.
     */
    public static String substringBefore(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String substringBefore(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String substringBeforeLast(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static String substringBeforeLast(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /**
     * The returned sequence is lazy, so elements are pulled from seq only when it is iterated, and
     * at most n of them.
     */
    public static <T> kotlin.sequences.Sequence<T> take(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return kotlin.sequences.SequencesKt.take(seq, n);
    }

    /**
     * Primitive arrays come back as lists of boxed values holding the first n elements.
     */
    public static List<Byte> take(int n, byte[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static List<Integer> take(int n, int[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static <T> List<T> take(int n, T[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /**
     * Strips characters from the end only while they appear in chars: "ab..;" with '.' and ';'
     * gives "ab". With no chars given, the text is unchanged.
     */
    public static String trimEnd(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    /**
     * Same call as take: keeps at most n items, and a negative n throws.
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
     * Concatenates through StringBuilder, so "id=" with 5 gives "id=5", and a null argument is
     * written as "null".
     */
    public static String prefixWith(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }
}
