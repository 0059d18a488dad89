package util;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class HashMix {

    private HashMix() {
    }

    public static void addPair(String first, Object second, java.util.List list) {
        list.add(new kotlin.Pair(first, second));
    }

    public static Integer clampInt(int minimum, int maximum, Integer value) {
        return Integer.valueOf(kotlin.ranges.RangesKt.coerceIn(value.intValue(), minimum, maximum));
    }

    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
