/*
 * Clamps int, long, float and double values into a closed range through Kotlin's coerceIn. Each
 * clamp overload behaves exactly like the coerceIn overload with the same types.
 */
package mathutil;

/** Static helpers handing on to the Kotlin standard library. */
public class ResultUtils {

    protected ResultUtils() {
    }

    /**
     * Returns the bound when the value lies outside it; clamp(15, 0, 10) gives 10 and clamp(-3, 0,
     * 10) gives 0. A minimum above the maximum throws IllegalArgumentException.
     */
    public static int clamp(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long clamp(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /**
     * The floating-point overloads also throw when minimumValue is greater than maximumValue.
     */
    public static float clamp(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double clamp(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /**
     * A value already inside the range is returned unchanged; coerceIn(4, 0, 10) gives 4.
     */
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long coerceIn(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double coerceIn(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
