package text2;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class HashUtils {

    private HashUtils() {
    }

    public static int addHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int addStringHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static StringBuilder appendAll(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String appendAll2(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    public static StringBuilder appendAll3(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    public static StringBuilder appendAll4(StringBuilder builder, String text1, Object value1, Object value2, String text2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    public static String appendAndBuild(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String appendAndClose(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String appendAndFinish(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static StringBuilder appendBuilt(StringBuilder builder, Object value1, String text1, Object value2) {
        return ((StringBuilder) value2)
                .append(builder)
                .append(value1)
                .append(text1);
    }

    public static String appendClose(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String appendClosing(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static StringBuilder appendFieldPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static StringBuilder appendFields(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String appendFields2(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    public static String appendFields3(Object value1, String text1, Object value2, String text2, Object value3) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value3)
                .toString();
    }

    public static StringBuilder appendFields4(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    public static StringBuilder appendFive(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static StringBuilder appendFour(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static StringBuilder appendFour2(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    public static StringBuilder appendFourFields(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static StringBuilder appendFourStrings(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String appendInt(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String appendIntAndBuild(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String appendIntAndClose(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String appendIntAndEnd(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String appendIntAndFinish(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String appendIntAndString(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String appendIntAndSuffix(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String appendIntClose(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String appendIntWithSuffix(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static StringBuilder appendInts(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String appendKeyValue(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendLabeled(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendLabeledLong(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static StringBuilder appendLabelled(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String appendLast(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String appendLong(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendLong(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendLongBetween(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendLongField(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendLongFields(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendLongPair(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendLongWith(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendLongWithLabels(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendLongs(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static String appendPair2(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    public static StringBuilder appendPair3(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    public static StringBuilder appendPairs(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    public static StringBuilder appendPairs2(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String appendPairs3(Object value1, String text1, Object value2, String text2, Object value3) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value3)
                .toString();
    }

    public static StringBuilder appendParts(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static StringBuilder appendStringFields(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String appendStringIntAndFinish(Object value1, Object value2, String text1, String text2, Object value3) {
        return (value3 instanceof StringBuilder ? (StringBuilder) value3 : new StringBuilder().append(value3))
                .append(value2)
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static StringBuilder appendStringPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String appendStringPair2(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    public static StringBuilder appendStringPairs(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static StringBuilder appendStrings(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String appendStrings2(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    public static String appendTail(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String appendToString(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static StringBuilder appendTwoFields(StringBuilder builder, String text1, Object value1, String text2, Object value2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    public static StringBuilder appendTwoFields2(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String appendTwoPairs(Object value1, String text1, Object value2, String text2, Object value3) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value3)
                .toString();
    }

    public static StringBuilder appendTwoStrings(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static StringBuilder appendTwoValues(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String appendWithSuffix(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static StringBuilder beginBox(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    public static StringBuilder beginFields(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String beginFieldsWithLong(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static StringBuilder beginLongPair(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    public static StringBuilder beginToString(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String buildFromParts(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder buildHeader(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String buildMargin(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String buildMessage(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1)
                .toString();
    }

    public static StringBuilder buildPrefix(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    public static StringBuilder buildPrefix(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder buildWithTrailingLong(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    public static String builder(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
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

    public static String builderOf2(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder builderOfLong(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    public static StringBuilder builderWithLong(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    public static String builderWithLong(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1)
                .toString();
    }

    public static StringBuilder builderWithLong2(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    public static int c(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combine(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineArrayHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineBytes(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineHashString(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineLong(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineString(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineStringHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineWithString(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String concat(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String concat(Object text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static StringBuilder concat(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String concat3(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static StringBuilder concatBuilder(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder concatFields(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String concatFive(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String concatFiveStrings(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String concatFormHeader(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder concatLong(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    public static String concatLong2(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String concatNumber(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value2)
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String concatPair(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String concatParts(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static StringBuilder concatParts(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String concatStrings(String text1, Object value1, String text2, Object value2, String text3) {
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

    public static String concatToBuilder2(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String concatTriple(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String concatTwo(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static StringBuilder concatWithLabels(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String concatWithLength(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    public static String concatenate(String text1, Object value1, Object text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static void d(int keyHash, androidx.compose.runtime.Composer composer, int sameKeyHash, kotlin.jvm.functions.Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            composer.updateRememberedValue(Integer.valueOf(keyHash));
            composer.apply(Integer.valueOf(sameKeyHash), block);
        }
    }

    public static String finish(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String finishBuilder(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String finishInt(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String finishWith(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String finishWithInt(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String format(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String formatParams(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String h(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static int hashCombine(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashCombineString(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashMixString(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashStep(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashString(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashStringMix(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashWith(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashWithString(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String j(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String join(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String join(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String join2(String text1, Object value1) {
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

    public static String joinParts(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String joinStrings(String text1, Object value1, Object text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String joinThree(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String joinWith(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static StringBuilder l(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    public static String l2(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static StringBuilder m(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static int mixHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixString(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixStringHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static StringBuilder newBuilder(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    public static StringBuilder newBuilder(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder newBuilderFive(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder newBuilderWithLong(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    public static String newBuilderWithStrings(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String newLongStringBuilder(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String newStringBuilder(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder newStringBuilder2(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder newStringBuilder5(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String newTagBuilder(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static StringBuilder newToStringBuilder(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String p(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String prefixWith(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String prepend(String text1, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static StringBuilder startBuilder(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    public static StringBuilder startBuilder(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    public static StringBuilder startBuilder(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String startBuilder2(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static String startBuilder2(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder startBuilder5(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String startBuilderWithLong(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String startBuilderWithLong(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static StringBuilder startFields(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String startLabeled(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder startLongBuilder(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    public static StringBuilder startLongString(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    public static String startLongString(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static StringBuilder startString(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder startToString(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder startWithLong(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    public static StringBuilder startWithLong(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    public static StringBuilder startWithStringAndLong(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    public static StringBuilder startWithStrings(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String startWithStrings2(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder startWithTwoStrings(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static int stringHashMix(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String surround(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String wrap(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    /** The outline's builder, for callers that append more: text1 + value2 + text2 + value1. */
    public static StringBuilder startLongStringBuilder(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    /** The outline's builder, for callers that append more: text1 + value1 + text2. */
    public static StringBuilder startBuilderWithLongBuilder(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    /** The outline's builder, for callers that append more: text1 + value2 + text2 + value1. */
    public static StringBuilder beginFieldsWithLongBuilder(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    /** The outline's builder, for callers that append more: text1 + value2 + text2 + value1. */
    public static StringBuilder startBuilder2Builder(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    /** The outline's builder, for callers that append more: text1 + value2 + text2 + value1. */
    public static StringBuilder l2Builder(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    /** The outline's builder, for callers that append more: text1 + value1 + text2. */
    public static StringBuilder newLongStringBuilderBuilder(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    /** The outline's builder, for callers that append more: text1 + value2 + text2 + value1. */
    public static StringBuilder builderWithLongBuilder(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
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

    /** The outline's builder, for callers that append more: text1 + value2 + text2 + value1. */
    public static StringBuilder builderBuilder(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    /** The outline's builder, for callers that append more: text1 + value1 + text2 + value2 + text3. */
    public static StringBuilder newStringBuilderBuilder(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /** The outline's builder, for callers that append more: text1 + value2 + text2 + value1. */
    public static StringBuilder startBuilderWithLongBuilder(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }

    /** a * b + c + d (an affine transform's translation term). */
    public static int mulAdd(int a, int b, int c, int d) {
        return a * b + c + d;
    }
}
