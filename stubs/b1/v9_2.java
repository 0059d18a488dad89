package b1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/** material3 Slider and RangeSlider under a shrunk name. */
public final class v9_2 {
    private v9_2() {
    }

    public static void e(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished, SliderColors colors,
            MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        SliderKt.Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors,
                interactionSource, composer, changed, defaults);
    }

    /** RangeSlider with no steps and the default colours. */
    public static void b(ClosedFloatingPointRange value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, Function0 onValueChangeFinished, Composer composer, int changed) {
        SliderKt.RangeSlider(value, onValueChange, modifier, enabled, valueRange, 0, onValueChangeFinished, null,
                composer, changed, (1 << 5) | (1 << 7));
    }

    /** SliderRange(start, endInclusive) as its packed long. */
    public static long i(float start, float endInclusive) {
        return SliderKt.SliderRange(start, endInclusive);
    }
}
