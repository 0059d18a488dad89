package text;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class Joiner {

    private Joiner() {
    }

    public static String concat(Object value1, String text1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(text1)
                .append(value2)
                .toString();
    }
}
