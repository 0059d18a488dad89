/*
 * Joins values and fixed text into strings, and one helper adds a Pair to a list. Helpers with a
 * trailing Object extend it in place when it is already a StringBuilder, which mutates it;
 * otherwise they start a new builder from its string form. Several methods have identical bodies
 * and differ only in name.
 */
package files;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class FileNames {

    private FileNames() {
    }

    /**
     * value2 must be a List or the cast throws ClassCastException; the Pair holds text1 first and
     * value1 second, and the method returns null in every case.
     */
    public static String addEntry(String text1, Object value1, Object value2) {
        ((java.util.List) value2).add(new kotlin.Pair(text1, value1));
        return null;
    }

    public static String appendIntAndClose(Object value1, String text1, String text2, Object value2) {
        // Appends text1, value1 and text2 after value2's content; e.g. value2 "Point(", text1
        // "x=", value1 4 and text2 ")" give "Point(x=4)". A null value2 makes the text start with
        // "null", and a StringBuilder value2 keeps the appended text after the call.
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendIntBetween(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendIntWrapped(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendThree(String text1, Object value1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Each part goes through StringBuilder.append, so a null part shows as "null"; e.g. 3, "/" and
     * 4 give "3/4".
     */
    public static String concat(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    /**
     * Works like concat, but the middle part may be any Object and is appended by its string form.
     */
    public static String concat2(Object value1, Object value2, Object value3) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(value3)
                .toString();
    }

    public static String concatThree(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    public static String finishWithInt(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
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

    public static String join3(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    public static String joinWith(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }
}
