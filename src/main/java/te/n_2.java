package te;

import java.util.List;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class n_2 {

    private n_2() {
    }

    public static String A0(int n, String text) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    public static String A1(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String A1(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String B0(int n, String text) {
        return kotlin.text.StringsKt.dropLast(text, n);
    }

    public static String D1(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static String D1(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static char E0(CharSequence text) {
        return kotlin.text.StringsKt.first(text);
    }

    public static Character F0(CharSequence text) {
        return kotlin.text.StringsKt.firstOrNull(text);
    }

    public static kotlin.ranges.IntRange G0(CharSequence text) {
        return kotlin.text.StringsKt.getIndices(text);
    }

    public static <T> int H0(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.getLastIndex(items);
    }

    public static int H0(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
    }

    public static <T> List<T> H1(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String H1(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String H1(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static Character I0(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    public static String I1(int n, String text) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }

    public static int J0(CharSequence text, String s, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, s, startIndex, ignoreCase);
    }

    public static int J0(CharSequence text, char c, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    public static Set<Character> K1(CharSequence text) {
        return kotlin.text.StringsKt.toSet(text);
    }

    public static int L0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int L0(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static CharSequence L1(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static int M0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int M0(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static String M1(String text, char... chars) {
        return kotlin.text.StringsKt.trim(text, chars);
    }

    public static CharSequence N1(CharSequence text) {
        return kotlin.text.StringsKt.trimEnd(text);
    }

    public static int O0(CharSequence text, char[] chars, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static String O1(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    public static boolean P0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence P1(CharSequence text) {
        return kotlin.text.StringsKt.trimStart(text);
    }

    public static char Q0(CharSequence text) {
        return kotlin.text.StringsKt.last(text);
    }

    public static String Q1(String text, char... chars) {
        return kotlin.text.StringsKt.trimStart(text, chars);
    }

    public static int S0(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int S0(CharSequence text, String s, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, s, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int S0(CharSequence text, String s, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.lastIndexOf(text, s, startIndex, ignoreCase);
    }

    public static int T0(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int T0(CharSequence text, String s, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, s, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int T0(CharSequence text, String s, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.lastIndexOf(text, s, startIndex, ignoreCase);
    }

    public static int U0(CharSequence text, char[] chars, int startIndex) {
        return kotlin.text.StringsKt.lastIndexOfAny(text, chars, startIndex, false);
    }

    public static Character V0(CharSequence text) {
        return kotlin.text.StringsKt.lastOrNull(text);
    }

    public static kotlin.sequences.Sequence<String> W0(CharSequence text) {
        return kotlin.text.StringsKt.lineSequence(text);
    }

    public static List<String> X0(CharSequence text) {
        return kotlin.text.StringsKt.lines(text);
    }

    public static String Z0(char padChar, int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static String Z0(String text, int length, char padChar) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static String c1(CharSequence prefix, String text) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static String e1(String text, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    public static List<String> l1(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> l1(CharSequence text, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> m1(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> m1(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean o1(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    public static boolean o1(CharSequence text, char c) {
        return kotlin.text.StringsKt.startsWith(text, c, false);
    }

    public static boolean q1(String text, String prefix, int startIndex) {
        return kotlin.text.StringsKt.startsWith(text, prefix, startIndex, false);
    }

    public static String s1(String text, kotlin.ranges.IntRange range) {
        return kotlin.text.StringsKt.substring(text, range);
    }

    public static String t1(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String t1(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    public static boolean x0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean x0(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, c, ignoreCase);
    }

    public static String x1(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String x1(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static <T> boolean y0(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static <T> boolean y0(T[] items, T element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean y0(int[] items, int element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean y0(char[] items, char element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean y0(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean y0(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static boolean C0(CharSequence text, char c) {
        return kotlin.text.StringsKt.endsWith(text, c, false);
    }

    public static boolean D0(CharSequence text, CharSequence suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    public static boolean b1(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static String g1(String text, CharSequence prefix, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSurrounding(text, prefix, suffix);
    }

    public static kotlin.sequences.Sequence<String> n1(CharSequence text, char... delimiters) {
        return kotlin.text.StringsKt.splitToSequence(text, delimiters, false, 0);
    }

    public static String u1(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String u1(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }
}
