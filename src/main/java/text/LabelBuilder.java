package text;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class LabelBuilder {

    private LabelBuilder() {
    }

    public static String build(Object value1, String text1, String text2, Object value2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .toString();
    }
}
