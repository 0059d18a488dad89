package text;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class BoolFormat {

    private BoolFormat() {
    }

    public static String finish(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }
}
