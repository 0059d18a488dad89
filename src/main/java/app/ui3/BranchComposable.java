/*
 * Wraps a stored state, content lambda and flag word into a two-argument composable callback that
 * forwards to HeaderStyles: kind 0 calls renderHeader and any other kind calls renderFooter. The
 * integer second argument is unboxed but not used; only the stored flags reach the callee.
 */
package app.ui3;

public final class BranchComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final v0.i1_2 state;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int flags;

    public BranchComposable(final v0.i1_2 state, final androidx.compose.runtime.internal.ComposableLambda content, final int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        switch (kind) {
            case 0: {
                ((Integer) o2).intValue();
                // Bit 0 is ORed into the stored flags before f1.t_2.T, so stored flags 6 go in as
                // 7.
                final int a = f1.t_2.T(this.flags | 0x1);
                HeaderStyles.renderHeader(this.state, this.content, composer, a);
                break;
            }
            default: {
                ((Integer) o2).intValue();
                HeaderStyles.renderFooter(this.state, this.content, composer, f1.t_2.T(this.flags | 0x1));
                break;
            }
        }
        return kd.o_2.a;
    }
}
