/*
 * Zero-argument callbacks that reset a shared selection state and then call the launcher. The kind
 * chooses the reset value and the input that is passed.
 */
package app.documents;

import androidx.compose.runtime.MutableState;

public final class PickerLaunchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final jc.f_2 launcher;

    public final MutableState selection;

    public PickerLaunchAction(jc.f_2 activityLauncher, MutableState state, int i) {
        this.kind = i;
        this.launcher = activityLauncher;
        this.selection = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.selection.setValue(null);
                jc.f_2 activityLauncher = this.launcher;
                activityLauncher.a(null);
                break;
            default:
                this.selection.setValue(Boolean.FALSE);
                jc.f_2 activityLauncher2 = this.launcher;
                String[] strArr2 = new String[1];
                strArr2[0] = "video/*";
                activityLauncher2.a(strArr2);
                break;
        }
        return kd.o_2.a;
    }
}
