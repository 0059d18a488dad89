package format;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class LongAppender {

    private LongAppender() {
    }

    public static String appendLongAndString(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }
}
