package format;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class TagFormatter {

    private TagFormatter() {
    }

    public static String concat(Object value1, String text1, Object value2, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1)
                .append(text3)
                .toString();
    }
}
