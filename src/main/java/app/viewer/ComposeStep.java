package app.viewer;

import java.util.List;

/**
 * Compose lambda whose mode selects which dialog renders. Modes 0 and default pass the key from
 * f1.r_2.T(1), and mode 1 passes 0.
 */
public final class ComposeStep implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final List items;
    public final int index;
    public final ResetActionLambda state;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final kotlin.jvm.functions.Function1 onFailure;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public ComposeStep(List items, int index, ResetActionLambda state, kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onFailure, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onDismiss) {
        this.mode = 1;
        this.items = items;
        this.index = index;
        this.state = state;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    /**
     * extra is ignored. The only difference from the other constructor, which always sets mode 1,
     * is that mode is chosen here.
     */
    public ComposeStep(List items, int index, ResetActionLambda state, kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onFailure, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onDismiss, int extra, int mode) {
        this.mode = mode;
        this.items = items;
        this.index = index;
        this.state = state;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                androidx.compose.runtime.Composer composerValue = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                int key = f1.r_2.T(1);
                ComposeHelpersKt.showLinksDialog(items, index, state, onSuccess, onFailure, onCancel, onDismiss, composerValue, key);
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composerValue = (androidx.compose.runtime.Composer) composer;
                int intValue = (Integer) changed;
                // Bit 0 of changed, and whether its low two bits differ from 2, go to
                // composerValue.W. When it returns false, composerValue.skipToGroupEnd() runs instead of the
                // dialog.
                if (composerValue.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeHelpersKt.showLinksDialog(items, index, state, onSuccess, onFailure, onCancel, onDismiss, composerValue, 0);
                } else {
                    composerValue.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composerValue = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                int key = f1.r_2.T(1);
                ComposeUtils.LinksPanel(items, index, state, onSuccess, onFailure, onCancel, onDismiss, composerValue, key);
                break;
            }
        }
        return ud.o_2.a;
    }
}
