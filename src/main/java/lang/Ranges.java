/*
 * Clamps numbers into a closed range and builds half-open int ranges, all through kotlin.ranges.
 * The clampDouble and clampInt families behave the same: each has int, long, float and double
 * overloads that call coerceIn.
 */
package lang;

/** Static helpers handing on to the Kotlin standard library. */
public final class Ranges {

    private Ranges() {
    }

    /**
     * Returns minimumValue when value is below it, maximumValue when value is above it, else value
     * itself; coerceIn throws IllegalArgumentException when minimumValue exceeds maximumValue.
     * Example: 15 in [0, 10] gives 10, and -3 gives 0.
     */
    public static int clampDouble(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long clampDouble(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float clampDouble(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double clampDouble(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static int clampInt(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long clampInt(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float clampInt(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double clampInt(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /**
     * Half-open range from start to end - 1: until(0, 3) covers 0, 1 and 2, and until(3, 3) is
     * empty.
     */
    public static kotlin.ranges.IntRange until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }
}
