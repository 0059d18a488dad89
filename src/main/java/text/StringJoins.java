package text;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringJoins {

    private StringJoins() {
    }

    public static String joinWithFlag(String text1, Object value1, String text2, String text3, Object value2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }
}
