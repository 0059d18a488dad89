package format;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class LongAppender {

    private LongAppender() {
    }

    public static String appendLongAndString(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }
}
