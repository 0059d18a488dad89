package strings;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class Substrings {

    private Substrings() {
    }

    public static String checkedSubstring(int end, int extra, int start, String text, String expression) {
        return text.substring(start, end + extra);
    }

    public static String substring(Object value1, Object value2, Object value3, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(value3)
                .append(text1)
                .toString();
    }

    public static <T> T substringAfterLast(T value, String name, T sameValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, name);
        return sameValue;
    }

    public static String substringChecked(int end, int extra, int start, String text, String expression) {
        return text.substring(start, end + extra);
    }
}
