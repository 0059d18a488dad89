/*
 * Starts toString text and combines hash codes. The methods that return a StringBuilder leave the
 * text open, so a later call such as BoxFormatter.endFields can append the last value and the
 * closing text. The startBuilder overload that returns a String closes the text at once. The four
 * int methods share one formula: the null-safe hash codes of two values are summed, then
 * multiplied.
 */
package foundation;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringConcat {

    private StringConcat() {
    }

    /**
     * Appends to and returns the same builder, so calls can be chained; a null builder throws
     * NullPointerException.
     */
    public static StringBuilder appendFields(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    /**
     * Objects.hashCode gives 0 for null. Hashes 3 and 4 with multiplier 31 give (3 + 4) * 31 =
     * 217, and the int arithmetic wraps on overflow instead of failing. Because the hashes are
     * summed first, swapping value and other gives the same result.
     */
    public static int combine(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String concat(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    /**
     * Leaves the builder open after text3, so more fields can be appended before toString.
     */
    public static StringBuilder concatFields(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /**
     * Uses the same formula as combine, combineHash and hashWith, whatever its name says.
     */
    public static int concatIntStringInt(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashWith(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * value2 is written before value1: (1, "A(x=", 2, ", y=") gives a builder holding "A(x=2, y=1"
     * with no closing text.
     */
    public static StringBuilder startBuilder(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    /**
     * This overload shares the name startBuilder but returns a finished String, written in
     * parameter order.
     */
    public static String startBuilder(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }
}
