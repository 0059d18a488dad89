/*
 * Runs one of two composable screens from a Compose callback. Mode 0 runs ToolbarButtons.render
 * with the stored content, and any other mode runs PreviewTheme.previewTheme. The second invoke
 * argument is never read.
 */
package app.viewer4;

public final class ActionStepFunction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int flags;

    public ActionStepFunction(androidx.compose.runtime.internal.ComposableLambda content, int flags, int mode) {
        this.mode = mode;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.mode) {
            case 0:
                // Both branches set the lowest flag bit before the flags go through f1.t_2.T, so
                // the two screens get the same adjusted value.
                int updatedFlags = f1.t_2.T(this.flags | 1);
                ToolbarButtons.render(this.content, composer, updatedFlags);
                break;
            default:
                int updatedFlags2 = f1.t_2.T(this.flags | 1);
                PreviewTheme.previewTheme(this.content, composer, updatedFlags2);
                break;
        }
        return kd.o_2.a;
    }
}
