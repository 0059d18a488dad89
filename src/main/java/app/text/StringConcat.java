/*
 * Builds strings for toString bodies and folds two hash codes into one, each method working only
 * on its arguments. Methods given a StringBuilder append to that builder and return it or its
 * text. Methods taking an Object where a builder may be passed continue it when it is one, and
 * otherwise start a new builder. Several methods share a body under different names, and some
 * write parts in a different order from their parameters.
 */
package app.text;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringConcat {

    private StringConcat() {
    }

    /**
     * Appends value1 then text1 to the caller's builder and returns its whole text, including
     * earlier appends.
     */
    public static String appendAndBuild(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * When value2 is a StringBuilder it is continued and changed in place; otherwise a new builder
     * starts with value2's text. Then text1, value1 and text2 follow. For example, value2 "p",
     * text1 "(", value1 1 and text2 ")" give "p(1)".
     */
    public static String appendBetween(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Appends value1, text1, value2 and text2 onto the caller's builder; appendStrings does the
     * same.
     */
    public static StringBuilder appendFourParts(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Writes value1 and value2 back to back, then text1, in a new builder; for example 4, 2, "!"
     * gives "42!".
     */
    public static String appendIntAndClose(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .toString();
    }

    public static String appendIntAndClose2(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * A StringBuilder passed as value1 is continued in place, so the caller's builder ends up
     * holding the result too; any other value1 is written into a new builder.
     * appendIntStringAndBuild and finish have the same body.
     */
    public static String appendIntFinish(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    public static String appendIntStringAndBuild(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Has the same body as appendBetween, so the output starts with value2.
     */
    public static String appendLongParts(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static StringBuilder appendStrings(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Text comes first: text1, value1, text2, value2, appended onto the caller's builder.
     */
    public static StringBuilder appendStrings2(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    /**
     * The output order is text1, value2, text2, value1, not the parameter order, and the builder
     * is returned open. For example, value1 "px", text1 "w=", value2 10 and text2 "" give
     * "w=10px".
     */
    public static StringBuilder buildLongStringBuilder(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    /**
     * Returns the parts in parameter order as a String: value1, text1, value2, text2.
     */
    public static String buildLongStringBuilder2(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Returns the five parts in parameter order as a String; the five-argument concat, join and
     * startBuilder give the same.
     */
    public static String buildParts(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    /**
     * Computes (hash of value + hash of other) * multiplier, with null counted as 0 and overflow
     * wrapping; swapping value and other changes nothing. For example, "a" (97) and "b" (98) with
     * 31 give 6045. Every other hash method here computes the same value.
     */
    public static int combine(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineStringHash(Object value, Object other, int multiplier) {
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

    public static String concat(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    /**
     * Joins two values with no separator; for example 1 and 2 give "12".
     */
    public static String concat2(Object value1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .toString();
    }

    public static String concat3(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String concatThree(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Returns the builder open so the caller can keep appending; startBuilderFive gives the same
     * parts.
     */
    public static StringBuilder concatToBuilder(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String finish(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Has the same body as appendIntAndClose.
     */
    public static String formatIntSuffix(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Has the same body as appendIntAndClose2 and appendAndBuild.
     */
    public static String formatIntSuffix2(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    public static int hashString(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashWithString(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String join(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static int mixHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixString(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Uses the same output order as buildLongStringBuilder, with value1 written last.
     */
    public static StringBuilder newBuilderWithLong(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    public static String startBuilder(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder startBuilderFive(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /** The outline's builder, for callers that append more: text1 + value2 + text2 + value1. */
    public static StringBuilder buildLongStringBuilder2Builder(Object value1, String text1, Object value2, String text2) {
        // Has the same body as buildLongStringBuilder and newBuilderWithLong.
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }
}
