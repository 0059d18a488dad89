package textutil;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class TextConcat {

    private TextConcat() {
    }

    public static String withPrefix(Object value1, String text1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }
}
