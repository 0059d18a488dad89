/*
 * A Compose content lambda that passes three booleans, a SelectionMode and five Function0
 * callbacks to FilePreviewKt.SettingsSection, in the order they were stored, together with the
 * Composer. The last constructor int is not stored, and the int that invoke receives is only
 * unboxed.
 */
package app.viewer4;

public final class StateAction implements kotlin.jvm.functions.Function2 {
    public final boolean canSelect;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function0 onFinish;
    public final kotlin.jvm.functions.Function0 onProgress;
    public final kotlin.jvm.functions.Function0 onStart;
    public final boolean showActions;
    public final SelectionMode state;

    public StateAction(boolean canSelect, boolean showActions, boolean enabled, SelectionMode state, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onFinish, kotlin.jvm.functions.Function0 onProgress, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onDone, int i) {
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
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The forwarded flag argument is always computed from the constant 1, not from the int the
        // caller passed.
        FilePreviewKt.SettingsSection(this.canSelect, this.showActions, this.enabled, this.state, this.onStart, this.onFinish, this.onProgress, this.onCancel, this.onDone, composer, f1.t_2.T(1));
        return kd.o_2.a;
    }
}
