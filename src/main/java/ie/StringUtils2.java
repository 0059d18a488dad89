/*
 * Wraps a set of kotlin.text.StringsKt string tests and transforms as static Java methods. Each
 * method passes its arguments straight through and keeps no state. Several methods do the same
 * work under two names (G0 and endsWith, M0 and replace, U0 and toIntOrNull), so callers may use
 * either. The N0 methods fix the case flag to false, while the other methods take it from the
 * caller.
 */
package ie;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringUtils2 {

    /**
     * Private constructor, so the class cannot be instantiated; every member is static.
     */
    private StringUtils2() {
    }

    public static boolean G0(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /**
     * This char overload accepts any CharSequence, not just a String, and tests only the final
     * character, so an empty text gives false.
     */
    public static boolean G0(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, c, ignoreCase);
    }

    /**
     * The offsets and length come first here, then the two strings, and they are reordered for the
     * library call. For example, K0(2, 0, 3, "abcdef", "cde", false) compares "cde" with "cde" and
     * returns true.
     */
    public static boolean K0(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static String M0(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String M0(String text, char oldChar, char newChar, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, ignoreCase);
    }

    /**
     * Replaces every occurrence, case-sensitively; this is the same as M0 with ignoreCase false.
     */
    public static String N0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String N0(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }

    /**
     * startIndex comes first here, and the prefix test begins at that index of text, so Q0(4,
     * "foo.bar", "bar", false) is true.
     */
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
     * The radix comes first. Returns null instead of throwing when text is not a valid number in
     * that radix or overflows Int: T0(16, "ff") gives 255 and T0(10, "ff") gives null.
     */
    public static Integer T0(int radix, String text) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }

    public static Integer U0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /**
     * Encodes the text as UTF-8.
     */
    public static byte[] encodeToBytes(String text) {
        return kotlin.text.StringsKt.encodeToByteArray(text);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean endsWith(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, c, ignoreCase);
    }

    /**
     * Despite the name, the comparison is case-sensitive when ignoreCase is false; two nulls count
     * as equal.
     */
    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String replace(String text, char oldChar, char newChar, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
