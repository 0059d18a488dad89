package app.documents;

import app.compose.runtime.h1_2;

public final class PickerLaunchAction implements zd.a_2 {
    public final int kind;
    public final jc.f_2 launcher;

    public final h1_2 selection;

    public PickerLaunchAction(jc.f_2 activityLauncher, h1_2 state, int i) {
        this.kind = i;
        this.launcher = activityLauncher;
        this.selection = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            // The selection is cleared before the launcher runs. This kind launches with a null
            // input.
            case 0:
                this.selection.setValue(null);
                jc.f_2 activityLauncher = this.launcher;
                activityLauncher.a(null);
                break;
            default:
                // Other kinds reset the flag to false, then launch with a single MIME filter for
                // any video type.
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
