/*
 * Forwards range clamping, list creation, a Material3 icon button and the index-overflow failure
 * to the Kotlin standard library and Compose. It holds no state.
 */
package misc;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class ResultUtils {

    private ResultUtils() {
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        // Returns the nearer bound for a value outside the range; coerceIn(7, 1, 5) gives 5. A
        // minimum above the maximum throws IllegalArgumentException.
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

    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.material3.IconButtonColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // ORs 32 into the caller's default mask, which sets bit 5. In Compose's default-argument
        // mask that bit marks the sixth argument, passed here as null, as not given, so the
        // library supplies its own value. All other bits pass through unchanged.
        androidx.compose.material3.IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed, defaults | 32);
    }

    /**
     * Calling it with no elements gives an empty list.
     */
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /**
     * Returns a read-only list holding just this element.
     */
    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /**
     * Always throws ArithmeticException, so control never returns from this call.
     */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
