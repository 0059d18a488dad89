/*
 * Composes the save button of a video edit screen. The button is enabled only when canSave and
 * isEnabled are both true, and its label lambda is built from canSave. Clicking runs a remembered
 * LongPairAction holding content and the start and end times.
 */
package app.viewer4;

import app.ui5.TextButtonLambda;

public final class VideoEditSaveBar implements kotlin.jvm.functions.Function2 {
    public final boolean canSave;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function2 content;
    public final long startMillis;
    public final long endMillis;

    public VideoEditSaveBar(boolean canSave, boolean isEnabled, kotlin.jvm.functions.Function2 content, long startMillis, long endMillis) {
        this.canSave = canSave;
        this.isEnabled = isEnabled;
        this.content = content;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Stays false unless both flags hold, e.g. canSave true with isEnabled false gives a
        // disabled button.
        boolean enabled = false;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean canSave = this.canSave;
            if (canSave && isEnabled) {
                enabled = true;
            }
            androidx.compose.ui.Modifier modifier = w2.x2.L(v1.o_2.h, "video-edit-save");
            kotlin.jvm.functions.Function2 content = this.content;
            boolean contentChanged = composer.changed(content);
            long startMillis = this.startMillis;
            boolean startChanged = contentChanged | composer.changed(startMillis);
            long endMillis = this.endMillis;
            // Rebuilding on any of the three values makes a click always use the current content
            // and range, e.g. after endMillis moves from 5000 to 8000.
            boolean invalid = startChanged | composer.changed(endMillis);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == f1.m_2.a) {
                LongPairAction action = new LongPairAction(content, startMillis, endMillis);
                composer.updateRememberedValue(action);
                onClick = action;
            }
            // Enablement uses both flags, but the label lambda receives only canSave.
            ce.b_2.j((kotlin.jvm.functions.Function0) onClick, modifier, enabled, null, null, null,
                    p1.l_2.d(-374464151, new TextButtonLambda(canSave, 13), composer), composer, 805306416, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
