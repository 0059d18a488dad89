package app.viewer;

import app.navigation.MathUtils;

/**
 * Slider content that hands the value's position in its range, plus both colors, to a
 * CanvasStrokeLambda.
 */
public final class AnimatedColorContent implements kotlin.jvm.functions.Function3 {
    public final long endColor;
    public final long startColor;

    public AnimatedColorContent(long startColor, long endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object stateArg, Object composerArg, Object flagsArg) {
        androidx.compose.material3.SliderState sliderState = (androidx.compose.material3.SliderState) stateArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        le.k_2.g(sliderState, "state");
        kotlin.ranges.ClosedFloatingPointRange<Float> floatRange = sliderState.getValueRange();
        // When bits 1 and 2 are both clear, sets 4 or 2 from the changed or changedInstance result, and bit 3 picks
        // which of the two is asked.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(sliderState) : composer.changedInstance(sliderState)) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            float floatValue = ((Number) floatRange.getEndInclusive()).floatValue() - ((Number) floatRange.getStart()).floatValue();
            // Position of the current value within the range, clamped to [0, 1]
            float f = 0.0f;
            // An empty or inverted range (span 0 or less) leaves the position at 0 and skips the
            // division. For range 0..10, a value of 2.5 gives 0.25 and a value of 12 gives 1.
            if (floatValue > 0.0f) {
                f = MathUtils.coerceIn((sliderState.getValue() - ((Number) floatRange.getStart()).floatValue()) / floatValue, 0.0f, 1.0f);
            }
            androidx.compose.ui.Modifier modifier = y.q2_2.g(y.q2_2.e(v1.o_2.g, 1.0f), 4);
            long start = this.startColor;
            // The non-short-circuit | makes every changed call run on each pass. The lambda is
            // rebuilt only when a color or the position changed, or nothing is stored yet;
            // otherwise the stored one is reused.
            boolean changed = composer.changed(start) | composer.changed(f);
            long end = this.endColor;
            boolean changed2 = changed | composer.changed(end);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == f1.l_2.a) {
                rememberedValue = new CanvasStrokeLambda(f, start, end);
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.foundation.CanvasKt.Canvas(modifier, (kotlin.jvm.functions.Function1) rememberedValue, composer, 6);
            return ud.o_2.a;
        }
        composer.skipToGroupEnd();
        return ud.o_2.a;
    }
}
