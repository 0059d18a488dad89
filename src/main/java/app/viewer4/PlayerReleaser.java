/*
 * Runs when the enclosing Compose disposable effect leaves composition, and takes down the player
 * setup that the effect made. dispose first saves the resume position through
 * DocumentViewerKt.saveResumePosition, using the flag holder, the player, the history store, the
 * long state and the media id. It then removes the observer from the lifecycle and makes two calls
 * on the player after casting it to PlayerImpl.
 */
package app.viewer4;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.DisposableEffectResult;
import app.util.BooleanRef;
import database.HistoryStore;
import media.PlayerImpl;

public final class PlayerReleaser implements DisposableEffectResult {
    public final MediaPauseObserver observer;
    public final ExoPlayer player;
    public final PlayerListener2 listener;
    public final BooleanRef scope;
    public final HistoryStore job;
    public final String mediaId;
    public final MutableLongState state;
    public final androidx.lifecycle.Lifecycle lifecycleOwner;

    public PlayerReleaser(androidx.lifecycle.Lifecycle lifecycleOwner, MediaPauseObserver observer, ExoPlayer player, PlayerListener2 listener, BooleanRef scope, HistoryStore job, String mediaId, MutableLongState state) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.player = player;
        this.listener = listener;
        this.scope = scope;
        this.job = job;
        this.mediaId = mediaId;
        this.state = state;
    }

    @Override
    public final void dispose() {
        String mediaId = this.mediaId;
        MutableLongState state = this.state;
        BooleanRef scope = this.scope;
        ExoPlayer player = this.player;
        // Saving comes first, so it reads the player before the listener and player calls that
        // follow.
        DocumentViewerKt.saveResumePosition(scope, player, this.job, state, mediaId);
        this.lifecycleOwner.c(this.observer);
        // The cast throws a ClassCastException if the ExoPlayer is not a PlayerImpl, but by then
        // the position is saved and the observer is removed.
        PlayerImpl playerCast = (PlayerImpl) player;
        playerCast.O(this.listener);
        playerCast.N();
    }
}
