package app.viewer4;

public final class TextLineContent implements zd.e_2 {
    public final int mode;
    public final i2.f_2 font;
    public final String text;
    public final boolean tinted;
    public final p1.g_2 modifier;

    public TextLineContent(i2.f_2 font, String text, boolean tinted, p1.g_2 modifier, int flags, int mode) {
        this.mode = mode;
        this.font = font;
        this.text = text;
        this.tinted = tinted;
        this.modifier = modifier;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        // Both branches make the same ToolbarButton call, so mode does not change what is drawn.
        // Keep the branches matching.
        switch (this.mode) {
            case 0:
                f1.l0_2 composer = (f1.l0_2) composerArg;
                ToolbarButtons.ToolbarButton(this.font, this.text, this.tinted, this.modifier, composer, f1.t_2.T(3073));
                break;
            default:
                f1.l0_2 composer2 = (f1.l0_2) composerArg;
                ToolbarButtons.ToolbarButton(this.font, this.text, this.tinted, this.modifier, composer2, f1.t_2.T(3073));
                break;
        }
        return kd.o_2.a;
    }
}
