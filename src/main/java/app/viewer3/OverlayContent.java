/*
 * A two-argument composable lambda that holds a content lambda, an enabled flag and an action, and
 * draws one of four widgets chosen by kind. Each constructor fixes kind by its parameter order:
 * (content, enabled, action, int) gives 3, (enabled, action, content, int) gives 1, (action,
 * enabled, content) gives 2, and (enabled, action, content) gives 0. invoke switches on kind and
 * passes the same three captured values to a different helper in each case.
 */
package app.viewer3;

import app.viewer4.BitmapUtilsKt;

public final class OverlayContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors and never changed afterwards; kind 3 is handled by the default
     * branch.
     */
    public final int kind;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 action;

    public OverlayContent(androidx.compose.runtime.internal.ComposableLambda composableLambda, boolean z2, kotlin.jvm.functions.Function0 action, int i2) {
        this.kind = 3;
        this.content = composableLambda;
        this.isEnabled = z2;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p;
                int changed = (Integer) p2;
                // Cases 0 and 2 check the change mask and skip the group when nothing changed.
                // Cases 1 and 3 call their helper on every invoke and never read p2.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    b1.r_2.a(isEnabled, action, null, 0L, null, null, null, 0L, 0f, 0f, content, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p;
                ViewerDialogs.showDismissableSheet(f1.t_2.T(433), composer, content, action, isEnabled);
                return kd.o_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The content lambda is wrapped in a new composable keyed 1113045884 and
                    // handed to w7.u_2.b together with the action and the enabled flag.
                    androidx.compose.runtime.internal.ComposableLambda iconContent = p1.l_2.d(1113045884, new b1.e_2(content, 15, (byte) 0), composer);
                    w7.u_2.b(action, null, isEnabled, null, null, iconContent, composer, 1572864, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p;
                BitmapUtilsKt.ActionButton(f1.t_2.T(7), composer, content, action, isEnabled);
                return kd.o_2.a;
            }
        }
    }

    public OverlayContent(boolean z2, kotlin.jvm.functions.Function0 action, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i2) {
        this.kind = 1;
        this.isEnabled = z2;
        this.action = action;
        this.content = composableLambda;
    }

    public OverlayContent(kotlin.jvm.functions.Function0 action, boolean z2, androidx.compose.runtime.internal.ComposableLambda composableLambda) {
        this.kind = 2;
        this.action = action;
        this.isEnabled = z2;
        this.content = composableLambda;
    }

    public OverlayContent(boolean z2, kotlin.jvm.functions.Function0 action, androidx.compose.runtime.internal.ComposableLambda composableLambda) {
        this.kind = 0;
        this.isEnabled = z2;
        this.action = action;
        this.content = composableLambda;
    }
}
