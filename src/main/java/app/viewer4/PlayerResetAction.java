/*
 * Resets loop playback state for an ExoPlayer in one of three modes, sharing four MutableState
 * holders. Mode 0 sets active and pending to false, clears resumeAt and armed, and sets
 * REPEAT_MODE_OFF (0). Mode 1 does the same except that pending becomes true, and it sets
 * REPEAT_MODE_ONE (1). Any other mode clears active, reads pending as a Long position and decides
 * from the player's position whether to jump back to it.
 */
package app.viewer4;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerResetAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ExoPlayer player;
    public final androidx.compose.runtime.MutableState active;
    public final androidx.compose.runtime.MutableState pending;
    public final androidx.compose.runtime.MutableState resumeAt;
    public final androidx.compose.runtime.MutableState armed;

    public PlayerResetAction(ExoPlayer exoPlayer, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, int i) {
        this.mode = i;
        this.player = exoPlayer;
        this.active = mutableState;
        this.pending = mutableState2;
        this.resumeAt = mutableState3;
        this.armed = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.active.setValue(Boolean.FALSE);
                this.pending.setValue(Boolean.FALSE);
                this.resumeAt.setValue(null);
                this.armed.setValue(null);
                ((androidx.media3.exoplayer.ExoPlayer) this.player).setRepeatMode(0);
                return kd.o_2.a;
            case 1:
                this.active.setValue(Boolean.FALSE);
                this.pending.setValue(Boolean.TRUE);
                this.resumeAt.setValue(null);
                this.armed.setValue(null);
                ((androidx.media3.exoplayer.ExoPlayer) this.player).setRepeatMode(1);
                return kd.o_2.a;
            default:
                this.active.setValue(Boolean.FALSE);
                androidx.compose.runtime.MutableState mutableState = this.pending;
                Long l = (Long) mutableState.getValue();
                // When pending holds null, only active changes in this mode.
                if (l != null) {
                    long longValue = l.longValue();
                    androidx.media3.exoplayer.ExoPlayer exoPlayer = (androidx.media3.exoplayer.ExoPlayer) this.player;
                    // A negative position from the player is treated as 0.
                    long w = exoPlayer.getCurrentPosition();
                    if (w < 0) {
                        w = 0;
                    }
                    long j = w;
                    // Example: pending 10000 and position 10400 are within 500, so pending is
                    // cleared and no seek happens. At position 10600, that position is stored in
                    // resumeAt, armed becomes false, repeat is turned off and the player seeks
                    // back to 10000.
                    if (j <= longValue + 500) {
                        mutableState.setValue(null);
                    } else {
                        this.resumeAt.setValue(Long.valueOf(j));
                        this.armed.setValue(Boolean.FALSE);
                        exoPlayer.setRepeatMode(0);
                        exoPlayer.seekTo(longValue);
                    }
                }
                return kd.o_2.a;
        }
    }
}
