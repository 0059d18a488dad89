/*
 * Static string and hash helpers for toString and hashCode bodies. Each append or build method
 * chains StringBuilder.append calls in a fixed order, which often differs from its parameter
 * order. Each hash method folds two Objects.hashCode values into one int, and a few methods add a
 * pair to a list or lowercase text. No method keeps state, so calls may come in any order. Methods
 * that take a builder change it and return that same builder. The seed variants that return a
 * String reuse a StringBuilder passed in the seed slot; otherwise they start a new builder from
 * that argument's text.
 */
package billing2;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class Helpers {

    /**
     * Private, so the class cannot be instantiated from outside and serves only as a holder of
     * static methods.
     */
    private Helpers() {
    }

    /**
     * Casts value2 to a raw List and appends kotlin.Pair(text1, value1), so text1 becomes the
     * pair's first and value1 its second. A value2 that is not a List throws ClassCastException.
     * The return is null in every case, so callers rely only on the side effect on the list.
     */
    public static String addNamePair(String text1, Object value1, Object value2) {
        ((java.util.List) value2).add(new kotlin.Pair(text1, value1));
        return null;
    }

    /**
     * Same steps as addNamePair: Pair(text1, value1) is appended to value2 cast to a List, and
     * null is returned.
     */
    public static String addRow2(String text1, Object value1, Object value2) {
        ((java.util.List) value2).add(new kotlin.Pair(text1, value1));
        return null;
    }

    /**
     * Adds the two Objects.hashCode results, with null counting as 0, then multiplies; int
     * arithmetic wraps on overflow. Example: hashes 3 and 4 with multiplier 31 give (3 + 4) * 31 =
     * 217. Because of the addition, swapping value and other gives the same result.
     */
    public static int addSetHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Appends value1, text1, value2, text2 to the caller's builder and returns that same builder
     * for further chaining. A null Object or String is written as the text null; a null builder
     * throws NullPointerException.
     */
    public static StringBuilder appendBoolAndString(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same append order as appendBoolAndString: value1, text1, value2, text2, on the caller's
     * builder.
     */
    public static StringBuilder appendBoolLead(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * The seed is value1: a StringBuilder passed there is extended in place, and anything else
     * starts a fresh builder holding its String.valueOf text. Then value2, text1, value3 and text2
     * follow, and the whole text is returned. Example: seed "A(", true, ", b=", false, ")" gives
     * A(true, b=false).
     */
    public static String appendBoolLead2(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Like appendBoolAndString, but text1 is an Object, so append(Object) writes its
     * String.valueOf form.
     */
    public static StringBuilder appendBoolPair(StringBuilder builder, Object value1, Object text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same seed rule and order as appendBoolLead2. When value1 is a StringBuilder, that builder is
     * changed too, not only the returned String.
     */
    public static String appendBoolPair2(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Writes value1, text1, value2, text2 into the passed builder and hands it back.
     */
    public static StringBuilder appendBooleanAndString(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same four-step append on the caller's builder as appendBooleanAndString.
     */
    public static StringBuilder appendBooleanFields(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same four-step append on the caller's builder as appendBooleanAndString.
     */
    public static StringBuilder appendBooleanPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same four-step append on the caller's builder as appendBooleanAndString.
     */
    public static StringBuilder appendBooleanThenString(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same four-step append on the caller's builder as appendBooleanAndString.
     */
    public static StringBuilder appendBooleans(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Seeds from the last argument, value2, then appends text1, value1 and text2, so the trailing
     * parameter becomes the start of the text. Example: value2 "P(", text1 "x=", value1 5, text2
     * ")" gives P(x=5).
     */
    public static String appendField(String text1, Object value1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Seeds from value3, then appends value1, text1 and value2, so the leading parameter lands
     * after the seed, not at the start.
     */
    public static String appendField2(Object value1, String text1, Object value2, Object value3) {
        return (value3 instanceof StringBuilder ? (StringBuilder) value3 : new StringBuilder().append(value3))
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    /**
     * Same four-step append on the caller's builder as appendBooleanAndString.
     */
    public static StringBuilder appendFieldAndFlag(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same four-step append on the caller's builder as appendBooleanAndString.
     */
    public static StringBuilder appendFlags(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Seeds from value3, then appends value1, text1, value2 and text2. Here text2 is an Object,
     * written through String.valueOf.
     */
    public static String appendFour(Object value1, String text1, Object value2, Object text2, Object value3) {
        return (value3 instanceof StringBuilder ? (StringBuilder) value3 : new StringBuilder().append(value3))
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Seeds from value3, then appends value1, text1 and value2. Example: value3 "n=", value1 7,
     * text1 ", m=", value2 8L gives n=7, m=8.
     */
    public static String appendLong(Object value1, String text1, Object value2, Object value3) {
        return (value3 instanceof StringBuilder ? (StringBuilder) value3 : new StringBuilder().append(value3))
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    /**
     * Same seed and order as appendLong: value3 first, then value1, text1, value2.
     */
    public static String appendLongLabelValue(Object value1, String text1, Object value2, Object value3) {
        return (value3 instanceof StringBuilder ? (StringBuilder) value3 : new StringBuilder().append(value3))
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    /**
     * Same seed and order as appendLong: value3 first, then value1, text1, value2.
     */
    public static String appendLongPair(Object value1, String text1, Object value2, Object value3) {
        return (value3 instanceof StringBuilder ? (StringBuilder) value3 : new StringBuilder().append(value3))
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    /**
     * Appends value1, text1, value2, text2 to the passed builder and returns it.
     */
    public static StringBuilder appendLongPairs(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same seed rule and order as appendBoolLead2: value1 seeds, then value2, text1, value3,
     * text2.
     */
    public static String appendLongPairs2(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Same seed and order as appendLong: value3 first, then value1, text1, value2.
     */
    public static String appendLongThen(Object value1, String text1, Object value2, Object value3) {
        return (value3 instanceof StringBuilder ? (StringBuilder) value3 : new StringBuilder().append(value3))
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    /**
     * Same seed and order as appendLong: value3 first, then value1, text1, value2.
     */
    public static String appendLongThenField(Object value1, String text1, Object value2, Object value3) {
        return (value3 instanceof StringBuilder ? (StringBuilder) value3 : new StringBuilder().append(value3))
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    /**
     * Appends value1, text1, value2, text2 to the passed builder and returns it.
     */
    public static StringBuilder appendLongs(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same four-step append on the caller's builder as appendBooleanAndString.
     */
    public static StringBuilder appendMixed(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same four-step append on the caller's builder as appendBooleanAndString.
     */
    public static StringBuilder appendPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same four-step append on the caller's builder as appendBooleanAndString.
     */
    public static StringBuilder appendStringAndBoolean(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same seed rule and order as appendBoolLead2. A StringBuilder passed as value1 is mutated as
     * well as turned into the result.
     */
    public static String appendStringAndFlag(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Same four-step append on the caller's builder as appendBooleanAndString.
     */
    public static StringBuilder appendStringBool(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same four-step append on the caller's builder as appendBooleanAndString.
     */
    public static StringBuilder appendStrings(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same four-step append on the caller's builder as appendBooleanAndString.
     */
    public static StringBuilder appendTextAndFlag(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Same four-step append on the caller's builder as appendBooleanAndString.
     */
    public static StringBuilder appendTwoBooleans(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Starts a new builder and writes text1, value2, text2, value1, text3, so the second value
     * comes out before the first. Example: value1 2, text1 "w=", value2 1, text2 ", h=", text3 ")"
     * gives w=1, h=2).
     */
    public static String buildString(Object value1, String text1, Object value2, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1)
                .append(text3)
                .toString();
    }

    /**
     * Writes text1, value1, text2, value2. Both Strings come before value2 in the signature, but
     * they interleave with the values in the output.
     */
    public static String buildString4(Object value1, String text1, String text2, Object value2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .toString();
    }

    /**
     * Same output order as buildString: text1, value2, text2, value1, text3.
     */
    public static String buildString5(Object value1, String text1, Object value2, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1)
                .append(text3)
                .toString();
    }

    /**
     * Appends text1, value1, text2, value2, text3. Among the parameters text3 sits before value2,
     * yet it is written last. Example: "(", 4, ", ", ")", 5 gives (4, 5).
     */
    public static String buildStringBooleanPrefix(String text1, Object value1, String text2, String text3, Object value2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    /**
     * Same order as buildStringBooleanPrefix: text1, value1, text2, value2, then text3 last.
     */
    public static String buildWithBoolean(String text1, Object value1, String text2, String text3, Object value2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    /**
     * Same order as buildStringBooleanPrefix: text1, value1, text2, value2, then text3 last.
     */
    public static String builderOf(String text1, Object value1, String text2, String text3, Object value2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    /**
     * Same sum-then-multiply hash as addSetHash, with null hashing to 0.
     */
    public static int combineHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same sum-then-multiply hash as addSetHash, with null hashing to 0.
     */
    public static int combineHashCode(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Takes the multiplier as the second parameter, unlike addSetHash, but computes the same
     * (hash(value) + hash(other)) * multiplier.
     */
    public static int combineString(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Multiplier in the middle position; the result is still (hash(value) + hash(other)) *
     * multiplier.
     */
    public static int combineValue(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Writes value1, text1, value2 into a new builder; a null becomes the text null.
     */
    public static String concat(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    /**
     * This five-argument overload uses buildString's order: text1, value2, text2, value1, text3.
     * The three-argument concat instead starts with value1.
     */
    public static String concat(Object value1, String text1, Object value2, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1)
                .append(text3)
                .toString();
    }

    /**
     * Same three-part order as concat: value1, text1, value2.
     */
    public static String concatInt(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    /**
     * Joins the String.valueOf forms of value1 and value2 with nothing between them. Example: 12
     * and "px" give 12px.
     */
    public static String concatIntString(Object value1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .toString();
    }

    /**
     * Same three-part order as concat: value1, text1, value2.
     */
    public static String concatIntStrings3(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    /**
     * Same join as concatIntString: value1 directly followed by value2.
     */
    public static String concatNumber(Object value1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .toString();
    }

    /**
     * Same three-part order as concat: value1, text1, value2.
     */
    public static String countLabel(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    /**
     * Same output order as buildString: text1, value2, text2, value1, text3.
     */
    public static String formatWithInt(Object value1, String text1, Object value2, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1)
                .append(text3)
                .toString();
    }

    /**
     * Multiplier in the middle position; computes (hash(value) + hash(other)) * multiplier.
     */
    public static int hashBoolean(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same sum-then-multiply hash as addSetHash.
     */
    public static int hashDouble(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same sum-then-multiply hash as addSetHash.
     */
    public static int hashDoubleMix(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Multiplier in the middle position; computes (hash(value) + hash(other)) * multiplier.
     */
    public static int hashLong(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same sum-then-multiply hash as addSetHash.
     */
    public static int hashSetMix(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same sum-then-multiply hash as addSetHash.
     */
    public static int hashStep(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same sum-then-multiply hash as addSetHash.
     */
    public static int hashWithDouble(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same sum-then-multiply hash as addSetHash.
     */
    public static int hashWithSet(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Only text and sameLocale are read; locale, expression and resultExpression have no effect. A
     * null text throws NullPointerException.
     */
    public static String lowercase(java.util.Locale locale, String expression, String text, java.util.Locale sameLocale, String resultExpression) {
        return text.toLowerCase(sameLocale);
    }

    /**
     * Returns the builder, not a String, holding text1, value1, text2, value2, text3. All three
     * Strings precede both values among the parameters.
     */
    public static StringBuilder newStringBuilder4(String text1, String text2, String text3, Object value1, Object value2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /**
     * Returns the open builder with text1, value1, text2, value2, text3, so the caller can append
     * more before calling toString.
     */
    public static StringBuilder newStringBuilder5(String text1, Object value1, String text2, String text3, Object value2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /**
     * Same as newStringBuilder5: returns the builder holding text1, value1, text2, value2, text3.
     */
    public static StringBuilder startBuilder(String text1, Object value1, String text2, String text3, Object value2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /**
     * Same order as buildStringBooleanPrefix, returning the finished String.
     */
    public static String startWithBoolean(String text1, Object value1, String text2, String text3, Object value2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    /**
     * Same output order as newStringBuilder4, but returns the finished String instead of the
     * builder.
     */
    public static String startWithTwoFlags(String text1, String text2, String text3, Object value1, Object value2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    /**
     * Same as lowercase: only text and sameLocale are read.
     */
    public static String toLowerCaseChecked(java.util.Locale locale, String expression, String text, java.util.Locale sameLocale, String resultExpression) {
        return text.toLowerCase(sameLocale);
    }

    /**
     * Same as lowercase: only text and sameLocale are read.
     */
    public static String toLowerLocalized(java.util.Locale locale, String expression, String text, java.util.Locale sameLocale, String resultExpression) {
        return text.toLowerCase(sameLocale);
    }
}
