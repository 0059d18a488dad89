/*
 * Appends arguments in fixed orders onto one of three targets: a caller's StringBuilder, a fresh
 * builder, or value2 itself when it already is a builder. Methods that return StringBuilder leave
 * the chain open, and the others return the finished String.
 */
package strings;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringBuilders {

    private StringBuilders() {
    }

    /**
     * value2 leads the output even though it is the last parameter, so ("=", 4, ";", "k") gives
     * k=4; and a StringBuilder value2 is mutated and reused.
     */
    public static String appendAll(String text1, Object value1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendAll(Object value1, Object value2, String text1, Object value3, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Appends into the caller's builder, so its contents change even though a String is returned.
     */
    public static String appendAndBuild(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    public static StringBuilder appendDoubleBetween(StringBuilder builder, String text1, Object value1, String text2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2);
    }

    /**
     * text1 leads and value1 ends the result, so buildPrefix(9, "(", "a", ")") builds (a)9.
     */
    public static StringBuilder buildPrefix(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    public static String concat(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    /**
     * Both values come before the texts in the signature but are interleaved with them in the
     * output: text1, value1, text2, value2, text3.
     */
    public static String startWithInts(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }
}
