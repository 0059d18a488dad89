/*
 * Forwards a captured modifier, composable lambda, flag word and count to a composable call. Kind
 * 0 calls Widgets.LoadingIndicator and every other kind calls v0.t0_2.b, with identical arguments.
 */
package app.ui4;

public final class PageToolContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda style;
    public final int flags;
    public final int count;

    public PageToolContent(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda style, int flags, int count, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
        this.count = count;
    }

    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // A null second argument throws NullPointerException here; its value is otherwise ignored.
        p1.getClass();
        switch (kind) {
            case 0:
                // flags | 1 always sets bit 0 before f1.t_2.T sees it, so 6 becomes 7 and 7 stays
                // 7.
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
