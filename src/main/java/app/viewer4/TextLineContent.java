/*
 * A composable content callback with two parameters that draws one ToolbarButtons.ToolbarButton
 * from the captured icon, text, tinted flag and content lambda. mode is stored from the last
 * constructor argument, and both switch branches make the same call with the same arguments.
 */
package app.viewer4;

public final class TextLineContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final androidx.compose.ui.graphics.vector.ImageVector font;
    public final String text;
    public final boolean tinted;
    public final androidx.compose.runtime.internal.ComposableLambda modifier;

    public TextLineContent(androidx.compose.ui.graphics.vector.ImageVector font, String text, boolean tinted, androidx.compose.runtime.internal.ComposableLambda modifier, int flags, int mode) {
        this.mode = mode;
        this.font = font;
        this.text = text;
        this.tinted = tinted;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // changedArg is not read. The call passes f1.t_2.T(3073) as its changed value.
                ToolbarButtons.ToolbarButton(this.font, this.text, this.tinted, this.modifier, composer, f1.t_2.T(3073));
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ToolbarButtons.ToolbarButton(this.font, this.text, this.tinted, this.modifier, composer2, f1.t_2.T(3073));
                break;
        }
        // Both branches return the same object, kd.o_2.a.
        return kd.o_2.a;
    }
}
