/*
 * Appends values and text to builders, finishes them into strings, and mixes two values into a
 * hash.
 */
package format;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class FormatHelpers {

    private FormatHelpers() {
    }

    /**
     * Returns the same builder after the appends, leaving it open for more parts; nothing is
     * converted to a string.
     */
    public static StringBuilder appendStringAndBoolean(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String finish(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Objects.hashCode turns null into 0 before the sum is multiplied; e.g. hashes 2 and 3 with
     * multiplier 31 give 155, wrapping on int overflow.
     */
    public static int hashDoubleMix(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Texts and values alternate, starting with text1: "(", 1, ",", 2 and ")" give "(1,2)".
     */
    public static String startWithTwoInts(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }
}
