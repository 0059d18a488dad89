/*
 * Forwards like BranchComposable but with an extra enabled flag: kind 0 calls
 * HeaderStyles.renderStyledHeader and any other kind renderStyledFooter, each with state, enabled,
 * content and the composer. The integer second argument is unboxed and ignored.
 */
package app.ui3;

public final class StyledContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final s0.u_2 state;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int flags;

    public StyledContentLambda(final s0.u_2 state, final boolean enabled, final androidx.compose.runtime.internal.ComposableLambda content, final int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        switch (kind) {
            case 0: {
                ((Integer) o2).intValue();
                // The flags passed on are the stored flags with bit 0 set, run through f1.t_2.T;
                // for example 0 becomes 1.
                final int a = f1.t_2.T(this.flags | 0x1);
                HeaderStyles.renderStyledHeader(this.state, this.enabled, this.content, composer, a);
                break;
            }
            default: {
                ((Integer) o2).intValue();
                HeaderStyles.renderStyledFooter(this.state, this.enabled, this.content, composer, f1.t_2.T(this.flags | 0x1));
                break;
            }
        }
        return kd.o_2.a;
    }
}
