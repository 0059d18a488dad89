package app.textutil;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringUtils {

    private StringUtils() {
    }

    public static String join(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }
}
