/*
 * Appends alternating values and text into a given builder or a new one. Two helpers return the
 * builder for further appends, and one returns the finished string.
 */
package format;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringUtils {

    private StringUtils() {
    }

    public static StringBuilder appendPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static StringBuilder builder(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /**
     * The output follows the texts, not the parameter order: text1, value1, text2, value2, text3,
     * so "(", 1, ",", 2 and ")" give "(1,2)".
     */
    public static String concat(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }
}
