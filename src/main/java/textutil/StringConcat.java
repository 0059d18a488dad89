/*
 * Assembles toString-style text from alternating literals and values, and combines two hash codes
 * for hashCode bodies. Text methods either append to a caller's builder, start a new one, or reuse
 * a first argument that is already a StringBuilder. Some return the builder for further chaining
 * and others the finished String. The three hash methods compute the same sum-times-multiplier
 * formula.
 */
package textutil;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String appendIntAndClose(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String appendStrings(Object value1, Object value2, String text1, Object value3, String text2) {
        // A StringBuilder passed as value1 is reused and changed in place, while any other value
        // only seeds a new builder with its text. For example, value1 "P(x=", value2 1, text1 ",
        // y=", value3 2 and text2 ")" yield "P(x=1, y=2)".
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    public static StringBuilder appendTwo(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static StringBuilder builderOf(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String concat(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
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

    public static String finishInt(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Objects.hashCode gives 0 for null, and the int arithmetic wraps on overflow. For example,
     * hashes 10 and 5 with multiplier 31 give (10+5)*31 = 465. Because the sum is taken before
     * multiplying, swapping value and other gives the same result.
     */
    public static int hashString(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixString(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixStringHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static StringBuilder startBuilder(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }
}
