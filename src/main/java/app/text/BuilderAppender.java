/*
 * Two string joins for toString bodies. One finishes a caller's builder with a value and a text;
 * the other writes two values and then a text into a new String.
 */
package app.text;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class BuilderAppender {

    private BuilderAppender() {
    }

    public static String appendFloatAndClose(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Puts no separator between value1 and value2; for example 4, 2, "!" gives "42!".
     */
    public static String formatCounter(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .toString();
    }
}
