package strings;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class Hash {

    private Hash() {
    }

    public static String appendLongAndStrings(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static String concatNullable(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String concatStrings(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }
}
