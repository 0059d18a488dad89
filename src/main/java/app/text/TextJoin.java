package app.text;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class TextJoin {

    private TextJoin() {
    }

    public static String closeWithBoolean(String text1, Object value1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .toString();
    }
}
