/*
 * Static forwards to the Kotlin standard library for searching, slicing, padding, splitting and
 * trimming text, and for membership, first-element and take operations on iterables, lists, arrays
 * and sequences. Text matching here is case-sensitive, except where a caller passes ignoreCase to
 * the indexOf methods. The indexOf and split methods take a trailing mask whose bits reset
 * arguments to defaults before the call. truncate repeats take under another name, and pairs such
 * as the two padStart forms, or take(text, n) and take(n, text), differ only in argument order.
 */
package app.util;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringUtils {

    private StringUtils() {
    }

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

    public static boolean contains(CharSequence text, char c) {
        // ignoreCase is fixed to false, so 'A' is not found in "abc".
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        // Returns null both for an empty iterable and when the first element is itself null, so a
        // null result does not prove the iterable is empty.
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static <T> T firstOrNull(T[] items) {
        return kotlin.collections.ArraysKt.firstOrNull(items);
    }

    public static <T> T firstOrNull(kotlin.sequences.Sequence<? extends T> seq) {
        return kotlin.sequences.SequencesKt.firstOrNull(seq);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        // Bit 2 of mask replaces startIndex with 0, and bit 4 replaces ignoreCase with false. Mask
        // 6 with startIndex 4 and ignoreCase true searches from 0, case-sensitively, while mask 0
        // keeps both arguments. The result is -1 when c is absent.
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOfChar(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        // Uses the same mask rule as the char form, and returns the index where s starts, or -1.
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOfString(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOfString(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        // True for an empty sequence and for one made only of whitespace, such as " \t".
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String padStart(char padChar, int length, String text) {
        // text comes last here. Both padStart forms add padChar on the left until length is
        // reached, so ('0', 3, "7") gives "007". A text already that long is returned as is, and a
        // negative length throws.
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static String padStart(String text, int length, char padChar) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        // Returns text unchanged when it does not begin with prefix.
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        // Delimiters match case-sensitively. Bit 4 of mask sets limit to 0, which Kotlin treats as
        // no limit, so every piece is returned; a negative limit throws. "a,b,c" split on "," with
        // limit 2 gives ["a", "b,c"].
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

    public static String substring(String text, kotlin.ranges.IntRange range) {
        // Both ends of range are included, so 1..3 on "abcde" gives "bcd".
        return kotlin.text.StringsKt.substring(text, range);
    }

    public static String substringAfter(String text, char delimiter, String missing) {
        // Splits at the first delimiter and returns missing when there is none: "a=b=c" with '='
        // gives "b=c".
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        // Splits at the last delimiter: "a=b=c" with '=' gives "c".
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringBefore(String text, char delimiter, String missing) {
        // "a=b=c" with '=' gives "a"; with no delimiter it returns missing.
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String substringBefore(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String substringBeforeLast(String text, char delimiter, String missing) {
        // "a=b=c" with '=' gives "a=b".
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static String substringBeforeLast(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        // Returns at most the first n items, or all of them when there are fewer; a negative n
        // throws.
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String take(String text, int n) {
        // Gives the first n chars, or the whole text when n exceeds its length; a negative n
        // throws.
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static <T> kotlin.sequences.Sequence<T> take(kotlin.sequences.Sequence<? extends T> seq, int n) {
        // Items are read only when the returned sequence is iterated, and reading stops after n.
        return kotlin.sequences.SequencesKt.take(seq, n);
    }

    public static List<Byte> take(int n, byte[] array) {
        // Each byte is boxed into the returned list.
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static List<Integer> take(int n, int[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static <T> List<T> take(int n, T[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static CharSequence trim(CharSequence text) {
        // Strips the chars Kotlin counts as whitespace from both ends only; whitespace inside the
        // text stays.
        return kotlin.text.StringsKt.trim(text);
    }

    public static String trimChar(String text, char... chars) {
        // Strips from both ends any char found in chars, so "--a-b--" with '-' gives "a-b".
        return kotlin.text.StringsKt.trim(text, chars);
    }

    public static <T> List<T> truncate(Iterable<? extends T> items, int n) {
        // Same call as take.
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String truncate(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String truncate(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
