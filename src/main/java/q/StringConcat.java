/*
 * Builds strings and StringBuilders from fixed sequences of text and values, and combines two hash
 * codes, for toString and hashCode bodies. Each method appends its arguments in one fixed order,
 * which often differs from the parameter order, so callers must pass arguments as the method
 * expects. Several methods with other names have identical bodies. No method keeps state, and a
 * builder passed in is changed and returned.
 */
package q;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringConcat {

    private StringConcat() {
    }

    /**
     * Objects.hashCode gives 0 for null, so a null adds nothing: "a" with null and multiplier 31
     * gives 97 times 31, 3007. Larger sums wrap on int overflow.
     */
    public static int addHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Appends onto the caller's builder and returns that same builder, still open for more
     * appends.
     */
    public static StringBuilder appendAll(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Text comes before each value here, unlike appendAll, which puts each value first.
     */
    public static StringBuilder appendFour(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    /**
     * Same body as appendAll.
     */
    public static StringBuilder appendFour2(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * A StringBuilder in value1 is appended onto and finished. Any other value1 seeds a new
     * builder through its string form, with null giving "null", so "x", 1 and ")" give "x1)".
     */
    public static String appendIntAndFinish(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Finishes the caller's builder, which keeps its contents after the call.
     */
    public static String appendIntWithSuffix(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * value2 is written first, then text1, value1 and text2: value1 7, text1 "(", text2 ")" and
     * value2 "n" give "n(7)".
     */
    public static String appendLong(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Same order and builder reuse as appendLong.
     */
    public static String appendLongBetween(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Same body as appendIntAndFinish.
     */
    public static String appendValue(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * value1 goes last: text1 "id=", value2 3, text2 " v" and value1 2 build "id=3 v2".
     */
    public static StringBuilder buildPrefix(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    /**
     * Appends text1, value1, text2, value2 and text3, and returns the builder unfinished.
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
     * Same sum-then-multiply as addHash.
     */
    public static int c(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineStringHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * A null value1 appends "null", not nothing.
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
     * Same pieces and order as builderOf.
     */
    public static StringBuilder concatFive(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /**
     * Same text1, value2, text2, value1 order as buildPrefix.
     */
    public static StringBuilder concatLongWithText(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    /**
     * Same as the three-argument concat.
     */
    public static String concatText(String text1, Object value1, String text2) {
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
     * Same as appendIntWithSuffix on the caller's builder.
     */
    public static String finish(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Unlike appendValue, a StringBuilder in value1 is copied in as text, and the original builder
     * is left unchanged.
     */
    public static String finishWithInt(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Same sum and multiply as addHash; the hash and mix methods below do the same.
     */
    public static int hashAppend(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashStep(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashString(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashStringScaled(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashWithString(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same as the two-argument concat.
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
     * Same order and copying as finishWithInt.
     */
    public static String l(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .toString();
    }

    public static int mixHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixString(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixStringHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * value1 sits between the two texts: value1 5, text1 "[" and text2 "]" start "[5]".
     */
    public static StringBuilder newBuilder(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    /**
     * Same text1, value2, text2, value1 order as buildPrefix.
     */
    public static StringBuilder newLongBuilder(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    public static StringBuilder o(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /**
     * Finished-string form of o; a null in a value slot appears as "null".
     */
    public static String o2(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    /**
     * Reuses value1 when it is a StringBuilder, then appends value2, text1, value3 and text2 and
     * finishes. A builder given as value1 is left holding the whole result.
     */
    public static String s(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Same order as appendAll on the caller's builder.
     */
    public static StringBuilder s2(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same pieces and order as builderOf, concatFive and o.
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
     * Same order as newBuilder.
     */
    public static StringBuilder startWithLong(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    /**
     * Same order as buildPrefix, with value1 last.
     */
    public static StringBuilder startWithStringAndLong(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }
}
