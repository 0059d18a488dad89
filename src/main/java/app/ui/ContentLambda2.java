/*
 * Stores the arguments of a single b4.d_2.d call and replays them when invoked with a Composer.
 * The stored flags get their lowest bit set and pass through f1.r_2.T.
 */
package app.ui;

public final class ContentLambda2 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.Shape colors;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final b1.h3_2 shape;
    public final kotlin.jvm.functions.Function2 content;
    public final int flags;

    /**
     * Parameters arrive in the same order that invoke passes them to b4.d_2.d, so any change to
     * that call's signature must be mirrored here and at every construction site.
     */
    public ContentLambda2(
        androidx.compose.ui.Modifier modifier,
        kotlin.jvm.functions.Function0 action,
        boolean enabled,
        androidx.compose.ui.graphics.Shape colors,
        b1.h3_2 shape,
        kotlin.jvm.functions.Function2 content,
        int flags
    ) {
        this.modifier = modifier;
        this.action = action;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Only the first argument is read. The second is ignored, and a first argument that is not
        // a Composer throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        
        int changed = f1.r_2.T(this.flags | 1);
        b4.d_2.d(modifier, action, this.enabled, colors, shape, content, composer, changed);
        return ud.o_2.a;
    }
}
