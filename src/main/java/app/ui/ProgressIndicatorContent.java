/*
 * Captures every argument for Check.render and replays the call each time the composer invokes it.
 * Render receives the constructor's order, with the composer inserted before content and the
 * stored flags replaced by a recomputed value.
 */
package app.ui;

public final class ProgressIndicatorContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final long startTime;
    public final long endTime;
    public final float startAlpha;
    public final float endAlpha;
    public final androidx.compose.foundation.ScrollState easing;
    public final kotlin.jvm.functions.Function3 onChange;
    public final kotlin.jvm.functions.Function2 content;
    public final androidx.compose.runtime.internal.ComposableLambda overlay;
    public final int flags;

    public ProgressIndicatorContent(float startAlpha, float endAlpha, int kind, int flags, long startTime, long endTime, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function3 onChange, androidx.compose.runtime.internal.ComposableLambda overlay, androidx.compose.foundation.ScrollState easing, androidx.compose.ui.Modifier modifier) {
        super();
        this.kind = kind;
        this.modifier = modifier;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.easing = easing;
        this.onChange = onChange;
        this.content = content;
        this.overlay = overlay;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is forced on before f1.r_2.T; for example, flags 4 becomes 5.
        int changed = f1.r_2.T(flags | 1);
        Check.render(startAlpha, endAlpha, kind, changed, startTime, endTime, composer, content, onChange, overlay, easing, modifier);
        return ud.o_2.a;
    }
}
