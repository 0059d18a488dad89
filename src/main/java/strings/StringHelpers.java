/*
 * Static wrappers that pass straight to Kotlin's string, collection, sequence and array functions,
 * so Java callers get Kotlin's behaviour unchanged. Several overloads take the same arguments in
 * swapped order. Where a method has an int mask parameter, its bits choose whether a passed value
 * or a fixed one is used. No state is kept, and each method is a single call.
 */
package strings;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringHelpers {

    private StringHelpers() {
    }

    /**
     * Returns the items after the first n. A negative n throws IllegalArgumentException, and an n
     * past the end gives an empty list.
     */
    public static <T> List<T> drop(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    public static String drop(String text, int n) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    /**
     * Same as drop(String, int) with the count first; e.g. drop(2, "abcd") gives "cd".
     */
    public static String drop(int n, String text) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    /**
     * Matching here is always case-sensitive, because ignoreCase is fixed to false.
     */
    public static boolean endsWithChar(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    public static boolean endsWithChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.endsWith(text, c, false);
    }

    /**
     * Bit 2 of mask discards startIndex and searches from 0, and bit 4 discards ignoreCase and
     * matches case-sensitively. For example, mask 6 with startIndex 5 and ignoreCase true searches
     * from 0, case-sensitively. Returns -1 when not found.
     */
    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOfChar(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    /**
     * ignoreCase is fixed to false. Bit 4 of mask replaces limit with 0, which Kotlin treats as no
     * limit, so mask 4 with limit 2 splits at every delimiter.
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
     * Returns the part after the last delimiter, or missing when the delimiter does not occur;
     * e.g. ("a.b.c", '.', "x") gives "c".
     */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /**
     * Returns the part before the first delimiter, or missing when it is absent; e.g. ("a.b.c",
     * '.', "x") gives "a".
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

    public static <T> kotlin.sequences.Sequence<T> take(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return kotlin.sequences.SequencesKt.take(seq, n);
    }

    /**
     * Returns a boxed list of the first n elements; an n larger than the array gives all of them.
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
     * Strips each listed character from both ends, not only whitespace; e.g. trimChar("--a-b--",
     * '-') gives "a-b".
     */
    public static String trimChar(String text, char... chars) {
        return kotlin.text.StringsKt.trim(text, chars);
    }
}
