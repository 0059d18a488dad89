package app.text3;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringUtils {

    private StringUtils() {
    }

    public static String h1(Object value1, Object value2, Object value3, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(value3)
                .append(text1)
                .toString();
    }
}
