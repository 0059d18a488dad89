/*
 * Forwards coerceIn for int, long, float and double to the Kotlin ranges library.
 */
package app.ranges;

/** Static helpers handing on to the Kotlin standard library. */
public class RangeUtils {

    /**
     * Protected, so the class can be subclassed but not built from outside its package.
     */
    protected RangeUtils() {
    }

    /**
     * Below minimumValue gives minimumValue, above maximumValue gives maximumValue: coerceIn(15,
     * 0, 10) gives 10.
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
