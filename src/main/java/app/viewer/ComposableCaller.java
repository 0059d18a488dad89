/*
 * Stores the arguments for AppUtilsKt.ZoomSlider and calls it each time it is invoked with a
 * composer, returning Unit; the Integer second argument is unboxed and ignored.
 */
package app.viewer;

public final class ComposableCaller implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final int changed;
    public final float weight;
    public final kotlin.jvm.functions.Function1 onClick;
    public final androidx.compose.runtime.internal.ComposableLambda painter;

    public ComposableCaller(float weight,
                             kotlin.jvm.functions.Function1 onClick,
                             boolean enabled,
                             androidx.compose.runtime.internal.ComposableLambda painter, int dummy,
                             int changed) {
        this.weight = weight;
        this.onClick = onClick;
        this.enabled = enabled;
        this.painter = painter;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // The flags word is always built from the constant 3072 | 1 = 3073, whatever changed
        // holds; the stored changed value is passed separately as the last argument.
        AppUtilsKt.ZoomSlider(
                this.weight, this.onClick, this.enabled,
                this.painter, (androidx.compose.runtime.Composer) composer,
                runtime.ComposerKt.updateChangedFlags(3072 | 1), this.changed);
        return geom2.Unit.INSTANCE;
    }
}
