/*
 * Wraps kotlin.text.StringsKt functions for comparison, encoding, replacement, prefix and suffix
 * tests and number parsing as static methods with no state. Many members match StringUtils2 by
 * name and mapping. The class adds case-insensitive ordering, byte decoding, repetition,
 * first-only replacement and Long parsing.
 */
package ie;

/** Static helpers handing on to the Kotlin standard library. */
public final class t_2 {

    private t_2() {
    }

    /**
     * Orders text against other ignoring case: the result is negative, zero or positive as text
     * sorts before, equal to or after other.
     */
    public static int B0(String text, String other) {
        return kotlin.text.StringsKt.compareTo(text, other, true);
    }

    /**
     * Decodes bytes from startIndex inclusive to endIndex exclusive as UTF-8. Because
     * throwOnInvalidSequence is false, malformed input becomes replacement characters instead of
     * an exception.
     */
    public static String E0(byte[] bytes, int startIndex, int endIndex) {
        return kotlin.text.StringsKt.decodeToString(bytes, startIndex, endIndex, false);
    }

    public static byte[] F0(String text) {
        return kotlin.text.StringsKt.encodeToByteArray(text);
    }

    public static boolean G0(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean G0(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, c, ignoreCase);
    }

    public static boolean I0(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean K0(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /**
     * Repeats text n times: n of 0 gives "", and a negative n throws IllegalArgumentException.
     */
    public static String L0(CharSequence text, int n) {
        return kotlin.text.StringsKt.repeat(text, n);
    }

    public static String M0(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String M0(String text, char oldChar, char newChar, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, ignoreCase);
    }

    public static String N0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String N0(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }

    /**
     * Replaces only the first match, case-sensitively: P0("a-a", "a", "b") gives "b-a".
     */
    public static String P0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replaceFirst(text, oldValue, newValue, false);
    }

    public static boolean Q0(int startIndex, String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static boolean R0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean R0(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, c, ignoreCase);
    }

    /**
     * Tests the prefix case-sensitively.
     */
    public static boolean S0(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    public static boolean S0(CharSequence text, char c) {
        return kotlin.text.StringsKt.startsWith(text, c, false);
    }

    public static Integer T0(int radix, String text) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }

    public static Integer U0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /**
     * The radix comes first. Returns null when text is not a valid Long in that radix or
     * overflows; V0(2, "101") gives 5.
     */
    public static Long V0(int radix, String text) {
        return kotlin.text.StringsKt.toLongOrNull(text, radix);
    }

    /**
     * Parses decimal text, returning null for "" or "12a".
     */
    public static Long W0(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
