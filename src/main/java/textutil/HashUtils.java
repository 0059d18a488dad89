/*
 * Builds text by appending values and literal pieces in a fixed order to a StringBuilder, either
 * one the caller passes in or a fresh one. The methods differ only in whether the first piece is a
 * value or a text, and whether they return the open builder for more chaining or the finished
 * String.
 */
package textutil;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * Appends to the caller's builder and returns that same builder, so the caller sees the added
     * text and can keep chaining.
     */
    public static StringBuilder appendFields(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String concat(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder concatFields(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String concatParts(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }
}
