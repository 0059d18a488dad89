/*
 * Each method runs one fixed sequence of StringBuilder appends, or one hash step, and nothing
 * more. The output order follows each body, not the parameter list. Methods that return
 * StringBuilder leave the chain open for more appends, and those that return String finish it.
 * Several take an Object that is appended to in place when it is already a StringBuilder, instead
 * of being copied. A null object or null text appends as the four letters null.
 */
package concat;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringConcat {

    private StringConcat() {
    }

    /**
     * Appends value1, text1, value2 and text2 in that order to the caller's builder and returns
     * that same builder, so the caller's builder changes.
     */
    public static StringBuilder append4(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same order and same effect as append4.
     */
    public static StringBuilder appendAll(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * If value1 is a StringBuilder it is reused and changed; otherwise its string form starts a
     * new builder. For example, ("x=", 1, ", ", 2, ")") gives "x=1, 2)".
     */
    public static String appendAll2(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Finishes the caller's builder: appends value1, then text1, then returns the whole content as
     * a String.
     */
    public static String appendIntAndBuild(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Builds value1, value2, text1 in a new builder, so no existing builder is touched.
     */
    public static String appendIntThen(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Starts from value2 (reused if it is a StringBuilder), then appends text1, value1 and text2,
     * so value1 comes after text1. For example, (5, "n=", ";", "a ") gives "a n=5;".
     */
    public static String appendLong(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Identical in order and effect to appendLong.
     */
    public static String appendLongField(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Same order as append4, on the caller's builder.
     */
    public static StringBuilder appendPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same as appendPair.
     */
    public static StringBuilder appendPairs(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * The output order differs from the parameter order: text1, value2, text2, value1, text3. For
     * example, ("B", "(", "A", ",", ")") gives "(A,B)".
     */
    public static String begin(Object value1, String text1, Object value2, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1)
                .append(text3)
                .toString();
    }

    /**
     * Returns an open builder holding text1, value1, text2, value2 and text3, ready for more
     * appends.
     */
    public static StringBuilder builder(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /**
     * Same as builder.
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
     * Here too value1 goes last: text1, value2, text2, then value1, in an open builder.
     */
    public static StringBuilder builderWithLong(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    public static String concat(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Alternates value and text, starting and ending with a value: (1, "+", 2, "=", 3) gives
     * "1+2=3".
     */
    public static String concat(Object value1, String text1, Object value2, String text2, Object value3) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value3)
                .toString();
    }

    /**
     * Joins value1 and value2 with text1 between them.
     */
    public static String concat2(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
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
     * Text first, then value; a null value gives the text followed by null.
     */
    public static String concatTwo(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String endWithInt(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Like appendAll2 with two fewer pieces: value1 is reused if it is already a StringBuilder.
     */
    public static String finishWithInt(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Same as endWithInt.
     */
    public static String finishWithInt2(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Adds the two hash codes, with null counting as 0, then multiplies; int overflow wraps. For
     * example, ("a", null, 31) is (97 + 0) * 31 = 3007.
     */
    public static int hashAppend(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same arithmetic as hashAppend; the hash methods below differ from it only in name.
     */
    public static int hashCombine(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashStep(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashString(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashWithString(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same as concatTwo: text1, then value1.
     */
    public static String join(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String join3(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Same sum-then-multiply as hashAppend; swapping the two objects does not change the result,
     * because addition commutes.
     */
    public static int mix(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixString(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String of(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Same pieces as builder; returns the open builder.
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
     * Same pieces as startBuilder, but finished into a String.
     */
    public static String startBuilder2(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    /**
     * Open builder of text1, value1, text2, with the object between the two texts.
     */
    public static StringBuilder startWithLong(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }
}
