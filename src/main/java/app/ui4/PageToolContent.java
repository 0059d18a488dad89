package app.ui4;

/**
 * Kind 0 draws the loading indicator, and every other kind goes to v0.t0_2.b. Both branches set
 * the low bit of flags before passing it to T.
 */
public final class PageToolContent implements zd.e_2 {
    public final int kind;
    public final v1.r_2 modifier;
    public final p1.g_2 style;
    public final int flags;
    public final int count;

    public PageToolContent(v1.r_2 modifier, p1.g_2 style, int flags, int count, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
        this.count = count;
    }

    public final Object n(Object p0, Object p1) {
        int kind = this.kind;
        f1.l0_2 composer = (f1.l0_2) p0;
        // Throws NullPointerException when p1 is null. Its value is not otherwise read.
        p1.getClass();
        switch (kind) {
            case 0:
                int changed = f1.t_2.T(flags | 1);
                Widgets.LoadingIndicator(this.modifier, style, composer, changed, count);
                break;
            default:
                int changed2 = f1.t_2.T(flags | 1);
                v0.t0_2.b(this.modifier, style, composer, changed2, count);
                break;
        }
        return kd.o_2.a;
    }
}
