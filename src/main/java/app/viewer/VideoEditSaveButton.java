/*
 * Draws the video editor's save button as a composable two-argument lambda. It enables the button
 * from two flags, caches an ActionSetter built from both durations and the save callback, and
 * passes canSave separately to the button's content.
 */
package app.viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoEditSaveButton implements Function2 {
    public final boolean $canSave;
    public final boolean $hasChanges;
    public final Function2 $onSave;
    public final long $videoDuration;
    public final long $trimPresetDuration;

    public VideoEditSaveButton(boolean z, boolean z2, Function2 function2, long j, long j2) {
        this.$canSave = z;
        this.$hasChanges = z2;
        this.$onSave = function2;
        this.$videoDuration = j;
        this.$trimPresetDuration = j2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean z = false;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean canSave = this.$canSave;
            // The button is enabled only when both flags hold: canSave true with hasChanges false
            // leaves it disabled.
            if (canSave && this.$hasChanges) {
                z = true;
            }
            Modifier modifierM = w2.x2.M(Modifier.Companion.g, "video-edit-save");
            Function2 onSave = this.$onSave;
            // The ActionSetter is rebuilt when onSave or either duration changes, or when nothing
            // has been remembered yet. Using | keeps all three changed calls running on every pass
            // so their slots stay aligned.
            boolean zH = composer.changed(onSave);
            long videoDuration = this.$videoDuration;
            boolean durationChanged = zH | composer.changed(videoDuration);
            long trimPresetDuration = this.$trimPresetDuration;
            boolean anyChanged = durationChanged | composer.changed(trimPresetDuration);
            Object objT = composer.rememberedValue();
            if (anyChanged || objT == f1.l_2.a) {
                ActionSetter saveAction = new ActionSetter(videoDuration, trimPresetDuration, onSave);
                composer.updateRememberedValue(saveAction);
                objT = saveAction;
            }
            // The content receives canSave rather than the combined enabled flag, so it can differ
            // from the button's enabled state when hasChanges is false.
            w7.u_2.g((Function0) objT, modifierM, z, null, null, null,
                    p1.k_2.d(87083461, new ActionButtonContent5(11, canSave), composer), composer, 805306416, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
