package app.viewer4;

/**
 * Both switch branches make the same call, so variant does not change what is rendered.
 */
public final class ActionButtonContent3 implements zd.e_2 {

    public final int changedFlags;

    public final boolean enabled;

    public final zd.c_2 onResult;

    public final int variant;

    public ActionButtonContent3(int changedFlags, int variant, zd.c_2 onResult, boolean enabled) {
        this.enabled = enabled;
        this.onResult = onResult;
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object n(Object obj, Object obj2) {

        int variant = this.variant;
        f1.l0_2 composer = (f1.l0_2) obj;

        switch (variant) {
            case 0: {
                // The low bit is forced on before f1.t_2.T sees the flags. changedFlags itself is
                // never modified, so repeated calls pass the same value.
                int changed = f1.t_2.T(this.changedFlags | 1);
                ViewerComposablesKt.FileActionPrompt(this.enabled, this.onResult, composer, changed);
                break;
            }
            default: {
                int changed = f1.t_2.T(this.changedFlags | 1);
                ViewerComposablesKt.FileActionPrompt(this.enabled, this.onResult, composer, changed);
                break;
            }
        }
        return kd.o_2.a;
    }
}
