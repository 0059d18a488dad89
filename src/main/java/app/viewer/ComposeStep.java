package app.viewer;

import java.util.List;

/**
 * Compose lambda whose mode selects which dialog renders. Modes 0 and default pass the key from
 * f1.r_2.T(1), and mode 1 passes 0.
 */
public final class ComposeStep implements ke.e_2 {
    public final int mode;
    public final List items;
    public final int index;
    public final ResetActionLambda state;
    public final ke.c_2 onSuccess;
    public final ke.c_2 onFailure;
    public final ke.a_2 onCancel;
    public final ke.a_2 onDismiss;

    public ComposeStep(List items, int index, ResetActionLambda state, ke.c_2 onSuccess, ke.c_2 onFailure, ke.a_2 onCancel, ke.a_2 onDismiss) {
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
    public ComposeStep(List items, int index, ResetActionLambda state, ke.c_2 onSuccess, ke.c_2 onFailure, ke.a_2 onCancel, ke.a_2 onDismiss, int extra, int mode) {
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
    public final Object m(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                f1.i0_2 composerValue = (f1.i0_2) composer;
                ((Integer) changed).getClass();
                int key = f1.r_2.T(1);
                ComposeHelpersKt.showLinksDialog(items, index, state, onSuccess, onFailure, onCancel, onDismiss, composerValue, key);
                break;
            }
            case 1: {
                f1.i0_2 composerValue = (f1.i0_2) composer;
                int intValue = (Integer) changed;
                // Bit 0 of changed, and whether its low two bits differ from 2, go to
                // composerValue.W. When it returns false, composerValue.Z() runs instead of the
                // dialog.
                if (composerValue.W(intValue & 1, (intValue & 3) != 2)) {
                    ComposeHelpersKt.showLinksDialog(items, index, state, onSuccess, onFailure, onCancel, onDismiss, composerValue, 0);
                } else {
                    composerValue.Z();
                }
                return ud.o_2.a;
            }
            default: {
                f1.i0_2 composerValue = (f1.i0_2) composer;
                ((Integer) changed).getClass();
                int key = f1.r_2.T(1);
                ComposeUtils.LinksPanel(items, index, state, onSuccess, onFailure, onCancel, onDismiss, composerValue, key);
                break;
            }
        }
        return ud.o_2.a;
    }
}
