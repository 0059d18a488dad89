/*
 * Builds strings from fixed text and values, and combines two hash codes with a multiplier,
 * through static one-call helpers that keep no state between calls. The string helpers come in
 * three shapes: some start a fresh StringBuilder, some append into a builder the caller passes in,
 * and some reuse one Object argument as the builder when it already is a StringBuilder, otherwise
 * starting a new builder from that argument's text. The output order follows each append chain,
 * not the parameter order, and that order differs between helpers with similar names. Every
 * int-returning helper computes (Objects.hashCode(a) + Objects.hashCode(b)) * multiplier, where
 * null counts as 0 and overflow wraps.
 */
package strings;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class BuilderAppender {

    /**
     * No instances can be made; every member is static.
     */
    private BuilderAppender() {
    }

    /**
     * Adds the two Objects.hashCode results, then scales the sum. A null argument counts as 0, so
     * value null, other hashing to 5 and multiplier 31 give 155. Here the multiplier is the last
     * parameter, unlike the (value, multiplier, other) helpers below.
     */
    public static int addArrayHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * The multiplier sits between the two objects. Addition commutes, so swapping value and other
     * never changes the result. Integer 2 and Integer 3 with multiplier 31 give (2 + 3) * 31 =
     * 155.
     */
    public static int addHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * When value is a List, Objects.hashCode uses the list's own hashCode, so lists with equal
     * contents contribute equally. By the List contract an empty list hashes to 1, so with other
     * null and multiplier 31 the result is 31.
     */
    public static int addList(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * The int arithmetic wraps on overflow without any error. Hashes summing to Integer.MAX_VALUE,
     * multiplied by 2, give -2.
     */
    public static int addListHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * A multiplier of 0 yields 0 for any pair, and a multiplier of 1 yields the plain sum of the
     * two hashes.
     */
    public static int addObject(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * The sum is formed before multiplying, so the multiplier scales both hashes. Boolean.TRUE
     * (hash 1231) with null and multiplier 31 gives 38161.
     */
    public static int addObjectHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * text1 is the first parameter but is written last; the output is value1, then value2, then
     * text1. If value1 is already a StringBuilder, that builder grows in place and is converted,
     * so the caller's builder keeps the added text. Otherwise a new builder starts from value1's
     * text, so ("]", 4, 2) gives "42]".
     */
    public static String append(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Output order is value1, value2, text1, value3, text2. A null value or null text is appended
     * as the four letters null, as StringBuilder does, so ("a", null, "=", 1, ")") gives
     * "anull=1)".
     */
    public static String append(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Output order is value1, value2, text1, the same as the three-argument append above, but here
     * text1 is also the last parameter.
     */
    public static String append2(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * When value1 is a StringBuilder, it is mutated and its whole accumulated text is returned,
     * not just the parts added by this call.
     */
    public static String appendAll(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Parameters follow append(String, Object, Object), so text1 is written after value2. ("!",
     * "go", 2) gives "go2!".
     */
    public static String appendAndBuild(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Writes into the given builder; a null builder throws NullPointerException. The returned
     * String is a snapshot, so later appends to builder do not change it.
     */
    public static String appendAndBuild(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Adds value1, then text1, and returns the builder's full text. A builder holding "x=" with 3
     * and ";" returns "x=3;".
     */
    public static String appendAndBuild2(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Unlike the StringBuilder-typed overloads, value1 is itself the first piece or the builder,
     * so one more value comes before text1.
     */
    public static String appendAndBuild2(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Writes value1, value2, then text1. With a fresh builder, (")", "(", 9) gives "(9)".
     */
    public static String appendAndClose(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Writes value1, value2, text1, with the text last both as a parameter and in the output.
     */
    public static String appendAndClose2(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Appends to the caller's builder and converts it; the builder keeps the appended text after
     * the call returns.
     */
    public static String appendAndClose3(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * value1 decides whether a new builder is made; the result is value1, value2, text1.
     */
    public static String appendAndFinish(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Adds value1, text1, value2, text2 after whatever builder already holds. An empty builder
     * with (1, ", ", 2, ")") gives "1, 2)".
     */
    public static String appendAndFinish(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Boolean arguments are written as true or false, so (true, "/", false, "]") adds
     * "true/false]".
     */
    public static String appendBoolPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Always starts a new builder. A StringBuilder passed as value1 is copied as text, not
     * extended, and the caller's builder is left unchanged.
     */
    public static String appendBoolPair2(Object value1, Object value2, String text1, Object value3, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * value1 is reused when it is a StringBuilder; appendBoolPair2 with the same arguments never
     * reuses it.
     */
    public static String appendBoolTail(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * The content of builder before the call stays as the prefix of the returned text.
     */
    public static String appendBoolWithTail(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Returns the same builder instead of a String, so calls can be chained; no text is copied
     * until the caller converts it.
     */
    public static StringBuilder appendBooleanAndObject(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Mutates and converts the caller's builder; two values joined by text1 and closed by text2.
     */
    public static String appendBooleanPairAndFinish(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Same chain as appendBooleanPairAndFinish. Boolean.FALSE and Boolean.TRUE are written as
     * false and true.
     */
    public static String appendBooleansAndFinish(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Writes value1, value2, then text1. A null value2 adds null before the closing text.
     */
    public static String appendClose(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * With a fresh builder, ("}", "{", "k") gives "{k}".
     */
    public static String appendClosing(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Returns builder itself, so a field piece is added without converting to String.
     */
    public static StringBuilder appendField(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * value1, text1, value2, text2 are added in that order, and the same builder is returned.
     */
    public static StringBuilder appendFields(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * When value1 is not a StringBuilder, a new builder begins with value1's text; the five pieces
     * follow the append order.
     */
    public static String appendFields2(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Text-led order text1, value1, text2, value2, text3, in a new builder. ("P(", 1, ", ", 2,
     * ")") gives "P(1, 2)".
     */
    public static String appendFields3(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    /**
     * Starts with text and ends with value2, so no closing text is added here; the builder is
     * returned for further appends.
     */
    public static StringBuilder appendFields4(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    /**
     * Adds value1 and text1, then returns the builder's whole text.
     */
    public static String appendFinal(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * The builder source is the last parameter, value3, not value1. Output is value3, value1,
     * text1, value2, text2, so (true, 5, "=", ")", "f") gives "ftrue=5)".
     */
    public static String appendFlag(Object value1, Object value2, String text1, String text2, Object value3) {
        return (value3 instanceof StringBuilder ? (StringBuilder) value3 : new StringBuilder().append(value3))
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Writes into the caller's builder; the result includes every piece the builder held before
     * the call.
     */
    public static String appendFlagsAndBuild(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * A Float is written in Float.toString form, so 1.5f gives "1.5" and 1.0f gives "1.0".
     */
    public static String appendFloat(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Two-piece tail on the caller's builder; the full builder text is returned.
     */
    public static String appendFloatAndClose(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Same chain as appendFloatAndClose: value1, then text1, then the whole text.
     */
    public static String appendFloatAndString(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Integers are written in decimal with a leading minus when negative, so (-3, "x", 4, ")")
     * adds "-3x4)". The builder is returned unconverted.
     */
    public static StringBuilder appendIntFields(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Converts after appending; the builder still holds the new text afterwards.
     */
    public static String appendIntPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * value1 reused as the builder when it is a StringBuilder; otherwise a fresh one starts with
     * its text.
     */
    public static String appendIntPair2(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Same output order as appendIntPair: value1, text1, value2, text2.
     */
    public static String appendIntPairAndClose(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * ("(", 7, ", ", 8, ")") gives "(7, 8)" because value1 supplies the opening text.
     */
    public static String appendIntPairAndFinish(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Adds four pieces to the caller's builder; a null builder throws NullPointerException.
     */
    public static String appendIntPairAndFinish2(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Text-led order on an existing builder: text1, value1, text2, value2. The builder comes back
     * for chaining.
     */
    public static StringBuilder appendIntPairs(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    /**
     * Values are written with String.valueOf, so any type is accepted and null becomes null.
     */
    public static String appendIntegers(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Same four-piece chain as appendIntegers, returning the full text.
     */
    public static String appendInts(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * No trailing text is added; the returned builder ends with value2.
     */
    public static StringBuilder appendInts2(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    /**
     * When value1 is a StringBuilder it is mutated, so repeated calls on it keep accumulating
     * text.
     */
    public static String appendIntsAndClose(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Always a new builder, so value1 is copied as text even when it is a StringBuilder.
     */
    public static String appendIntsAndFinish(Object value1, Object value2, String text1, Object value3, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * The builder keeps all appended text; the String returned is its full content.
     */
    public static String appendIntsToString(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Builds into value2, cast to StringBuilder: any other type throws ClassCastException, and
     * null throws NullPointerException on the first append. The text of builder goes first, then
     * value1 and text1. value2 itself is returned, so builder is only read, not changed.
     */
    public static StringBuilder appendJoined(StringBuilder builder, Object value1, String text1, Object value2) {
        return ((StringBuilder) value2)
                .append(builder)
                .append(value1)
                .append(text1);
    }

    /**
     * Label-style pair added in place; the same builder is returned.
     */
    public static StringBuilder appendLabeled(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Output is value1, value2, text1. ("]", "[", "z") gives "[z]".
     */
    public static String appendLast(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Finishes the caller's builder with value1 and text1 and returns its full text.
     */
    public static String appendLast2(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * New builder each call; value1 is written as text even if it is a builder.
     */
    public static String appendLastFlag(Object value1, Object value2, String text1, Object value3, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * text1 closes the output after value2, so ("]", "list=[", 3) gives "list=[3]".
     */
    public static String appendList(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Same order as appendList: value1, value2, text1.
     */
    public static String appendListAndClose(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * value1 reused when it is a StringBuilder, so the caller's builder ends with text1
     * afterwards.
     */
    public static String appendListSuffix(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Returns the builder itself; the pair is added without building a String.
     */
    public static StringBuilder appendPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Five pieces in append order; a StringBuilder in value1 is extended rather than copied.
     */
    public static String appendPair2(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * ("{", "a", ":", 1, "}") gives "{a:1}".
     */
    public static String appendPairAndClose(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Appends to the given builder and returns its entire text.
     */
    public static String appendPairAndClose2(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Same chain as appendPairAndClose2; the builder's earlier text leads the result.
     */
    public static String appendPairToString(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * A String in value1 and a Boolean in value2 both go through append(Object); the builder is
     * returned.
     */
    public static StringBuilder appendStringAndBoolean(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Output is value1, value2, text1, with the suffix last despite being the first parameter.
     */
    public static String appendSuffix(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Four pieces: value1, value2, text1, value3, with no closing text. (null, 1, "#", 2) gives
     * "null1#2".
     */
    public static String appendTagged(Object value1, Object value2, String text1, Object value3) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .toString();
    }

    /**
     * Adds the tail to the caller's builder and returns its full text.
     */
    public static String appendTail(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * The builder source is value3, and value1 and value2 come out reversed: value3, value2,
     * text1, value1, text2. (1, 2, ":", "]", "[") gives "[2:1]".
     */
    public static String appendTail2(Object value1, Object value2, String text1, String text2, Object value3) {
        return (value3 instanceof StringBuilder ? (StringBuilder) value3 : new StringBuilder().append(value3))
                .append(value2)
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Always a new builder; order value1, value2, text1, value3, text2.
     */
    public static String appendTail3(Object value1, Object value2, String text1, Object value3, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Same order as appendFlag: value3 first, then value1, text1, value2, text2.
     */
    public static String appendTextAndFinish(Object value1, Object value2, String text1, String text2, Object value3) {
        return (value3 instanceof StringBuilder ? (StringBuilder) value3 : new StringBuilder().append(value3))
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Same four-piece order as appendTagged, with value1 reused when it is a StringBuilder.
     */
    public static String appendTo(Object value1, Object value2, String text1, Object value3) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .toString();
    }

    /**
     * Text-led pair on an existing builder, returned without conversion.
     */
    public static StringBuilder appendTwo(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    /**
     * Value-led pair on an existing builder, ending with text2; returns the builder.
     */
    public static StringBuilder appendTwo2(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * Appends and converts; the builder is left holding the added text.
     */
    public static String appendTwoAndBuild(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * (1, "x", 2, "") adds "1x2"; an empty text2 adds nothing.
     */
    public static StringBuilder appendTwoInts(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * value1 becomes or supplies the builder; then value2, text1, value3, text2.
     */
    public static String appendTwoInts2(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Returns the builder ending with value2, with no closing text.
     */
    public static StringBuilder appendTwoInts3(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    /**
     * Four-piece chain on the caller's builder, ending in a String snapshot.
     */
    public static String appendTwoIntsAndClose(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Same chain as appendTwoIntsAndClose.
     */
    public static String appendTwoIntsAndFinish(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Five pieces with value1 as builder source, like finishWithTwoInts.
     */
    public static String appendTwoIntsAndFinish2(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * (5, "px") gives "5px"; a null value gives "nullpx".
     */
    public static String appendUnit(Object value1, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * value1, value2, then text1; a reused StringBuilder in value1 keeps the text afterwards.
     */
    public static String appendWithSuffix(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Same five-piece chain as finishPair, including reuse of a StringBuilder in value1.
     */
    public static String appendXrefTail(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Same arithmetic as mix: (hash(value) + hash(other)) * multiplier, with the multiplier as the
     * middle parameter.
     */
    public static int b(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Returns a new builder holding text1, value1, text2, value2, text3, open for more appends.
     */
    public static StringBuilder buildFields(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /**
     * Same pieces as buildFields; the builder is returned unconverted.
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
     * Converts the same five pieces to a String; ("A[", 1, ", ", 2, "]") gives "A[1, 2]".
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
     * Output is value1, value2, then text1.
     */
    public static String closeWith(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Parameter order value, multiplier, other; the result does not depend on which object comes
     * first.
     */
    public static int combine(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Multiplier last. For an array argument, Objects.hashCode uses the array's identity hash, not
     * its contents.
     */
    public static int combineBytesHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * (hash(value) + hash(other)) * multiplier; two nulls give 0 whatever the multiplier.
     */
    public static int combineHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * A List argument contributes its content-based hashCode.
     */
    public static int combineList(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same formula as combineList.
     */
    public static int combineListHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Any Object is accepted; null contributes 0.
     */
    public static int combineObject(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Multiplier last; for Sets, equal contents hash equally, so this result depends only on
     * content.
     */
    public static int combineSet(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same formula as combineList, with the multiplier in the middle.
     */
    public static int combineWithList(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Two pieces in a new builder: value1 then text1.
     */
    public static String concat(Object value1, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * The first parameter is typed Object despite its name, so any value can lead; output is
     * text1, value1, text2.
     */
    public static String concat(Object text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Alternating pieces: value1, text1, value2, text2, value3.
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
     * (null, null) gives "nullnull", never an empty string.
     */
    public static String concat2(Object value1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .toString();
    }

    /**
     * Five values in order with no separators; (1, 2, 3, 4, 5) gives "12345".
     */
    public static String concat2(Object value1, Object value2, Object value3, Object value4, Object value5) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(value3)
                .append(value4)
                .append(value5)
                .toString();
    }

    /**
     * Same alternating order as the five-argument concat.
     */
    public static String concatAll(Object value1, String text1, Object value2, String text2, Object value3) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value3)
                .toString();
    }

    /**
     * (3, " of ", 5, " in ", "set") gives "3 of 5 in set".
     */
    public static String concatFive(Object value1, String text1, Object value2, String text2, Object value3) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value3)
                .toString();
    }

    /**
     * (7, " items") gives "7 items".
     */
    public static String concatIntString(Object value1, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * New builder; value1 and value2 are written together with no text between them.
     */
    public static String concatParts(Object value1, Object value2, String text1, Object value3, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * (1, 2, "-", 3, ".") gives "12-3.".
     */
    public static String concatTwoInts(Object value1, Object value2, String text1, Object value3, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * value1, value2, then text1, always in a new builder.
     */
    public static String concatWithSuffix(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * (4, "x") gives "4x".
     */
    public static String countWithSuffix(Object value1, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Multiplier last; the same formula as mixArray.
     */
    public static int d(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * value1 reused when it is a StringBuilder; output value1, value2, text1.
     */
    public static String finish(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Same order as appendTail2: value3, value2, text1, value1, text2.
     */
    public static String finish(Object value1, Object value2, String text1, String text2, Object value3) {
        return (value3 instanceof StringBuilder ? (StringBuilder) value3 : new StringBuilder().append(value3))
                .append(value2)
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * The builder source is the last parameter, value2, and it comes first: value2, value1, text1.
     * (3, "]", "[") gives "[3]".
     */
    public static String finish2(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Appends four pieces to the caller's builder and returns its whole text.
     */
    public static String finish2(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Same chain as append2.
     */
    public static String finish3(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Two-piece finish on the caller's builder.
     */
    public static String finish4(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * New builder every time; value1 and value2 are written back to back.
     */
    public static String finishAppend(Object value1, Object value2, String text1, Object value3, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Boolean values are written as true or false into the caller's builder.
     */
    public static String finishBoolean(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * The returned String includes the builder's earlier content.
     */
    public static String finishBuilder(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Same four-piece chain as finishBuilder.
     */
    public static String finishFields(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * value1 reused when it is a StringBuilder; otherwise a new builder starts with its text.
     */
    public static String finishInts(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * ("(", "x", "=", 1, ")") gives "(x=1)".
     */
    public static String finishPair(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Appends and converts; the builder remains usable with the new text at its end.
     */
    public static String finishString(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Output is value1, value2, text1.
     */
    public static String finishWith(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Same chain as finishBoolean.
     */
    public static String finishWithBooleans(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Same order as appendFlag: value3 first, then value1, text1, value2, text2.
     */
    public static String finishWithField(Object value1, Object value2, String text1, String text2, Object value3) {
        return (value3 instanceof StringBuilder ? (StringBuilder) value3 : new StringBuilder().append(value3))
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * value1 and text1 are added, then the full text is returned.
     */
    public static String finishWithFloat(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Always a new builder; value1, value2, text1.
     */
    public static String finishWithFloat2(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * text1 is written after value2, closing the list text.
     */
    public static String finishWithList(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * value1 reused when it is a StringBuilder; five pieces in append order.
     */
    public static String finishWithTwoInts(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Same four-piece chain on the caller's builder.
     */
    public static String finishWithTwoInts2(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * (2.5, "s") gives "2.5s".
     */
    public static String format(Object value1, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * (0, " rows") gives "0 rows".
     */
    public static String formatCount(Object value1, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * text1 is the separator, written between the two values despite being the last parameter. (1,
     * 2, "x") gives "1x2".
     */
    public static String formatPair(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    /**
     * value1, text1, value2, text2, value3, in a new builder.
     */
    public static String formatPhrase(Object value1, String text1, Object value2, String text2, Object value3) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value3)
                .toString();
    }

    /**
     * Same order as appendTail2: value3, value2, text1, value1, text2.
     */
    public static String h(Object value1, Object value2, String text1, String text2, Object value3) {
        return (value3 instanceof StringBuilder ? (StringBuilder) value3 : new StringBuilder().append(value3))
                .append(value2)
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /**
     * Same formula as mix, with the multiplier in the middle.
     */
    public static int hashAnyMix(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Multiplier last; a byte[] contributes its identity hash, not a content hash.
     */
    public static int hashBytes(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Null on both sides gives 0.
     */
    public static int hashCombine(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * A List contributes its content-based hashCode.
     */
    public static int hashCombineList(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same formula as hashCombineList.
     */
    public static int hashList(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same formula; the result wraps on int overflow.
     */
    public static int hashListMix(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * (hash(value) + hash(other)) * multiplier, with null counting as 0.
     */
    public static int hashObject(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same formula as hashObject.
     */
    public static int hashObjectMix(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Integer 10 and null with multiplier 31 give 310.
     */
    public static int hashStep(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same formula; a multiplier of 0 gives 0.
     */
    public static int hashValue(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same formula, with the multiplier in the middle.
     */
    public static int hashWith(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same formula as hashWith.
     */
    public static int hashWithList(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Alternating pieces value1, text1, value2, text2, value3, as in concatAll.
     */
    public static String i(Object value1, String text1, Object value2, String text2, Object value3) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value3)
                .toString();
    }

    /**
     * (3, " px") gives "3 px".
     */
    public static String intWithText(Object value1, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * value1 reused when it is a StringBuilder; output value1, value2, text1.
     */
    public static String j(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * text1 is the separator between the values. ("a", "b", ", ") gives "a, b".
     */
    public static String join(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    /**
     * Same as join: value1, text1, value2.
     */
    public static String joinInts(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    /**
     * Same separator placement as join.
     */
    public static String joinPair(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    /**
     * Output is value1, value2, then text1.
     */
    public static String joinWithSuffix(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Four-piece chain on the caller's builder, returned as its full text.
     */
    public static String l(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * Builds the message as text1 followed by value1, logs it at warning level under tag text2,
     * and returns it. ("Unknown code ", 42, tag) logs and returns "Unknown code 42".
     */
    public static String logUnknownCode(Object value1, String text1, String text2) {
        // String concatenation writes a null text1 or value1 as null text, so the message itself
        // is never null.
        String message = text1 + value1;
        // The warning is logged before the message is returned, which needs the Android runtime's
        // Log class.
        android.util.Log.w(text2, message);
        return message;
    }

    /**
     * Same chain as l: value1, text1, value2, text2 added to the builder, then converted.
     */
    public static String m(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    /**
     * The multiplier scales the sum of both hashes, not just one of them.
     */
    public static int mix(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Multiplier last; for arrays, Objects.hashCode uses the identity hash.
     */
    public static int mixArray(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same formula as mixArray.
     */
    public static int mixArrayHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same formula as mixArray; two different byte arrays with equal contents usually hash
     * differently here.
     */
    public static int mixBytes(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same formula as mix, with the multiplier in the middle.
     */
    public static int mixHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Multiplier last; same result as mixHash given the same three values.
     */
    public static int mixHash2(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * A List contributes its content-based hashCode.
     */
    public static int mixList(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Null contributes 0 on either side.
     */
    public static int mixObject(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Same formula as mixObject.
     */
    public static int mixObjectHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * New builder with text1, value1, text2, value2, text3, returned for more appends.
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
     * Same pieces as newBuilder.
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
     * Converts those five pieces straight to a String.
     */
    public static String startAppend(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    /**
     * Same pieces as start, returned as a builder.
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
     * (9, "%") gives "9%".
     */
    public static String suffixed(Object value1, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Returns the caller's builder after adding value1, text1, value2, text2.
     */
    public static StringBuilder u(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /**
     * (1, "st") gives "1st".
     */
    public static String withSuffix(Object value1, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * (12, "kg") gives "12kg".
     */
    public static String withUnit(Object value1, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .toString();
    }

    /** The outline's builder, for callers that append more: text1 + value1 + text2 + value2 + text3. */
    public static StringBuilder builderOf2Builder(String text1, Object value1, String text2, Object value2, String text3) {
        // Returns the builder unconverted, so its text matches what builderOf2 returns but can
        // still be extended.
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }
}
