/*
 * Composable-content lambda that, when Compose calls it with a Composer, draws one
 * CropScreenKt.AdjustParamSlider. It passes the parameter, value, boolean, range and update
 * callback captured at construction.
 */
package app.viewer;

public final class FrameCallback implements kotlin.jvm.functions.Function2 {
    public final AdjustParam $this_AdjustParamRow;
    public final boolean $updateValue;
    public final kotlin.jvm.functions.Function0 $updateValue2;
    public final float $value;
    public final float $valueRange;

    public FrameCallback(AdjustParam adjustParam, float value, boolean updateValue, float valueRange, kotlin.jvm.functions.Function0 onUpdate, int flags) {
        this.$this_AdjustParamRow = adjustParam;
        this.$value = value;
        this.$valueRange = valueRange;
        this.$updateValue = updateValue;
        this.$updateValue2 = onUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Arguments go out in constructor order: value, then the boolean, then valueRange, then
        // the callback. The fields are declared in a different order.
        CropScreenKt.AdjustParamSlider(this.$this_AdjustParamRow, this.$value, this.$updateValue, this.$valueRange, this.$updateValue2, composer, f1.r_2.T(1));
        return ud.o_2.a;
    }
}
