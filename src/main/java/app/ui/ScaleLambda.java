/*
 * Captures the arguments of one RibbonSpacer.apply call and replays it when invoked with a
 * Composer. The second invoke argument must be a non-null Number and is otherwise ignored.
 */
package app.ui;

public final class ScaleLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float size;
    public final long packedValue;
    public final int changed;
    public final int defaults;

    public ScaleLambda(androidx.compose.ui.Modifier modifier, float size, long packedValue, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.packedValue = packedValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).getClass();
        // changed gets its low bit forced on before f1.r_2.T, so 6 becomes 7, and defaults is
        // passed unchanged.
        RibbonSpacer.apply(this.modifier, this.size, this.packedValue, composer, f1.r_2.T(this.changed | 1), this.defaults);
        return ud.o_2.a;
    }
}
