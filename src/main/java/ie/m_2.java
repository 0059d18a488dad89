package ie;

import java.util.List;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class m_2 {

    private m_2() {
    }

    public static String A1(char padChar, int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static String A1(String text, int length, char padChar) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static String D1(CharSequence prefix, String text) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence E1(int startIndex, CharSequence text, int endIndex) {
        return kotlin.text.StringsKt.removeRange(text, startIndex, endIndex);
    }

    public static String F1(String text, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    public static String G1(String text, CharSequence delimiter) {
        return kotlin.text.StringsKt.removeSurrounding(text, delimiter);
    }

    public static String H1(String text, CharSequence prefix, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSurrounding(text, prefix, suffix);
    }

    public static List<String> M1(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> M1(CharSequence text, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> N1(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> N1(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static kotlin.sequences.Sequence<String> O1(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.splitToSequence(text, delimiters, false, 0);
    }

    public static boolean P1(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    public static boolean P1(CharSequence text, char c) {
        return kotlin.text.StringsKt.startsWith(text, c, false);
    }

    public static boolean Q1(CharSequence text, CharSequence prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    public static String S1(String text, kotlin.ranges.IntRange range) {
        return kotlin.text.StringsKt.substring(text, range);
    }

    public static String T1(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String T1(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String U1(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String U1(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String X1(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String X1(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static boolean Y0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean Y0(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, c, ignoreCase);
    }

    public static String Y1(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String Y1(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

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

    public static String Z1(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    public static String Z1(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    public static boolean a1(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    public static String a2(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String a2(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String b1(int n, String text) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    public static String c1(int n, String text) {
        return kotlin.text.StringsKt.dropLast(text, n);
    }

    public static String c2(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    public static String c2(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    public static boolean d1(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    public static boolean d1(CharSequence text, char c) {
        return kotlin.text.StringsKt.endsWith(text, c, false);
    }

    public static String d2(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static String d2(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static String e2(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static String e2(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static char f1(CharSequence text) {
        return kotlin.text.StringsKt.first(text);
    }

    public static Character g1(CharSequence text) {
        return kotlin.text.StringsKt.firstOrNull(text);
    }

    public static kotlin.ranges.IntRange h1(CharSequence text) {
        return kotlin.text.StringsKt.getIndices(text);
    }

    public static <T> List<T> h2(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String h2(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String h2(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static <T> int i1(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.getLastIndex(items);
    }

    public static int i1(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
    }

    public static String i2(int n, String text) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }

    public static Character j1(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    public static int k1(CharSequence text, String s, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, s, startIndex, ignoreCase);
    }

    public static int k1(CharSequence text, char c, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    public static Set<Character> k2(CharSequence text) {
        return kotlin.text.StringsKt.toSet(text);
    }

    public static CharSequence l2(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static int m1(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int m1(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static String m2(String text, char... chars) {
        return kotlin.text.StringsKt.trim(text, chars);
    }

    public static int n1(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int n1(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static CharSequence n2(CharSequence text) {
        return kotlin.text.StringsKt.trimEnd(text);
    }

    public static String o2(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    public static int p1(CharSequence text, char[] chars, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static CharSequence p2(CharSequence text) {
        return kotlin.text.StringsKt.trimStart(text);
    }

    public static boolean q1(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String q2(String text, char... chars) {
        return kotlin.text.StringsKt.trimStart(text, chars);
    }

    public static char r1(CharSequence text) {
        return kotlin.text.StringsKt.last(text);
    }

    public static int t1(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int t1(CharSequence text, String s, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, s, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int t1(CharSequence text, String s, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.lastIndexOf(text, s, startIndex, ignoreCase);
    }

    public static int u1(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int u1(CharSequence text, String s, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, s, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int u1(CharSequence text, String s, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.lastIndexOf(text, s, startIndex, ignoreCase);
    }

    public static Character w1(CharSequence text) {
        return kotlin.text.StringsKt.lastOrNull(text);
    }

    public static kotlin.sequences.Sequence<String> x1(CharSequence text) {
        return kotlin.text.StringsKt.lineSequence(text);
    }

    public static List<String> y1(CharSequence text) {
        return kotlin.text.StringsKt.lines(text);
    }

    public static String z1(String text, int length, char padChar) {
        return kotlin.text.StringsKt.padEnd(text, length, padChar);
    }

    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
