package core;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class TextAppender {

    private TextAppender() {
    }

    public static StringBuilder appendDouble(StringBuilder builder, String text1, Object value1, String text2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2);
    }
}
