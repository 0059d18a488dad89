package app.io;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class HashMix {

    private HashMix() {
    }

    public static Integer clampInteger(int minimum, int maximum, Integer value) {
        return Integer.valueOf(kotlin.ranges.RangesKt.coerceIn(value.intValue(), minimum, maximum));
    }
}
