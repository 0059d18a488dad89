/*
 * Collects many variants of three patterns: appending onto a caller-supplied StringBuilder and
 * returning it or its String, building from a fresh StringBuilder, and combining two hash codes.
 * The variants differ in parameter order, argument count and whether they close the builder with
 * toString. Several produce identical output for the same inputs. No state is shared between
 * calls. However, the builder-taking methods mutate whatever builder they are given, and so do
 * those that reuse an Object argument when it already is a StringBuilder.
 */
package strings;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringConcat {

    /**
     * No instance can be created from outside the class, so only the static methods are reachable.
     */
    private StringConcat() {
    }

    /**
     * Appends text1, value1, text2 and value2 to the given builder and returns that same builder
     * for chaining; for example, appending "x=", 1, ",y=", 2 to an empty builder leaves x=1,y=2 in
     * it.
     */
    public static StringBuilder appendAll(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    /**
     * Uses value-first order: value1, text1, value2, text2. The caller's builder is mutated and
     * returned, so a null builder throws NullPointerException before anything is appended.
     */
    public static StringBuilder appendAll2(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * When value1 is a StringBuilder, it is reused and gains value2 and text1, so the caller sees
     * the change. Any other value1, including null, seeds a new builder with its text; for
     * example, (7, 8, "!") gives 78!.
     */
    public static String appendAndBuild(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Closes the caller's builder by appending value1 and then text1, and returns the whole
     * builder content, not just the newly added part.
     */
    public static String appendAndBuild2(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Uses the same value-first order as appendAll2 and returns the builder for further appends.
     */
    public static StringBuilder appendFour(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * An Integer value1 appends its decimal form, since append(Object) uses String.valueOf; for
     * example, a builder holding id= with (42, ";") returns id=42;.
     */
    public static String appendInt(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Appends value1 and text1 and returns the builder's full text; the builder keeps those
     * appends after the call.
     */
    public static String appendIntAndBuild(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * The result includes whatever the builder held before the call; for example, a builder
     * holding a with (1, ")") gives a1).
     */
    public static String appendIntAndClose(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Only value1 is checked for being a StringBuilder, while value2 is always appended as its
     * current text, even when it is a builder.
     */
    public static String appendIntAndClose2(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * A null value1 appends the four characters null rather than throwing, but a null builder
     * throws NullPointerException.
     */
    public static String appendIntAndSuffix(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * When value1 is a StringBuilder, it ends up holding the same text as the returned String, and
     * later appends to it continue from there.
     */
    public static String appendIntSuffix(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * value2 is the base: either its builder or its text in a new builder comes first, followed by
     * text1, value1 and text2; for example, (3, "[", "]", "n") gives n[3].
     */
    public static String appendLong(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * The output order is value2, text1, value1, text2, which matches appendLong for equal
     * arguments.
     */
    public static String appendLongBetween(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * If value2 is a StringBuilder, the returned String and that builder's content match after the
     * call.
     */
    public static String appendLongPair(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Appends in text-first order onto the caller's builder: text1, value1, text2, value2, with no
     * trailing text added.
     */
    public static StringBuilder appendPairs(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    /**
     * Appends value1, text1, value2 and text2, and returns the mutated builder rather than a
     * String.
     */
    public static StringBuilder appendStringPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * For example, a builder holding ( with (1, ",", 2, ")") ends as (1,2) and is returned for
     * chaining.
     */
    public static StringBuilder appendStrings(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Uses the same order as appendStrings and returns the caller's builder instead of closing it.
     */
    public static StringBuilder appendTwo(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Fills a fresh builder with text1, value1, text2, value2 and text3, and returns it open so
     * the caller can append more and call toString itself.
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
     * The two values sit next to each other with no separator, so ("p", 1, 2, "q", 3) builds
     * p12q3.
     */
    public static StringBuilder builderOf2(String text1, Object value1, Object value2, String text2, Object value3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(value2)
                .append(text2)
                .append(value3);
    }

    /**
     * Uses the same five-part order as builderOf but closes the result into a String.
     */
    public static String builderOf3(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    /**
     * The parameter and output orders differ, with the output running text1, value2, text2,
     * value1; for example, (5, "a=", 6, " b=") gives a=6 b=5.
     */
    public static String builderWithLong(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1)
                .toString();
    }

    /**
     * Builds a five-part, text-first string in which null values appear as the text null.
     */
    public static String builderWithStrings(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    /**
     * Produces the same content as builderWithStrings but returns it without calling toString.
     */
    public static StringBuilder builderWithStrings2(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /**
     * Adds the Objects.hashCode of both values, with null counting as 0, then multiplies, and int
     * overflow wraps silently; for example, ("a", null, 31) gives 97 * 31 = 3007.
     */
    public static int c(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Because the two hash codes are added, swapping value and other gives the same hash.
     */
    public static int combineHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * For example, ("a", "b", 31) adds 97 and 98 to get 195, and multiplying by 31 gives 6045.
     */
    public static int combineStringHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * All three parameters are typed Object, so any of them may be null, and each is appended as
     * its text.
     */
    public static String concat(Object text1, Object value1, Object text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Joins four parts in text-first order, ending in value2 with no closing text.
     */
    public static String concat(String text1, Object value1, String text2, Object value2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .toString();
    }

    /**
     * Joins five parts in text-first order, giving the same output as concatParts and builderOf3
     * for equal arguments.
     */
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
     * Joins two parts; for example, ("#", 7) gives #7, and a null text1 gives null7.
     */
    public static String concat2(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    /**
     * Wraps the value between two texts; for example, ("<", 1, ">") gives <1>.
     */
    public static String concat3(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * value1 is appended last even though it is the first parameter: the output runs text1,
     * value2, text2, value1.
     */
    public static String concatLong(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1)
                .toString();
    }

    /**
     * Joins five parts in order; for example, ("a", 1, "b", 2, "c") gives a1b2c.
     */
    public static String concatParts(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String concatThree(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static StringBuilder concatToBuilder(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /**
     * Because it starts from a fresh builder, a StringBuilder value1 is read as text and left
     * unchanged, unlike in finish.
     */
    public static String concatWithInt(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Reuses value1 when it is a StringBuilder and appends value2 and text1 to it, so that builder
     * is changed by the call.
     */
    public static String finish(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Follows the same logic as finish; for example, ("n=", 3, ";") gives n=3;.
     */
    public static String finishWithInt(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Appends onto the caller's builder and returns its whole text, including anything it held
     * before.
     */
    public static String finishWithInt2(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * For example, (null, null, 31) gives 0, since both hash codes are 0.
     */
    public static int hashCombine(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * The multiplier is applied after the sum, so a multiplier of 0 always yields 0.
     */
    public static int hashStep(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashString(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * The result does not depend on argument order: hashWith(a, b, m) equals hashWith(b, a, m).
     */
    public static int hashWith(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashWithString(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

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
     * The output order is text1, value1, text2, value2, unlike the parameter order; for example,
     * (1, 2, "a", "b") gives a1b2.
     */
    public static String joinWithPrefix(Object value1, Object value2, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .toString();
    }

    /**
     * A multiplier of 1 returns the plain sum of the two hash codes.
     */
    public static int mixHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixString(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Returns an open builder holding text1, value1, text2, value2 and text3.
     */
    public static StringBuilder o(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder startBuilder(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /**
     * text1 comes first and value1 last, so ("z", "k=", 4, ";") builds k=4;z.
     */
    public static StringBuilder startDescription(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    /**
     * Returns an open three-part builder holding text1, value1, text2.
     */
    public static StringBuilder startWithLong(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    /**
     * This four-part overload follows the text1, value2, text2, value1 order of startDescription.
     */
    public static StringBuilder startWithLong(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    /**
     * text1 is appended before value1 even though value1 is the first parameter.
     */
    public static String surround(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Gives the same output as surround, with the value as the middle parameter.
     */
    public static String wrap(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /** The outline's builder, for callers that append more: text1 + value1 + text2 + value2 + text3. */
    public static StringBuilder builderOf3Builder(String text1, Object value1, String text2, Object value2, String text3) {
        // Creates a fresh builder on each call, so callers never share one.
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }
}
