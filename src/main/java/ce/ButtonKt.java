package ce;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Static helpers handing on to the Kotlin standard library and to the Material 3 button. */
public final class ButtonKt {
    private ButtonKt() {
    }

    public static <T> kotlin.Lazy<T> lazy(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int round(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int round(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int L(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int L(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int requireValidRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static boolean D(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /**
     * Callers pass onClick, modifier, enabled, shape, colors, contentPadding and content, then the
     * composer with the $changed and $default words of the Material 3 function itself, handed on
     * unchanged; elevation, border and interactionSource are always defaulted.
     */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, null, null, contentPadding, null, content, composer, changed, defaults);
    }
}
