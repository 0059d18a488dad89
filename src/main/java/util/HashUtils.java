/*
 * Appends alternating literals and values to a StringBuilder for toString bodies, and combines two
 * hash codes for hashCode bodies. Builder methods either extend the caller's builder and return it
 * for chaining, or start a new one. The four hash methods share one formula with the multiplier as
 * the middle argument, unlike textutil.StringConcat, where it comes last.
 */
package util;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class HashUtils {

    private HashUtils() {
    }

    public static StringBuilder append(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Starts with a text piece, whereas appendFourParts2 starts with a value; the caller's builder
     * is changed in place and returned.
     */
    public static StringBuilder appendFourParts(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    public static StringBuilder appendFourParts2(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static StringBuilder appendPair(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    public static StringBuilder buildString(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static int combine(Object value, int multiplier, Object other) {
        // Objects.hashCode gives 0 for null, so a null argument adds nothing; e.g. value hash 7,
        // other null and multiplier 31 give 217. The int arithmetic wraps on overflow.
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String concat3Strings(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static int hashString(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mix(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixString(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Returns the open builder rather than a String, so callers can keep appending before calling
     * toString.
     */
    public static StringBuilder newStringBuilder5(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }
}
