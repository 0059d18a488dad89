/*
 * Forwards string, collection, array and sequence operations to the Kotlin standard library as
 * static Java methods, so Java callers get Kotlin's rules for splitting, searching, trimming,
 * taking and joining. Many names are overloads of one operation with the arguments in either
 * order, and several different names reach the same library call, such as take, limitLength,
 * truncate and h2. Methods taking an int mask reset arguments before the call: bit value 2
 * replaces startIndex with 0, and bit value 4 replaces a split limit with 0 or an ignoreCase flag
 * with false. No method keeps state.
 */
package app.kotlin.text;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Splits case-sensitively on any of the delimiters; with mask bit value 4 set the limit
     * becomes 0, meaning no limit, so "a,b,c" on "," with limit 2 gives [a, b,c] for mask 0 but
     * [a, b, c] for mask 4. A positive limit caps the number of parts, the last one holding the
     * rest, and a negative limit throws IllegalArgumentException.
     */
    public static List<String> M1(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /**
     * Char-delimiter form with the same limit and mask rules; "a;b,c" on ';' and ',' with limit 0
     * gives three parts.
     */
    public static List<String> M1(CharSequence text, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /**
     * True when other occurs anywhere in text; an empty other is always found.
     */
    public static boolean Y0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Single-character form; with ignoreCase true, 'A' is found in "cat".
     */
    public static boolean Y0(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, c, ignoreCase);
    }

    /**
     * Appends elements after items in iteration order and copies the result into a new ArrayList
     * the caller may change.
     */
    public static <T> ArrayList<T> concat(Collection<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    /**
     * Adds the element at the end even when it is null or already present.
     */
    public static <T> ArrayList<T> concat(Collection<? extends T> items, T element) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, element));
    }

    public static <T> ArrayList<T> concat(Iterable<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    /**
     * Set union in insertion order, items first and then the elements not already present; {1, 2}
     * with [2, 3] gives {1, 2, 3}.
     */
    public static <T> LinkedHashSet<T> concat(Set<? extends T> items, Iterable<? extends T> elements) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, elements));
    }

    /**
     * An element already in the set leaves the size unchanged.
     */
    public static <T> LinkedHashSet<T> concat(Set<? extends T> items, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, element));
    }

    /**
     * Returns a new array of length array.length + elements.length with array's bytes first.
     */
    public static byte[] concat(byte[] array, byte[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static int[] concat(int[] array, int[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    /**
     * Compares with equals, also finds a null element, and gives false for an empty array.
     */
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
     * Case-sensitive; the overloads taking an ignoreCase flag pass it through unchanged.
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

    /**
     * Case is ignored only when ignoreCase is true; with false this behaves exactly like contains.
     */
    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsIgnoreCase(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, c, ignoreCase);
    }

    /**
     * Returns all but the last n items; n at or above the size gives an empty list and a negative
     * n throws IllegalArgumentException.
     */
    public static <T> List<T> dropLast(List<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.dropLast(items, n);
    }

    public static String dropLast(String text, int n) {
        return kotlin.text.StringsKt.dropLast(text, n);
    }

    /**
     * Arguments swapped but the same call: dropLast(2, "hello") gives "hel".
     */
    public static String dropLast(int n, String text) {
        return kotlin.text.StringsKt.dropLast(text, n);
    }

    /**
     * Case-sensitive; an empty suffix always matches.
     */
    public static boolean endsWith(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    public static boolean endsWith(CharSequence text, char c) {
        return kotlin.text.StringsKt.endsWith(text, c, false);
    }

    /**
     * Null both for an empty input and when the first item is itself null, so a null result alone
     * cannot tell these apart.
     */
    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static <T> T firstOrNull(T[] items) {
        return kotlin.collections.ArraysKt.firstOrNull(items);
    }

    /**
     * Reads at most one element from the sequence.
     */
    public static <T> T firstOrNull(kotlin.sequences.Sequence<? extends T> seq) {
        return kotlin.sequences.SequencesKt.firstOrNull(seq);
    }

    /**
     * At most the first n items: n beyond the size returns them all, n 0 gives an empty list, and
     * a negative n throws IllegalArgumentException.
     */
    public static <T> List<T> h2(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String h2(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /**
     * Same as h2(text, n) with the arguments swapped; h2(3, "hello") gives "hel".
     */
    public static String h2(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /**
     * Case-sensitive search starting at startIndex, or at 0 when mask has bit value 2; in
     * "abcabc", 'c' from 4 gives 5 with mask 0 and 2 with mask 2, and -1 when absent.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(CharSequence text, String s, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /**
     * No mask here, so startIndex and ignoreCase reach the library as given; a negative startIndex
     * searches from 0.
     */
    public static int indexOf(CharSequence text, String s, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, s, startIndex, ignoreCase);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    /**
     * Bit value 2 of mask resets startIndex to 0 and bit value 4 forces a case-sensitive search
     * whatever ignoreCase says; mask 6 does both.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOf(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /**
     * Same call and mask rules as the five-argument indexOf, with both a char and a string
     * overload under this name.
     */
    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOfChar(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /**
     * Gives the same result as indexOfChar and indexOf for the same arguments.
     */
    public static int indexOfString(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOfString(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /**
     * True for an empty text or one made only of whitespace, such as " \t\n".
     */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean isBlankText(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * Removes leading and trailing characters Kotlin counts as whitespace, returning the inner
     * subsequence.
     */
    public static CharSequence l2(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /**
     * Null for an empty input or when the last item is itself null.
     */
    public static <T> T lastOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    /**
     * For a list, reads the element at size - 1 directly instead of walking all items.
     */
    public static <T> T lastOrNull(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static <T> T lastOrNull(T[] items) {
        return kotlin.collections.ArraysKt.lastOrNull(items);
    }

    public static <T> List<T> limitLength(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    /**
     * Keeps the first n characters: limitLength("hello", 3) gives "hel" and n 10 gives "hello"; a
     * negative n throws IllegalArgumentException.
     */
    public static String limitLength(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String limitLength(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /**
     * Lazy: lines are split on CRLF, LF or CR only as the sequence is iterated.
     */
    public static kotlin.sequences.Sequence<String> lineSequence(CharSequence text) {
        return kotlin.text.StringsKt.lineSequence(text);
    }

    /**
     * Pads on the left with padChar up to length; "7" with length 3 and '0' gives "007", text
     * already that long comes back as is, and a negative length throws IllegalArgumentException.
     */
    public static String padStart(char padChar, int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static String padStart(String text, int length, char padChar) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    /**
     * Same blank test as isBlank.
     */
    public static boolean q1(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * Removes leading characters found in chars; trimming 'x' from "xxaxb" gives "axb", and an
     * empty chars returns text unchanged.
     */
    public static String q2(String text, char... chars) {
        return kotlin.text.StringsKt.trimStart(text, chars);
    }

    /**
     * Removes prefix once when text starts with it, else returns text unchanged; "aab" without "a"
     * gives "ab".
     */
    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /**
     * Strips suffix once when text ends with it; otherwise text comes back unchanged.
     */
    public static String removeSuffix(String text, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    /**
     * Replaces every occurrence case-sensitively; "banana" with 'a' to 'o' gives "bonono".
     */
    public static String replaceChar(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }

    /**
     * Same split, limit and mask rules as M1.
     */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> split(CharSequence text, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /**
     * Case-sensitive; an empty prefix always matches.
     */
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
     * Text after the first delimiter, or missing when there is none; "k=v=w" after '=' gives
     * "v=w".
     */
    public static String substringAfter(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    /**
     * Uses the last delimiter instead: "a/b/c" after the last '/' gives "c".
     */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /**
     * Text before the first delimiter; "k=v=w" gives "k", and missing is returned when no
     * delimiter occurs.
     */
    public static String substringBefore(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String substringBefore(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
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
     * Lazy: yields at most n elements as it is iterated; a negative n throws
     * IllegalArgumentException.
     */
    public static <T> kotlin.sequences.Sequence<T> take(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return kotlin.sequences.SequencesKt.take(seq, n);
    }

    /**
     * Boxes the first n bytes into a list of Byte.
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

    /**
     * Same whitespace trim as l2.
     */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /**
     * Removes trailing characters found in chars; trimming '/' from "path//" gives "path".
     */
    public static String trimEnd(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    public static <T> List<T> truncate(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    /**
     * Same as take; truncate("hello", 3) gives "hel".
     */
    public static String truncate(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String truncate(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /**
     * Splits on CRLF, LF or CR into a list; "a\r\nb\n" gives [a, b, ""] because the trailing
     * separator leaves an empty last line.
     */
    public static List<String> y1(CharSequence text) {
        return kotlin.text.StringsKt.lines(text);
    }
}
