/*
 * Appends parts to a caller's StringBuilder and returns the builder's full text.
 */
package text;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringBuilders {

    private StringBuilders() {
    }

    /**
     * The builder passed in is changed and keeps the appended text. The returned string includes
     * whatever it held before.
     */
    public static String appendAndBuild(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Appends in the order value1, text1, value2, text2.
     */
    public static String appendBoolPairToString(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }
}
