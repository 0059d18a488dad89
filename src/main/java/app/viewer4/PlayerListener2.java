/*
 * Listens to an ExoPlayer and saves the resume position through
 * DocumentViewerKt.saveResumePosition when loading stops, playback ends or an error occurs.
 * readyState is a shared flag set on reaching the ready state and passed to each save along with
 * the player, store, position state and source URL. An error also sets errorState to true after
 * saving.
 */
package app.viewer4;

import androidx.media3.exoplayer.ExoPlayer;
import database.HistoryStore;

public final class PlayerListener2 implements androidx.media3.common.Player.Listener {
    public final HistoryStore scope;
    public final ae.s_2 readyState;
    public final ExoPlayer player;
    public final androidx.compose.runtime.MutableLongState positionState;
    public final String sourceUrl;
    public final androidx.compose.runtime.MutableState errorState;

    public PlayerListener2(ae.s_2 readyState, ExoPlayer player, HistoryStore scope,
                           String sourceUrl, androidx.compose.runtime.MutableLongState positionState, androidx.compose.runtime.MutableState errorState) {
        this.readyState = readyState;
        this.player = player;
        this.scope = scope;
        this.sourceUrl = sourceUrl;
        this.positionState = positionState;
        this.errorState = errorState;
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
        // Saves only when loading stops, not when it starts.
        if (!z) {
            String str = this.sourceUrl;
            androidx.compose.runtime.MutableLongState position = this.positionState;
            DocumentViewerKt.saveResumePosition(readyState, player, this.scope, position, str);
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        ae.s_2 booleanRef = this.readyState;
        androidx.compose.runtime.MutableLongState position = this.positionState;
        ExoPlayer exoPlayer = this.player;
        // 3 is Player.STATE_READY. It sets the shared flag and, if the stored position has reached
        // a known duration, rewinds to 0 so playback starts over.
        if (i == 3) {
            booleanRef.h = true;
            androidx.media3.exoplayer.ExoPlayer playerImpl = (androidx.media3.exoplayer.ExoPlayer) exoPlayer;
            // A duration of 0 or less skips the check; for example, duration 60000 with a stored
            // 60000 resets both the state and the player to 0.
            if (playerImpl.getDuration() > 0 && position.getLongValue() >= playerImpl.getDuration()) {
                position.setLongValue(0);
                ((androidx.media3.common.BasePlayer) exoPlayer).seekTo(0);
            }
        }
        // 4 is Player.STATE_ENDED; the final position is saved.
        if (i == 4) {
            String str = this.sourceUrl;

            DocumentViewerKt.saveResumePosition(booleanRef, exoPlayer, this.scope, position, str);

        }
    }

    @Override
    public final void onPlayerError(androidx.media3.common.PlaybackException error) {
        ae.l_2.g(error, "error");

        String str = this.sourceUrl;
        androidx.compose.runtime.MutableLongState position = this.positionState;

        DocumentViewerKt.saveResumePosition(readyState, player, scope, position, str);
        // The position is saved before the error flag is raised.
        this.errorState.setValue(Boolean.TRUE);
    }
}
