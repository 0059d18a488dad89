package app.viewer4;

/**
 * Holds the arguments for one SettingsSection call. The last constructor int is not stored.
 */
public final class StateAction implements zd.e_2 {
    public final boolean canSelect;
    public final boolean enabled;
    public final zd.a_2 onCancel;
    public final zd.a_2 onDone;
    public final zd.a_2 onFinish;
    public final zd.a_2 onProgress;
    public final zd.a_2 onStart;
    public final boolean showActions;
    public final SelectionMode state;

    public StateAction(boolean canSelect, boolean showActions, boolean enabled, SelectionMode state, zd.a_2 onStart, zd.a_2 onFinish, zd.a_2 onProgress, zd.a_2 onCancel, zd.a_2 onDone, int i) {
        this.canSelect = canSelect;
        this.showActions = showActions;
        this.enabled = enabled;
        this.state = state;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.onProgress = onProgress;
        this.onCancel = onCancel;
        this.onDone = onDone;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        f1.l0_2 composer = (f1.l0_2) obj;
        ((Integer) obj2).intValue();
        // Always passes the constant 1 through f1.t_2.T.
        FilePreviewKt.SettingsSection(this.canSelect, this.showActions, this.enabled, this.state, this.onStart, this.onFinish, this.onProgress, this.onCancel, this.onDone, composer, f1.t_2.T(1));
        return kd.o_2.a;
    }
}
