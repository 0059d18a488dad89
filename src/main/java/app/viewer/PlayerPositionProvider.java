/*
 * Supplies the ExoPlayer's current position, read after casting the player to o5.c0_2, as a Long
 * with any negative reading turned into 0; invoke never reads the stored classId.
 */
package app.viewer;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;

public final class PlayerPositionProvider implements Function0 {
    public final int classId;
    public final ExoPlayer player;

    public PlayerPositionProvider(ExoPlayer player, int classId) {
        this.classId = classId;
        this.player = player;
    }

    // Current playback position, never negative.
    @Override
    public final Object invoke() {
        long positionMs = ((o5.c0_2) this.player).w();
        return Long.valueOf(positionMs < 0 ? 0L : positionMs);
    }
}
