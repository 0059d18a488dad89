/*
 * Two helpers return text from start up to end + extra, and one null-checks a value through
 * Kotlin's Intrinsics and then returns its third argument.
 */
package strings;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class Substrings {

    private Substrings() {
    }

    /**
     * end + extra is the exclusive end, so start 1, end 3 and extra 1 give "ell" from "hello";
     * String.substring throws IndexOutOfBoundsException when the range falls outside text.
     */
    public static String checkedSubstring(int end, int extra, int start, String text, String expression) {
        return text.substring(start, end + extra);
    }

    public static String substring(Object value1, Object value2, Object value3, String text1) {
        return ((String) value1).substring((Integer) value2, (Integer) value3);
    }

    public static <T> T substringAfterLast(T value, String name, T sameValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, name);
        return sameValue;
    }

    public static String substringChecked(int end, int extra, int start, String text, String expression) {
        return text.substring(start, end + extra);
    }
}
