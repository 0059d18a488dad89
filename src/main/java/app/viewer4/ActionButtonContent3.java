/*
 * Renders the file action prompt as a stored composable call. The constructor captures the enabled
 * flag, the result callback and the caller's changed flags, and each invoke passes them, with the
 * composer, to ViewerComposablesKt.FileActionPrompt.
 */
package app.viewer4;

public final class ActionButtonContent3 implements kotlin.jvm.functions.Function2 {

    public final int changedFlags;

    public final boolean enabled;

    public final kotlin.jvm.functions.Function1 onResult;

    public final int variant;

    public ActionButtonContent3(int changedFlags, int variant, kotlin.jvm.functions.Function1 onResult, boolean enabled) {
        this.enabled = enabled;
        this.onResult = onResult;
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

        // Both branches make the same call, so every variant value gives the same result. In both,
        // the stored flags get bit 0 set before they are passed through f1.t_2.T.
        switch (variant) {
            case 0: {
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
