/*
 * Forwards case-aware comparisons, prefix and suffix tests, replacement, repetition and integer
 * parsing to the Kotlin library. Case is ignored only when an ignoreCase argument is true; the
 * two-argument startsWith overloads always compare case-sensitively. The parse methods return null
 * instead of throwing on bad text.
 */
package app.kotlin.text;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean endsWith(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, c, ignoreCase);
    }

    /**
     * Two nulls compare equal and a single null compares unequal.
     */
    public static boolean equals(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }

    /**
     * Compares case-insensitively only when ignoreCase is true, exactly like equals.
     */
    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /**
     * Throws IllegalArgumentException for a negative n; n 0 gives an empty string, and "ab" with 3
     * gives "ababab".
     */
    public static String repeat(CharSequence text, int n) {
        return kotlin.text.StringsKt.repeat(text, n);
    }

    /**
     * Replaces every non-overlapping occurrence left to right; "aaa" with "aa" replaced by "b"
     * gives "ba".
     */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String replace(String text, char oldChar, char newChar, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, ignoreCase);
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
     * Tests whether prefix occurs in text starting at startIndex; "xabc" with "ab" at 1 is true.
     */
    public static boolean startsWithAt(String text, boolean ignoreCase, String prefix, int startIndex) {
        return kotlin.text.StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /**
     * Null for empty text, for characters invalid in radix, or on overflow; "ff" with radix 16
     * gives 255, and a radix the library rejects throws IllegalArgumentException.
     */
    public static Integer toIntOrNull(int radix, String text) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }

    public static Integer toIntOrNull(String text, int radix) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }

    public static Integer toIntOrNullWithRadix(int radix, String text) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }

    /**
     * Null for empty, malformed or out-of-range text such as "9223372036854775808".
     */
    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
