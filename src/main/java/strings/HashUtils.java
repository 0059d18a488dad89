/*
 * Pairs StringBuilder chains with small hash steps. The chains append arguments as String.valueOf
 * text. The hash steps add two null-tolerant hash codes and scale the sum. Methods that return
 * StringBuilder leave the chain open for more appends, and the rest close it with toString.
 */
package strings;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * Mutates and returns the caller's builder, so the caller owns the result; a null builder
     * throws NullPointerException.
     */
    public static StringBuilder appendAll(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * If value1 is already a StringBuilder, it is appended to in place and its contents lead the
     * result; any other value1 seeds a new builder with its text.
     */
    public static String appendAll2(Object value1, Object value2, String text1, Object value3, String text2) {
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

    /**
     * The multiplier is the middle parameter here. Objects.hashCode maps null to 0, and int
     * overflow wraps; for example, ("a", 31, null) gives 97 * 31 = 3007.
     */
    public static int combineHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String concat(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String concat(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static int hashStep(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }
}
