/*
 * Listens to an ExoPlayer and stores the playback position in the history repository through
 * AppUtils.savePlaybackPosition when playback stops, ends or fails. readyFlag is shared with that
 * helper and is set when the player reports state 3. positionState is the Compose position state,
 * which is reset to zero when it is already at the end.
 */
package app.viewer;

import androidx.media3.exoplayer.ExoPlayer;

import app.core2.PlayerWindow;
import app.data.HistoryRepository;
import geom.BooleanRef;
import media.FormatHolder;
import media.FormatListener;
import media.PlayerSeeker;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

public final class PlayerStateListener implements FormatListener {
    public final BooleanRef readyFlag;
    public final ExoPlayer player;
    public final HistoryRepository repository;
    public final String mediaId;
    public final MutableLongState positionState;
    public final MutableState errorState;

    public PlayerStateListener(BooleanRef booleanRef, ExoPlayer exoPlayer, HistoryRepository historyRepository, String str, MutableLongState composeStateList, MutableState mutableState) {
        this.readyFlag = booleanRef;
        this.player = exoPlayer;
        this.repository = historyRepository;
        this.mediaId = str;
        this.positionState = composeStateList;
        this.errorState = mutableState;
    }

    @Override // media.FormatListener
    public final void onPlayerError(FormatHolder formatHolder) {
        // Saves the position first, then sets errorState to true.
        AppUtils.savePlaybackPosition(this.player, this.repository, this.positionState, this.mediaId, this.readyFlag);
        this.errorState.setValue(Boolean.TRUE);
    }

    @Override // media.FormatListener
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Saves on each change to not playing, such as a pause; a change to playing saves nothing.
        if (!isPlaying) {
            AppUtils.savePlaybackPosition(this.player, this.repository, this.positionState, this.mediaId, this.readyFlag);
        }
    }

    @Override // media.FormatListener
    public final void onPlaybackStateChanged(int state) {
        BooleanRef booleanRef = this.readyFlag;
        MutableLongState composeStateList = this.positionState;
        ExoPlayer exoPlayer = this.player;
        if (state == 3) {
            booleanRef.element = true;
            PlayerWindow playerWindow = (PlayerWindow) exoPlayer;
            // A stored position at or past a positive duration, for example 60000 of 60000, is
            // reset to 0 and the player seeks there, so playback restarts rather than resuming at
            // the end. A duration of 0 or less skips this step.
            if (playerWindow.getDuration() > 0L && composeStateList.getLongValue() >= playerWindow.getDuration()) {
                composeStateList.setLongValue(0L);
                PlayerSeeker playerSeeker = (PlayerSeeker) exoPlayer;
                playerSeeker.seek(5, 0L);
            }
        }
        // State 4 saves again with the same ready flag, which an earlier state 3 may have set.
        if (state == 4) {
            AppUtils.savePlaybackPosition(this.player, this.repository, this.positionState, this.mediaId, booleanRef);
        }
    }
}
