package numbers;

/**
 * Number conversion used by the geometry formula evaluator; hands on to the Kotlin library.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** Rounds to the nearest long; NaN is refused (callers check for it first). */
    public static long toLong(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }
}
