package concatutil;

/** Small string concatenation helpers for toString bodies. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String text1, Object value, String text2) {
        return text1 + value + text2;
    }
}
