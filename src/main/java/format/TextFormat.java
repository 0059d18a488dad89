/*
 * Glues fixed text and values into one new StringBuilder per call and returns the finished String;
 * a null value is written as "null".
 */
package format;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class TextFormat {

    private TextFormat() {
    }

    public static String concat(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    /**
     * The output order is text1, value1, text2, value2, text3, which is not the parameter order:
     * formatPair(3, 4, "P(", ", ", ")") returns "P(3, 4)".
     */
    public static String formatPair(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }
}
