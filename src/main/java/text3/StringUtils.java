package text3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringUtils {

    private StringUtils() {
    }

    public static String A1(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String A1(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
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

    public static CharSequence L1(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String O1(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    public static boolean P0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String Z0(char padChar, int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static String Z0(String text, int length, char padChar) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static String afterLast(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String afterLast(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String afterLastOrSelf(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String afterLastOrSelf(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static Character charAtOrNull(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    public static Character charOrNull(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    public static <T> ArrayList<List<T>> chunked(Iterable<? extends T> items, int size) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.chunked(items, size));
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> items, T element) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, element));
    }

    public static <T> ArrayList<T> concat(Iterable<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> LinkedHashSet<T> concat(Set<? extends T> items, Iterable<? extends T> elements) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, elements));
    }

    public static <T> LinkedHashSet<T> concat(Set<? extends T> items, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, element));
    }

    public static byte[] concat(byte[] array, byte[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static int[] concat(int[] array, int[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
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

    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsIgnoreCase(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, c, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, c, ignoreCase);
    }

    public static <T> List<T> drop(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    public static String drop(String text, int n) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    public static String drop(int n, String text) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    public static <T> List<T> dropLast(List<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.dropLast(items, n);
    }

    public static String dropLast(String text, int n) {
        return kotlin.text.StringsKt.dropLast(text, n);
    }

    public static String dropLast(int n, String text) {
        return kotlin.text.StringsKt.dropLast(text, n);
    }

    public static String e1(String text, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    public static boolean endsWith(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    public static boolean endsWith(CharSequence text, char c) {
        return kotlin.text.StringsKt.endsWith(text, c, false);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean endsWith(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, c, ignoreCase);
    }

    public static boolean endsWithChar(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    public static boolean endsWithChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.endsWith(text, c, false);
    }

    public static String ensurePrefix(String prefix, String text) {
        return text.startsWith(prefix) ? text : prefix + text;
    }

    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }

    public static void fill(int value, int[] array) {
        kotlin.collections.ArraysKt.fill(array, value, 0, array.length);
    }

    public static void fill(byte value, byte[] array) {
        kotlin.collections.ArraysKt.fill(array, value, 0, array.length);
    }

    public static int findString(CharSequence text, String s, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, s, startIndex, ignoreCase);
    }

    public static int findString(CharSequence text, char c, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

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

    public static char firstChar(CharSequence text) {
        return kotlin.text.StringsKt.first(text);
    }

    public static Character firstCharOrNull(CharSequence text) {
        return kotlin.text.StringsKt.firstOrNull(text);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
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

    public static <T> int getLastIndex(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.getLastIndex(items);
    }

    public static int getLastIndex(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
    }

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

    public static Integer getOrNull(int index, int[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Byte getOrNull(int index, byte[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Character getOrNull(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    public static boolean hasChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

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

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOf(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOfChar$default(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOfChar(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOfIgnoreCase(CharSequence text, String s, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, s, startIndex, ignoreCase);
    }

    public static int indexOfIgnoreCase(CharSequence text, char c, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    public static int indexOfString(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOfString(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOfText(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOfText(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOfWithDefaults(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static kotlin.ranges.IntRange indicesOf(Collection<?> items) {
        return kotlin.collections.CollectionsKt.getIndices(items);
    }

    public static <T> kotlin.ranges.IntRange indicesOf(T[] items) {
        return kotlin.collections.ArraysKt.getIndices(items);
    }

    public static kotlin.ranges.IntRange indicesOf(byte[] items) {
        return kotlin.collections.ArraysKt.getIndices(items);
    }

    public static kotlin.ranges.IntRange indicesOf(CharSequence text) {
        return kotlin.text.StringsKt.getIndices(text);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean isBlankText(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static List<String> l1(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> l1(CharSequence text, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static <T> T last(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static <T> T last(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static <T> T last(T[] items) {
        return kotlin.collections.ArraysKt.last(items);
    }

    public static byte last(byte[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static int last(int[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static long last(long[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static float last(float[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static double last(double[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static char last(char[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    public static char lastChar(CharSequence text) {
        return kotlin.text.StringsKt.last(text);
    }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int lastIndexOf(CharSequence text, String s, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, s, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int lastIndexOf(CharSequence text, String s, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.lastIndexOf(text, s, startIndex, ignoreCase);
    }

    public static <T> List<T> limitLength(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String limitLength(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String limitLength(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static kotlin.sequences.Sequence<String> lineSequence(CharSequence text) {
        return kotlin.text.StringsKt.lineSequence(text);
    }

    public static List<String> lines(CharSequence text) {
        return kotlin.text.StringsKt.lines(text);
    }

    public static String padEnd(char padChar, int length, String text) {
        return kotlin.text.StringsKt.padEnd(text, length, padChar);
    }

    public static String padEnd(String text, int length, char padChar) {
        return kotlin.text.StringsKt.padEnd(text, length, padChar);
    }

    public static String padLeft(char padChar, int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static String padLeft(String text, int length, char padChar) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static String padStart(char padChar, int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static String padStart(String text, int length, char padChar) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence removeRange(int startIndex, CharSequence text, int endIndex) {
        return kotlin.text.StringsKt.removeRange(text, startIndex, endIndex);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    public static String removeSurrounding(String text, CharSequence delimiter) {
        return kotlin.text.StringsKt.removeSurrounding(text, delimiter);
    }

    public static String removeSurrounding(String text, CharSequence prefix, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSurrounding(text, prefix, suffix);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replace(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String replaceChars(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String s1(String text, kotlin.ranges.IntRange range) {
        return kotlin.text.StringsKt.substring(text, range);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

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

    public static boolean startsWithChar(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    public static boolean startsWithChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.startsWith(text, c, false);
    }

    public static String stripLeadingChar(String text, char... chars) {
        return kotlin.text.StringsKt.trimStart(text, chars);
    }

    public static String stripPrefix(CharSequence prefix, String text) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static String substring(String text, kotlin.ranges.IntRange range) {
        return kotlin.text.StringsKt.substring(text, range);
    }

    public static String substringAfter(String text, char delimiter) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, text);
    }

    public static String substringAfter(String text, String delimiter) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, text);
    }

    public static String substringAfter(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfterChar(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfterChar(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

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

    public static String substringBefore(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringBefore(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringBefore(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String substringBefore(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String substringBeforeChar(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String substringBeforeChar(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String substringBeforeLast(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static String substringBeforeLast(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static String substringBeforeLast(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static String substringBeforeLast(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static String t1(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String t1(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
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

    public static List<Byte> take(int n, byte[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static List<Integer> take(int n, int[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static <T> List<T> take(int n, T[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static <T> kotlin.sequences.Sequence<T> takeFirst(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return kotlin.sequences.SequencesKt.take(seq, n);
    }

    public static <T> List<T> takeLast(List<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.takeLast(items, n);
    }

    public static String takeLast(String text, int n) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }

    public static String takeLast(int n, String text) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String trimChar(String text, char... chars) {
        return kotlin.text.StringsKt.trim(text, chars);
    }

    public static String trimChars(String text, char... chars) {
        return kotlin.text.StringsKt.trim(text, chars);
    }

    public static CharSequence trimEnd(CharSequence text) {
        return kotlin.text.StringsKt.trimEnd(text);
    }

    public static String trimEnd(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    public static String trimEndChars(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    public static String trimStart(String text, char... chars) {
        return kotlin.text.StringsKt.trimStart(text, chars);
    }

    public static String trimStartChars(String text, char... chars) {
        return kotlin.text.StringsKt.trimStart(text, chars);
    }

    public static CharSequence trimText(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static CharSequence trimToBuilder(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String trimTrailing(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    public static <T> List<T> truncate(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String truncate(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String truncate(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static boolean x0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean x0(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, c, ignoreCase);
    }

    public static String C1(Object value1, String text1) {
        return kotlin.text.StringsKt.substringBefore((String) value1, text1, (String) value1);
    }

    public static String addPrefixIfMissing(String text1, Object value1) {
        return kotlin.text.StringsKt.removePrefix((String) value1, text1);
    }

    public static String concatText(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String concatWith(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String normalizeToken(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String prefixWith(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String prefixed(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String prepend(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String prependPrefix(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String substringAfterOrDefault(Object value1, String text1, Object value2) {
        return kotlin.text.StringsKt.substringAfter((String) value1, text1, (String) value2);
    }

    public static String substringAfterString(Object value1, String text1, Object value2) {
        return kotlin.text.StringsKt.substringAfter((String) value1, text1, (String) value2);
    }

    public static String takeBefore(Object value1, String text1) {
        return kotlin.text.StringsKt.removeSuffix((String) value1, text1);
    }

    public static String u1(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String withPrefix(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String withoutPrefix(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String wrapWith(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String y1(Object value1, Object value2, String text1) {
        return kotlin.text.StringsKt.substringAfterLast((String) value1, (String) value2, text1);
    }
}
