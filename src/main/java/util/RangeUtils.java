/*
 * Clamps int, long, float and double values into a range through Kotlin's coerceIn. The clampInt
 * and clampLong families are the same overloads under two names, so the argument types, not the
 * method name, pick the numeric type.
 */
package util;

/** Static helpers handing on to the Kotlin standard library. */
public final class RangeUtils {

    private RangeUtils() {
    }

    public static int clampInt(int value, int minimumValue, int maximumValue) {
        // For example, value -5 with the range 0..100 gives 0, and 50 stays 50; Kotlin throws
        // IllegalArgumentException when minimumValue is greater than maximumValue.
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

    public static int clampLong(int value, int minimumValue, int maximumValue) {
        // Despite its name, this overload takes and returns int.
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long clampLong(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float clampLong(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double clampLong(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
