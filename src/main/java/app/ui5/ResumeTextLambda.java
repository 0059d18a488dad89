/*
 * Compose text content for a playback item, chosen by variant: 0 shows the item's title, any other
 * value shows the video_resume_at string formatted with the saved position as minutes and seconds.
 */
package app.ui5;

import b1.pb_2;

import com.cynevex.universalfileopener.R;

import database.ItemKey;

public final class ResumeTextLambda implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final ItemKey playbackState;

    public ResumeTextLambda(ItemKey playbackState, int variant) {
        this.variant = variant;
        this.playbackState = playbackState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        int changed = ((Number) arg2).intValue();
        if (this.variant != 0) {
            // Changed bits of 2 in the low pair mean no input changed, so the group is skipped
            // unless bit 0 forces it.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Integer division splits the position, e.g. positionMs 125000 gives 2 minutes and
                // 125 % 60 = 5 seconds.
                int minutes = this.playbackState.positionMs / 60000;
                int seconds = this.playbackState.positionMs / 1000 % 60;
                Object[] formatArgs = new Object[]{minutes, seconds};
                String text = b4.d_2.l0(R.string.video_resume_at, formatArgs, composer);
                pb_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }

        } else {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                pb_2.b(this.playbackState.title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 0, 24960, 241662);
            } else {
                composer.skipToGroupEnd();
            }

        }
        return kd.o_2.a;
    }
}
