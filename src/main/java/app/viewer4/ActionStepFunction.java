package app.viewer4;

/**
 * Mode 0 renders ToolbarButtons and every other mode renders PreviewTheme, both with the same
 * content.
 */
public final class ActionStepFunction implements zd.e_2 {
    public final int mode;
    public final p1.g_2 content;
    public final int flags;

    public ActionStepFunction(p1.g_2 content, int flags, int mode) {
        this.mode = mode;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        f1.l0_2 composer = (f1.l0_2) obj;
        switch (this.mode) {
            case 0:
                // Bit 1 is always forced on in the flags before they are passed on.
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
