/*
 * Runs a playback command on an ExoPlayer held as o5.c0_2 and updates four Compose states to
 * match, chosen by mode. Modes 0 and 1 differ only in the value written to positionState and the
 * int passed to V. The default path compares the player's clamped position with a stored Long and
 * either issues two player calls or clears that stored value.
 */
package app.viewer;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackControlAction implements Function0 {

    public final int mode;
    public final ExoPlayer player;
    public final androidx.compose.runtime.MutableState scrubbingState;
    public final androidx.compose.runtime.MutableState positionState;
    public final androidx.compose.runtime.MutableState seekState;
    public final androidx.compose.runtime.MutableState pendingState;

    public PlaybackControlAction(ExoPlayer ExoPlayer, androidx.compose.runtime.MutableState scrubbingState, androidx.compose.runtime.MutableState positionState, androidx.compose.runtime.MutableState seekState, androidx.compose.runtime.MutableState pendingState, int mode) {
        this.mode = mode;
        this.player = ExoPlayer;
        this.scrubbingState = scrubbingState;
        this.positionState = positionState;
        this.seekState = seekState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 reset the state and pass the mode to the player; any other mode rewinds to the stored position.
        switch (this.mode) {
            case 0:
                this.scrubbingState.setValue(false);
                this.positionState.setValue(false);
                this.seekState.setValue(null);
                this.pendingState.setValue(null);
                ((o5.c0_2) this.player).V(0);
                return Unit.INSTANCE;
            case 1:
                this.scrubbingState.setValue(false);
                this.positionState.setValue(true);
                this.seekState.setValue(null);
                this.pendingState.setValue(null);
                ((o5.c0_2) this.player).V(1);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableState mutableState = this.scrubbingState;
                Boolean bool = false;
                mutableState.setValue(bool);
                // Here positionState is read as a Long; when it is null, only the scrubbing flag
                // is cleared.
                Long value = (Long) this.positionState.getValue();
                if (value != null) {
                    long longValue = value.longValue();
                    o5.c0_2 ExoPlayer = (o5.c0_2) this.player;
                    long position = ExoPlayer.w();
                    // Negative positions from w() are clamped to 0, so a value of -20 compares as
                    // 0.
                    if (position < 0) {
                        position = 0;
                    }
                    // Example: with a stored 10000 and a position of 12000, which exceeds 10500,
                    // seekState takes 12000 and i gets 5 and 10000. A position of 10400 is within
                    // the 500 margin and only clears positionState.
                    if (position > longValue + 500) {
                        Long seekTarget = position;
                        // seekState is set to the clamped current position before the player
                        // calls, and pendingState is set to false.
                        this.seekState.setValue(seekTarget);
                        this.pendingState.setValue(bool);
                        ExoPlayer.V(0);
                        ExoPlayer.i(5, longValue);
                    } else {
                        this.positionState.setValue(null);
                    }
                }
                break;

        }
        return Unit.INSTANCE;
    }
}
