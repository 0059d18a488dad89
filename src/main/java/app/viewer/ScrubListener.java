/*
 * Links a media3 TimeBar to Compose state: start and move do nothing, and only a release can seek.
 * On release the function held in seekHandler gets the released position.
 */
package app.viewer;

import androidx.media3.ui.DefaultTimeBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrubListener implements androidx.media3.ui.TimeBar.OnScrubListener {

    public final androidx.compose.runtime.MutableState scrubbingState;
    public final androidx.compose.runtime.MutableState seekHandler;

    public ScrubListener(androidx.compose.runtime.MutableState scrubbingState, androidx.compose.runtime.MutableState seekHandler) {
        this.scrubbingState = scrubbingState;
        this.seekHandler = seekHandler;
    }

    @Override
    public final void onScrubStart(androidx.media3.ui.TimeBar DefaultTimeBar, long j) {
    }

    // Seeks to the released position unless scrubbing was cancelled.
    @Override
    public final void onScrubStop(androidx.media3.ui.TimeBar DefaultTimeBar, long j, boolean z) {
        // A release seeks only when both hold: z is false and scrubbingState holds true. The
        // states must hold a Boolean and a function, or these casts throw.
        if (!z && ((Boolean) this.scrubbingState.getValue()).booleanValue()) {
            ((Function1<Long, Unit>) this.seekHandler.getValue()).invoke(j);
        }
    }

    @Override
    public final void onScrubMove(androidx.media3.ui.TimeBar DefaultTimeBar, long j) {
    }

}
