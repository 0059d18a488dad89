/*
 * Composable lambda that, when invoked with a Composer, forwards its ten captured values unchanged
 * to FormFieldMessages.FieldContent, so everything rendered comes from the constructor rather than
 * from the call.
 */
package app.viewer4;

import app.document3.RgbColor;

public final class ContentSlot implements kotlin.jvm.functions.Function2 {
    public final boolean $canNavigateBack;
    public final kotlin.jvm.functions.Function0 $bg;
    public final RgbColor $startColor;
    public final RgbColor $endColor;
    public final PaneSlot slot;
    public final kotlin.jvm.functions.Function1 $onBack;
    public final kotlin.jvm.functions.Function1 $onForward;
    public final boolean $canNavigateForward;
    public final double $textPadding;
    public final kotlin.jvm.functions.Function1 $onLoadFailed;

    /**
     * Values are kept in the order FieldContent takes them, and the trailing int is not stored.
     */
    public ContentSlot(boolean z, kotlin.jvm.functions.Function0 function0, RgbColor startColor, RgbColor endColor, PaneSlot paneSlot, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, boolean z2, double d, kotlin.jvm.functions.Function1 oneArgFunction3, int i) {
        this.$canNavigateBack = z;
        this.$bg = function0;
        this.$startColor = startColor;
        this.$endColor = endColor;
        this.slot = paneSlot;
        this.$onBack = oneArgFunction;
        this.$onForward = oneArgFunction2;
        this.$canNavigateForward = z2;
        this.$textPadding = d;
        this.$onLoadFailed = oneArgFunction3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read; the last value passed is computed by f1.t_2.T from
        // the constant 196657 on every call instead of coming from the caller.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int T = f1.t_2.T(196657);
        FormFieldMessages.FieldContent(this.$canNavigateBack, this.$bg, this.$startColor, this.$endColor, this.slot, this.$onBack, this.$onForward, this.$canNavigateForward, this.$textPadding, this.$onLoadFailed, composer, T);
        return kd.o_2.a;
    }
}
