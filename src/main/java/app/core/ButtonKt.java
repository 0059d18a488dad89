/*
 * Java access to Kotlin's lazy and roundToInt.
 */
package app.core;

/** Static helpers handing on to the Kotlin standard library. */
public final class ButtonKt {

    private ButtonKt() {
    }

    /**
     * The initializer runs on the first getValue call, and its result is kept for later calls.
     */
    public static <T> kotlin.Lazy<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /**
     * Ties round up, so 2.5f gives 3 and -2.5f gives -2; NaN throws IllegalArgumentException.
     */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
