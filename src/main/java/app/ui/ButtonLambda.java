/*
 * Captures the arguments of one composable call so it can be replayed later as a two-argument
 * function that receives the Composer. kind picks the target: b4.d_2.e or b4.d_2.f, both given the
 * same seven values.
 */
package app.ui;

public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 selects b4.d_2.e. Every other value, including negatives, takes the default branch to
     * b4.d_2.f. The field is final, so an instance always calls the same target.
     */
    public final int kind;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selected;
    /**
     * Although it is named colors, it is typed as a Shape. It fills the sixth argument position of
     * both target calls.
     */
    public final androidx.compose.ui.graphics.Shape colors;
    public final androidx.compose.runtime.internal.ComposableLambda shape;
    public final b1.s3_2 elevation;
    public final int changedFlags;

    public ButtonLambda(boolean enabled, kotlin.jvm.functions.Function1 onClick, androidx.compose.ui.Modifier modifier, boolean selected,
                        b1.s3_2 elevation, androidx.compose.ui.graphics.Shape colors, androidx.compose.runtime.internal.ComposableLambda shape,
                        int changedFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                // The captured flags get their lowest bit set before passing through f1.r_2.T. The
                // second invoke argument is never read, and a first argument that is not a
                // Composer throws ClassCastException.
                int changed = f1.r_2.T(this.changedFlags | 1);
                b4.d_2.e(this.enabled, this.onClick, this.modifier, this.selected, this.elevation, this.colors, this.shape, composer, changed);
                break;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = f1.r_2.T(this.changedFlags | 1);
                b4.d_2.f(this.enabled, this.onClick, this.modifier, this.selected, this.elevation, this.colors, this.shape, composer, changed);
                break;
            }
        }
        // Both branches return the same ud.o_2.a, so a caller cannot tell from the result which
        // target ran.
        return ud.o_2.a;
    }
}
