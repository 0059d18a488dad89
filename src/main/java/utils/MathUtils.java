/*
 * Caps numbers from above for the four numeric types, using Kotlin's coerceAtMost.
 */
package utils;

/** Static helpers handing on to the Kotlin standard library. */
public final class MathUtils {

    private MathUtils() {
    }

    /**
     * Returns the smaller of value and bound: coerceAtMost(12, 10) gives 10, and coerceAtMost(7,
     * 10) gives 7.
     */
    public static int coerceAtMost(int value, int bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static long coerceAtMost(long value, long bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static float coerceAtMost(float value, float bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static double coerceAtMost(double value, double bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }
}
