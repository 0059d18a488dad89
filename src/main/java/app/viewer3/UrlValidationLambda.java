/*
 * Builds one of two confirm buttons for a dialog, and the variant decides which. Variant 0 is the
 * rename button, labelled ViewerTexts.renameLabel. Any other variant gives the save button,
 * labelled DialogLabels.saveLabel. Each one computes its enabled state from name, originalName and
 * the current input text on every composition. It then remembers a click action keyed on onConfirm
 * plus one other value and passes both to ce.b_2.j.
 */
package app.viewer3;

import app.ui4.ActionCallback;
import app.ui4.StringCallbackAction;
import app.viewer4.DialogLabels;

public final class UrlValidationLambda implements kotlin.jvm.functions.Function2 {

    // Selects which confirm button n() builds.
    public final int variant;
    public final String name;
    public final String originalName;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final androidx.compose.runtime.MutableState input;

    public UrlValidationLambda(String name, String originalName, kotlin.jvm.functions.Function1 onConfirm, androidx.compose.runtime.MutableState input, int variant) {
        this.variant = variant;
        this.name = name;
        this.originalName = originalName;
        this.onConfirm = onConfirm;
        this.input = input;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        int variant = this.variant;
        kotlin.Unit unit = kd.o_2.a;
        Object empty = f1.m_2.a;
        String originalName = this.originalName;
        String name = this.name;
        androidx.compose.runtime.MutableState input = this.input;
        kotlin.jvm.functions.Function1 onConfirm = this.onConfirm;
        switch (variant) {
            case 0:
                int forced = intValue & 1;
                // When the low two bits of the changed flags equal 2, the composer may skip, and
                // the previous button is kept.
                if (composer.shouldExecute((intValue & 3) != 2, forced)) {
                    // Enabled once the trimmed input without trailing dots is non-empty and the names differ.
                    boolean enabled = ie.m_2.m2(ie.m_2.l2((String) input.getValue()).toString(), '.').length() > 0 && !ae.l_2.c(name, originalName);
                    // The action captures name, not the input text. It is therefore rebuilt only
                    // when onConfirm or name changes, while enabled is still recomputed from the
                    // input each time.
                    boolean inputsChanged = composer.changed(onConfirm) | composer.changed(name);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new StringCallbackAction(onConfirm, name, 14);
                        composer.updateRememberedValue(remembered);
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) remembered, null, enabled, null, null, null, ViewerTexts.renameLabel, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            // Any variant other than 0 builds the save button.
            default:
                int forcedDefault = intValue & 1;
                if (composer.shouldExecute((intValue & 3) != 2, forcedDefault)) {
                    // Unlike variant 0, this button requires name to be null. It then compares the
                    // processed input text with originalName instead of comparing name with
                    // originalName.
                    boolean enabled = name == null && !ae.l_2.c(ie.m_2.l2((String) input.getValue()).toString(), originalName);
                    // The action captures the input state itself rather than its current text, so
                    // it reads the text when clicked. It is rebuilt only if onConfirm or the state
                    // object changes.
                    boolean inputsChanged = composer.changed(onConfirm) | composer.changed(input);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new ActionCallback(onConfirm, input, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) remembered, null, enabled, null, null, null, DialogLabels.saveLabel, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
