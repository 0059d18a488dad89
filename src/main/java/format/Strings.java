/*
 * Builds strings and builders from alternating texts and values. Helpers that take builder extend
 * the caller's object and return it. Helpers with a leading or trailing Object extend it in place
 * when it is a StringBuilder and otherwise start from its string form, and the rest start a new
 * builder. Every value parameter is an Object, so a name such as appendIntPair does not limit what
 * gets appended.
 */
package format;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class Strings {

    private Strings() {
    }

    /**
     * Extends and returns the caller's builder in the order value1, text1, value2, text2; with
     * "a=" already in it, true, ", b=", false and ")" leave "a=true, b=false)".
     */
    public static StringBuilder appendBoolPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static StringBuilder appendBooleanPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static StringBuilder appendFields(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static StringBuilder appendIntPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * value1 is the target that is reused, and value2, text1 and value3 follow its content; e.g.
     * "range=" then 1, ".." and 9 give "range=1..9".
     */
    public static String appendLongPair(Object value1, Object value2, String text1, Object value3) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .toString();
    }

    public static StringBuilder appendStringInteger(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * text1 comes before value1 after value2's content, so the output follows the parameter order
     * apart from the reused target.
     */
    public static String appendWrapped(String text1, Object value1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Returns an open builder so callers can append more; the output begins with text1, not
     * value1.
     */
    public static StringBuilder buildIntString(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder builderWith(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    /**
     * Has the same body as builderWith, but converts the result to a string at the end.
     */
    public static String builderWithDouble(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static StringBuilder builderWithInt(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String builderWithInt2(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    /**
     * Appends value, text, value, value with no text between the last two; e.g. 1, "x", 2 and 3
     * give "1x23".
     */
    public static String concat(Object value1, String text1, Object value2, Object value3) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(value3)
                .toString();
    }

    public static String concatIntString(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    /**
     * value1 is reused when it is a StringBuilder, and text1, value2 and text2 follow; a builder
     * holding "f" with "(", 5 and ")" becomes "f(5)", and that text is returned.
     */
    public static String finish(Object value1, String text1, Object value2, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Has the same body as builderWithInt and buildIntString, and returns the builder before any
     * toString.
     */
    public static StringBuilder startWithInt(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /** The outline's builder, for callers that append more: text1 + value1 + text2. */
    public static StringBuilder builderWithDoubleBuilder(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }
}
