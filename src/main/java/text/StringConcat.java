/*
 * Static helpers that build strings from alternating literal text and values, and that combine two
 * hash codes. Methods returning String return the finished text. Methods returning StringBuilder
 * return an open builder for more appends. Several take a caller's builder and append to it in
 * place. Parameter order often differs from append order, so each method notes its own order.
 */
package text;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringConcat {

    private StringConcat() {
    }

    /**
     * Adds the two hash codes, with null counting as 0, then multiplies: hashes 3 and 4 with
     * multiplier 31 give 217. Swapping value and other gives the same result, and int overflow
     * wraps.
     */
    public static int addHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same formula as addHash.
     */
    public static int addStringHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Appends value1, text1, value2, text2 to the given builder and returns that same builder.
     */
    public static StringBuilder appendAll(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Appends value1 then text1 to the caller's builder and returns its whole text, including
     * anything already in it.
     */
    public static String appendAndClose(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Same steps as appendAndClose.
     */
    public static String appendIntAndClose(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Appends the values with nothing between them: (1, 2, "x") gives "12x".
     */
    public static String appendIntAndClose2(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Same steps as appendAndClose.
     */
    public static String appendIntAndFinish(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Same steps as appendAndClose.
     */
    public static String appendIntSuffix(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Appends onto value2 if it is a StringBuilder, changing it; otherwise value2's text starts a
     * new builder. The result is value2 + text1 + value1 + text2.
     */
    public static String appendLongField(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Text comes first: text1, value1, text2, value2, appended to the caller's builder.
     */
    public static StringBuilder appendPair(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    /**
     * Value-first order: value1, text1, value2, text2, appended to the caller's builder.
     */
    public static StringBuilder appendPairs(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same order as appendPairs.
     */
    public static StringBuilder appendParts(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same order as appendPair.
     */
    public static StringBuilder appendStringParts(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    /**
     * Same order as appendPairs.
     */
    public static StringBuilder appendStrings(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same order as appendPairs.
     */
    public static StringBuilder appendTwoFields(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * value1 comes first in the parameters but sits between the texts: (7, "[", "]") gives a
     * builder holding "[7]".
     */
    public static StringBuilder buildLongPair(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    /**
     * Returns an open builder holding text1 + value1 + text2 + value2 + text3.
     */
    public static StringBuilder builderOf(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /**
     * Builds the same text as builderOf but returns it as a String.
     */
    public static String builderOf2(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    /**
     * Same formula as addHash.
     */
    public static int combineStringHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Text then value; a null value1 appears as "null".
     */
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

    /**
     * The values come first in the parameters, but each one follows its text: (5, 7, "a=", ", b=")
     * gives "a=5, b=7".
     */
    public static String concat(Object value1, Object value2, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .toString();
    }

    /**
     * Same layout as buildLongPair: text1 + value1 + text2.
     */
    public static StringBuilder concatLong(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    /**
     * value1 is appended last: (1, "k=", 2, ", v=") gives a builder holding "k=2, v=1".
     */
    public static StringBuilder concatLongStart(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    /**
     * Same result as concat(text1, value1).
     */
    public static String concatPair(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    /**
     * Same as appendIntAndClose2: the two values, then text1.
     */
    public static String concatTriple(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Appends onto value1 if it is a StringBuilder, changing it; otherwise value1's text starts a
     * new builder. value2, text1, value3 and text2 follow.
     */
    public static String finish(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Same steps as appendAndClose.
     */
    public static String finishWithInt(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Same formula as addHash.
     */
    public static int hashStep(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same formula as addHash.
     */
    public static int hashString(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same formula as addHash.
     */
    public static int hashWith(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same formula as addHash.
     */
    public static int hashWithString(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Returns text1 + value1 + text2.
     */
    public static String join3(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Same formula as addHash.
     */
    public static int mixString(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same formula as addHash.
     */
    public static int mixStringHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same order as builderOf.
     */
    public static StringBuilder newBuilder(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /**
     * Same layout as buildLongPair.
     */
    public static StringBuilder newLongBuilder(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    /**
     * Same order as builderOf.
     */
    public static StringBuilder start(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /**
     * Same order as builderOf.
     */
    public static StringBuilder startBuilder(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /**
     * Same layout as buildLongPair.
     */
    public static StringBuilder startBuilderWithLong(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    /**
     * Same order as concatLongStart: text1, value2, text2, then value1.
     */
    public static StringBuilder startEntry(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    /**
     * Same layout as buildLongPair.
     */
    public static StringBuilder startWithLong(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    /**
     * Puts value1 between text1 and text2: ("(", 3, ")") gives "(3)".
     */
    public static String surround(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Same text1 + value1 + text2 layout, returned as a String.
     */
    public static String wrapLong(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /** The outline's builder, for callers that append more: text1 + value1 + text2 + value2 + text3. */
    public static StringBuilder builderOf2Builder(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }
}
