package shared.reader;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static int addBoolean(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int addBooleanHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int addFloat(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int addHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int addLong(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int addLongHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int addObjectHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String appendAndClose(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    public static String appendAndClose2(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String appendAndToString(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String appendClosing(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    public static StringBuilder appendIntAndBool(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static StringBuilder appendIntAndBoolean(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String appendIntBool(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    public static String appendIntThenBoolean(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    public static String appendNullable(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    public static StringBuilder appendPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String appendRange(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String appendToString(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String attributeOr(Object value1, String text1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .toString();
    }

    public static String beginImage(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static long blockCount(long value, long divisor, long one, long sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static int blockCount(int value, int divisor, int one, int sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static String buildDescription(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder buildFields(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder buildHeader(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String buildImageDict(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder buildImageHeader(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String buildIntPair(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder buildPrefix(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder buildPrefix2(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder buildRunHeader(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder buildString(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder buildWithInts(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder builderOf(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder builderOfInts(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder builderWithTwoInts(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static long ceilDiv(long value, long divisor, long one, long sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static int ceilDiv(int value, int divisor, int one, int sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static long ceilDivInt(long value, long divisor, long one, long sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static int ceilDivInt(int value, int divisor, int one, int sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static long ceilDivLong(long value, long divisor, long one, long sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static int ceilDivLong(int value, int divisor, int one, int sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static long ceilDivide(long value, long divisor, long one, long sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static int ceilDivide(int value, int divisor, int one, int sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static <T> T checkArg(T value, String name, T sameValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, name);
        return sameValue;
    }

    public static <T> T checkArgument(T value, String name, T sameValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, name);
        return sameValue;
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRange(int offset, int length, int size) {
        if (offset < 0 || length < 0 || offset > size - length) {
            throw new IndexOutOfBoundsException("offset: " + offset + ", length: " + length + ", size: " + size);
        }
    }

    public static <T> T checkedParameter(T value, String name, T sameValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, name);
        return sameValue;
    }

    public static String checkedSubstring(int end, int extra, int start, String text, String expression) {
        return text.substring(start, end + extra);
    }

    public static <T> T checkedTransform(T value, String name, T sameValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, name);
        return sameValue;
    }

    public static <T> T checkedTrim(T value, String name, T sameValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, name);
        return sameValue;
    }

    public static <T> T checkedValue(T value, String name, T sameValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, name);
        return sameValue;
    }

    public static long clampedQuotient(long value, long divisor, long one, long sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static int clampedQuotient(int value, int divisor, int one, int sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static String closeWith(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    public static int combine(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static long combine(long value, long divisor, long one, long sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static int combine(int value, int divisor, int one, int sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static String combine(Object value1, String text1, Object value2, Object value3, Object value4) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value1, text1);
        ((androidx.compose.runtime.MutableState) value4).setValue(kotlin.text.StringsKt.take((String) value2, (Integer) value3));
        return null;
    }

    public static int combine2(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String combine2(String text1, Object value1, String text2, Object value2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .toString();
    }

    public static int combineBool(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineBoolean(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineFlag(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineFloat(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineInt(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineLong(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineLongHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineWithFlag(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String concat(String text1, Object value1, Object text2, Object value2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .toString();
    }

    public static String concat(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String concat2(String text1, Object value1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static String concatFour(String text1, Object value1, String text2, Object value2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .toString();
    }

    public static StringBuilder concatIntFields(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String concatIntPair(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String concatParts(String text1, Object value1, Object value2, Object value3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(value2)
                .append(value3)
                .toString();
    }

    public static long countTiles(long value, long divisor, long one, long sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static int countTiles(int value, int divisor, int one, int sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static int d(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static StringBuilder describe(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static long divideRoundingUp(long value, long divisor, long one, long sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static int divideRoundingUp(int value, int divisor, int one, int sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static int f(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String finish(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String finishIntPairBuilder(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String finishWith(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    public static String finishWithObject(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String finishWithValue(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    public static String finishWithValue2(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    public static StringBuilder formatFields(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String formatIntPair(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String formatPair(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String formatPredictorParams(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String formatRange(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder formatTriplet(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String formatTwoInts(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static int hash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashBoolMix(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashBoolean(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashBooleanMix(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashCombine(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashCombineBool(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashCombineBoolean(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashCombineLong(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashFloat(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashFloatMix(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashLong(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashLongMix(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashStep(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashStep2(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashStepBoolean(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashString(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashWithBoolean(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int i(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String join(String text1, Object value1, Object text2, Object value2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .toString();
    }

    public static StringBuilder joinFields(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String joinIntPair(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String joinPair(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String l(int end, int extra, int start, String text, String expression) {
        return text.substring(start, end + extra);
    }

    public static String labelledFields(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static float lerp(float start, float stop, float fraction) {
        return androidx.compose.ui.util.MathHelpersKt.lerp(start, stop, fraction);
    }

    public static float lerp(float value, float base, float fraction, float offset) {
        return (value - base) * fraction + offset;
    }

    public static <T> T m(T value, String name, T sameValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, name);
        return sameValue;
    }

    public static int mix(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixBoolean(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixBooleanHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixFloat(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixInt(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixLong(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixLongHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixObject(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static <T> T mixStrings(T value, String name, T sameValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, name);
        return sameValue;
    }

    public static StringBuilder newBuilder(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder newBuilderWithDims(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder newBuilderWithInts(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder newBuilderWithTwoInts(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder newIntPairBuilder(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder newIntStringBuilder(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder newStringBuilder(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder newStringBuilder3(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder openBuilder(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder pairBuilder(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static long quotient(long value, long divisor, long one, long sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static int quotient(int value, int divisor, int one, int sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static StringBuilder r(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static long roundUpDivide(long value, long divisor, long one, long sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static int roundUpDivide(int value, int divisor, int one, int sameDivisor) {
        return (value + divisor - one) / sameDivisor;
    }

    public static String sliceHex(int end, int extra, int start, String text, String expression) {
        return text.substring(start, end + extra);
    }

    public static StringBuilder startBuilder(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String startBuilder2(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder startFields(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String startIntPair(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder startIntPair2(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1)
                .append(text3);
    }

    public static StringBuilder startIntPairBuilder(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder startIntPairBuilder2(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder startIntsBuilder(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String startPair(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder startPairBuilder(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder startRecord(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String startRecord2(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder startToString(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder startTwoIntFields(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder startWithInts(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder startWithTwoInts(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String startWithTwoInts2(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String substring(int end, int extra, int start, String text, String expression) {
        return text.substring(start, end + extra);
    }

    public static String substringAt(int end, int extra, int start, String text, String expression) {
        return text.substring(start, end + extra);
    }

    public static String substringChecked(int end, int extra, int start, String text, String expression) {
        return text.substring(start, end + extra);
    }

    public static String substringSafe(int end, int extra, int start, String text, String expression) {
        return text.substring(start, end + extra);
    }

    public static String toRadixString(int radix, int value, int checkedRadix, String expression) {
        String text = Integer.toString(value, kotlin.text.CharsKt.checkRadix(checkedRadix));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    public static void toRadixString(int keyHash, androidx.compose.runtime.Composer composer, int sameKeyHash, kotlin.jvm.functions.Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            composer.updateRememberedValue(Integer.valueOf(keyHash));
            composer.apply(Integer.valueOf(sameKeyHash), block);
        }
    }

    public static void toStringRadix(int keyHash, androidx.compose.runtime.Composer composer, int sameKeyHash, kotlin.jvm.functions.Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            composer.updateRememberedValue(Integer.valueOf(keyHash));
            composer.apply(Integer.valueOf(sameKeyHash), block);
        }
    }

    public static String twoIntsBuilder(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    /** The outline's builder, for callers that append more: text1 + value1 + text2 + value2 + text3. */
    public static StringBuilder startRecord2Builder(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder buildWithIntAndLong(Object value2, String text1, String text2, Object value1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2);
    }

    public static StringBuilder startFields(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    public static String finishString(String text1, Object value1, String text2, StringBuilder builder) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }
}
