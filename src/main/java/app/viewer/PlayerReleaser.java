/*
 * Runs a fixed sequence on a player when a() is called. It first stores the playback position
 * through AppUtils.savePlaybackPosition, then removes the pause observer from the lifecycle. Only
 * after that does it call O with the state listener and then N, on the player cast to c0_2.
 */
package app.viewer;

import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.ExoPlayer;

import app.data.HistoryRepository;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableLongState;
import le.r_2;
import app.core2.c0_2;

public final class PlayerReleaser implements State {
    public final Lifecycle lifecycle;
    public final ExoPlayerPauseObserver pauseObserver;
    public final ExoPlayer player;
    public final PlayerStateListener stateListener;
    public final r_2 booleanRef;
    public final HistoryRepository historyRepository;
    public final String key;
    public final MutableLongState state;

    public PlayerReleaser(Lifecycle lifecycle, ExoPlayerPauseObserver pauseObserver, ExoPlayer player, PlayerStateListener stateListener, r_2 booleanRef, HistoryRepository historyRepository, String key, MutableLongState state) {
        this.lifecycle = lifecycle;
        this.pauseObserver = pauseObserver;
        this.player = player;
        this.stateListener = stateListener;
        this.booleanRef = booleanRef;
        this.historyRepository = historyRepository;
        this.key = key;
        this.state = state;
    }

    @Override
    public final void a() {
        String key = this.key;
        MutableLongState state = this.state;
        ExoPlayer player = this.player;
        // Saving runs before any other step touches the player here, so it gets the player as it
        // was at the start of a().
        AppUtils.savePlaybackPosition(player, this.historyRepository, state, key, this.booleanRef);
        this.lifecycle.removeObserver(this.pauseObserver);
        // The cast throws ClassCastException if the ExoPlayer passed in is not a c0_2.
        c0_2 playerImpl = (c0_2) player;
        playerImpl.O(this.stateListener);
        playerImpl.N();
    }
}
