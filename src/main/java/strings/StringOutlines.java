/*
 * Builds strings by appending pieces to a StringBuilder. One method returns the builder
 * unfinished, so the caller can append more.
 */
package strings;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringOutlines {

    private StringOutlines() {
    }

    /**
     * Appends onto value1 itself when it is a StringBuilder, which changes the caller's builder.
     * Otherwise it starts a new one.
     */
    public static String appendAll(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    public static StringBuilder builderOf(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String concat(Object value1, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * value2 is written first and value1 last; e.g. (5, "item", "-") gives "item-5".
     */
    public static String numberedId(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value2)
                .append(text1)
                .append(value1)
                .toString();
    }
}
