package app.viewer3;

import app.ui4.ActionCallback;
import app.ui4.StringCallbackAction;
import app.viewer4.DialogLabels;

/**
 * Variant 0 builds the rename button, and any other value builds the save button.
 */
public final class UrlValidationLambda implements zd.e_2 {

    // Selects which confirm button n() builds.
    public final int variant;
    public final String name;
    public final String originalName;
    public final zd.c_2 onConfirm;
    public final f1.h1_2 input;

    public UrlValidationLambda(String name, String originalName, zd.c_2 onConfirm, f1.h1_2 input, int variant) {
        this.variant = variant;
        this.name = name;
        this.originalName = originalName;
        this.onConfirm = onConfirm;
        this.input = input;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int intValue = (Integer) changedArg;
        int variant = this.variant;
        kd.o_2 unit = kd.o_2.a;
        f1.z0_2 empty = f1.m_2.a;
        String originalName = this.originalName;
        String name = this.name;
        f1.h1_2 input = this.input;
        zd.c_2 onConfirm = this.onConfirm;
        switch (variant) {
            case 0:
                int forced = intValue & 1;
                if (composer.W(forced, (intValue & 3) != 2)) {
                    // Enabled once the trimmed input without trailing dots is non-empty and the names differ.
                    boolean enabled = ie.m_2.m2(ie.m_2.l2((String) input.getValue()).toString(), '.').length() > 0 && !ae.l_2.c(name, originalName);
                    // Non-short-circuit | makes both checks run on each pass. The action is
                    // rebuilt only when onConfirm or name changes, since input affects only
                    // enabled.
                    boolean inputsChanged = composer.h(onConfirm) | composer.h(name);
                    Object remembered = composer.T();
                    if (inputsChanged || remembered == empty) {
                        remembered = new StringCallbackAction(onConfirm, name, 14);
                        composer.q0(remembered);
                    }
                    ce.b_2.j((zd.a_2) remembered, null, enabled, null, null, null, ViewerTexts.renameLabel, composer, 805306368, 506);
                } else {
                    composer.Z();
                }
                break;
            default:
                int forcedDefault = intValue & 1;
                if (composer.W(forcedDefault, (intValue & 3) != 2)) {
                    // Save is enabled only while name is null and the processed input differs from
                    // originalName.
                    boolean enabled = name == null && !ae.l_2.c(ie.m_2.l2((String) input.getValue()).toString(), originalName);
                    // This action captures input itself, so it is rebuilt when onConfirm or input
                    // changes.
                    boolean inputsChanged = composer.h(onConfirm) | composer.h(input);
                    Object remembered = composer.T();
                    if (inputsChanged || remembered == empty) {
                        remembered = new ActionCallback(onConfirm, input, 5);
                        composer.q0(remembered);
                    }
                    ce.b_2.j((zd.a_2) remembered, null, enabled, null, null, null, DialogLabels.saveLabel, composer, 805306368, 506);
                } else {
                    composer.Z();
                }
                break;
        }
        return unit;
    }
}
