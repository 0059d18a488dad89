/*
 * Holds the arguments of one call to state.d and repeats that call, adding the composer and two
 * recomputed flag words, each time it is invoked.
 */
package app.ui;

public final class DelegatingLambda implements kotlin.jvm.functions.Function2 {

    public final b1.v8_2 state;
    public final b1.z9_2 shape;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final b1.n8_2 colors;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function3 interactionSource;
    public final float elevation;
    public final float radius;
    /**
     * Passed through f1.r_2.T with bit 0 forced on before each call.
     */
    public final int changedFlags;
    /**
     * Passed through f1.r_2.T without the forced bit.
     */
    public final int changedFlagsExtra;

    public DelegatingLambda(b1.v8_2 state, b1.z9_2 shape, androidx.compose.ui.Modifier modifier,
                            boolean enabled, b1.n8_2 colors, kotlin.jvm.functions.Function2 content,
                            kotlin.jvm.functions.Function3 interactionSource, float elevation,
                            float radius, int changedFlags, int changedFlagsExtra) {
        this.state = state;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
        this.interactionSource = interactionSource;
        this.elevation = elevation;
        this.radius = radius;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // The Integer argument is only cast, which throws for any other type; its value is not
        // used. Both flag words come from the stored fields, so repeated calls pass the same
        // values.
        int force = f1.r_2.T(this.changedFlags | 1);
        int extra = f1.r_2.T(this.changedFlagsExtra);
        // Every stored argument reaches state.d unchanged and in constructor order, followed by
        // the composer and the two flag words.
        this.state.d(this.shape, this.modifier, this.enabled, this.colors,
                this.content, this.interactionSource, this.elevation, this.radius,
                (androidx.compose.runtime.Composer) composer, force, extra);
        return ud.o_2.a;
    }
}
