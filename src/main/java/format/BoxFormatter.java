/*
 * Builds strings by appending values and fixed text in the order each helper sets. The helpers
 * fall into three kinds: some start a new builder, some extend a StringBuilder passed in as
 * builder, and some extend a leading or trailing Object in place when it is a StringBuilder,
 * otherwise starting from its string form. The last two kinds leave the caller's builder holding
 * the new text. Many methods share the same body under different names.
 */
package format;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class BoxFormatter {

    private BoxFormatter() {
    }

    /**
     * Unlike its siblings, text1 is an Object here, so it goes through append(Object) and a null
     * shows as "null". The output order is value2's content, text1, value1, text2.
     */
    public static String appendAll(Object text1, Object value1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendAndBuild(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Always starts a fresh builder, so no argument is changed; when value1 is a StringBuilder,
     * its current characters are copied in.
     */
    public static String appendAndClose(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Here the leading value1 is the one reused when it is a StringBuilder; e.g. a builder holding
     * "Box(" with value2 7 and text1 ")" becomes "Box(7)", and that text is returned.
     */
    public static String appendAndFinish(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * value1 must be a StringBuilder or the cast throws. It receives builder's current characters
     * and then text1, and that same value1 object is returned, so builder itself is left
     * unchanged.
     */
    public static StringBuilder appendClosed(StringBuilder builder, String text1, Object value1) {
        return ((StringBuilder) value1)
                .append(builder)
                .append(text1);
    }

    public static String appendField(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendIntAndBuild(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendIntAndClose(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendIntAndFinish(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Follows the same reuse rule as appendAndFinish, but text1 sits between the two values:
     * value1, then text1, then value2.
     */
    public static String appendJoined(Object value1, String text1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(text1)
                .append(value2)
                .toString();
    }

    public static String appendLabeledInt(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * value3 is the target that is reused, and the tail order is value1, text1, value2; e.g.
     * target "span=" with 12, ".." and 20 gives "span=12..20".
     */
    public static String appendLong(Object value1, String text1, Object value2, Object value3) {
        return (value3 instanceof StringBuilder ? (StringBuilder) value3 : new StringBuilder().append(value3))
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    public static String appendTail(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Has the same body as appendClosed: value1 must be a StringBuilder and is the object
     * returned.
     */
    public static StringBuilder appendWithSuffix(StringBuilder builder, String text1, Object value1) {
        return ((StringBuilder) value1)
                .append(builder)
                .append(text1);
    }

    /**
     * Returns the builder, not a string, so callers can keep appending before they call toString.
     */
    public static StringBuilder builderOf(String text1) {
        return new StringBuilder()
                .append(text1);
    }

    public static String concat(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    public static String concat2(Object value1, Object value2, Object value3) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(value3)
                .toString();
    }

    /**
     * The value sits between the two texts even though text2 is the second parameter: "(", ")" and
     * 5 give "(5)".
     */
    public static String concat3(String text1, String text2, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String concat4(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .toString();
    }

    public static String concatThree(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    public static String e(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Extends builder in place with value1 and text1, then returns its full contents, including
     * any text appended before the call.
     */
    public static String e2(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String finish(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String finishWithDouble(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Has the same body as appendAndFinish: value1 is reused when it is a StringBuilder.
     */
    public static String finishWithDouble2(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    public static String finishWithInt(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String format(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    public static String join(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    public static String join2(Object value1, Object value2, Object value3) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(value3)
                .toString();
    }

    public static String joinLines(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    public static String joinParts(Object value1, Object value2, Object value3) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(value3)
                .toString();
    }

    public static StringBuilder newBuilder(String text1) {
        return new StringBuilder()
                .append(text1);
    }
}
