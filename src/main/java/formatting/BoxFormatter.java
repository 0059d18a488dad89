/*
 * Builds or finishes toString text from values and fixed pieces. Several methods take an Object
 * that may already be a StringBuilder, such as one returned by StringConcat.concatFields or
 * startBuilder. Such a builder is appended to in place, so its earlier text is kept and the
 * caller's builder is changed as well. Any other value, null included, starts a new builder that
 * holds its text. The builder-first methods differ from the plain three-part joins only in which
 * argument is written first.
 */
package formatting;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class BoxFormatter {

    private BoxFormatter() {
    }

    /**
     * Given a StringBuilder holding "Box(w=" as value1, with value2 = 2.5 and text1 = ")", this
     * returns "Box(w=2.5)", and the passed builder now holds that text too. A null value1 is not a
     * StringBuilder, so the text starts with "null".
     */
    public static String appendAndClose(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Takes the same steps as appendAndClose; nothing here limits value2 to a double.
     */
    public static String appendDoubleAndClose(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * builder must be non-null, or the first append throws NullPointerException; after the call
     * the caller's builder keeps the appended text.
     */
    public static String appendDoubleEnd(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * The builder-or-value comes last in the parameters but is written first, followed by text1,
     * value1 and text2. With value2 holding "Item(a=1", the call (7, ", id=", ")", value2) gives
     * "Item(a=1, id=7)".
     */
    public static String appendIntAndClose(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Unlike appendIntAndClose, the label text1 comes first in the parameters, but the written
     * order is the same: value2, text1, value1, text2.
     */
    public static String appendLabelValueLabel(String text1, Object value1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Behaves like appendDoubleEnd and finish: it appends to the given non-null builder and
     * returns its whole content.
     */
    public static String appendLast(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Has the same argument order and steps as appendIntAndClose and formatReference.
     */
    public static String appendWithSuffix(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Always starts a new builder, so a StringBuilder passed here is copied as text and is not
     * extended; (3, " x ", 4) gives "3 x 4".
     */
    public static String concat(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    /**
     * No separators are added between the values: ("a", null, 1) gives "anull1".
     */
    public static String concat2(Object value1, Object value2, Object value3) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(value3)
                .toString();
    }

    /**
     * Takes the same steps as appendAndClose, appendDoubleAndClose and finishWithDouble.
     */
    public static String endFields(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * builder must be non-null, and it keeps the appended text after the call.
     */
    public static String finish(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String finishWithDouble(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Performs the same three-part join as concat, formatWithUnit, join and joinWith.
     */
    public static String format(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    /**
     * Has the same argument order and steps as appendIntAndClose.
     */
    public static String formatReference(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String formatWithUnit(Object value1, String text1, Object value2) {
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

    /**
     * Behaves exactly like join, so the two can be used interchangeably.
     */
    public static String joinWith(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }
}
