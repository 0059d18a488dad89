/*
 * Forwards character, rounding, lazy-value and set helpers to the Kotlin standard library as
 * static methods.
 */
package app.ui;

import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class ButtonKt {

    private ButtonKt() {
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    public static <T> kotlin.Lazy<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /**
     * Rounds halves up, so 2.5f gives 3 and -2.5f gives -2. NaN throws IllegalArgumentException,
     * and values beyond the int range clamp to its limits.
     */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /**
     * Keeps first-seen order and drops duplicates, so ("b", "a", "b") gives [b, a].
     */
    public static <T> Set<T> setOf(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static <T> Set<T> setOf(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static String pathOf(String text1) {
        return new StringBuilder()
                .append(text1)
                .toString();
    }
}
