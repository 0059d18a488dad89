package lf;

import java.util.List;
import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class HashMix {

    private HashMix() {
    }

    public static <A, B> void addPair(A first, B second, List<kotlin.Pair<A, B>> list) {
        list.add(kotlin.TuplesKt.to(first, second));
    }

    public static String applyMaxLength(Object value1, String text1, Object value2, Object value3, Object value4) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value1, text1);
        ((androidx.compose.runtime.MutableState) value4).setValue(kotlin.text.StringsKt.take((String) value2, (Integer) value3));
        return null;
    }

    public static int c(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String checkedTail(int end, int extra, int start, String text, String expression) {
        return text.substring(start, end + extra);
    }

    public static int combine(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineBoolean(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineBooleanHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int d(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int e(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int hashBoolean(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mix(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mix2(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixBoolean(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixFloat(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixLong(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /** Iterator over start..end (inclusive) by step. */
    public static java.util.Iterator rangeIterator(int start, int end, int step) {
        return kotlin.ranges.IntProgression.Companion.fromClosedRange(start, end, step).iterator();
    }

    public static void increment(androidx.compose.runtime.MutableIntState state, int amount) {
        state.setIntValue(state.getIntValue() + amount);
    }
}
