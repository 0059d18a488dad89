/*
 * Lifecycle observer that acts only on ON_PAUSE and ignores every other event. On pause it stores
 * the player's resume position through DocumentViewerKt.saveResumePosition, then stops playback.
 */
package app.viewer4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import database.HistoryStore;

public final class MediaPauseObserver implements LifecycleEventObserver {
    public final ExoPlayer player;
    public final ae.s_2 flagRef;
    public final HistoryStore store;
    public final String mediaKey;
    public final androidx.compose.runtime.MutableLongState state;

    public MediaPauseObserver(ae.s_2 flagRef, ExoPlayer player, HistoryStore store, androidx.compose.runtime.MutableLongState state, String mediaKey) {
        this.player = player;
        this.flagRef = flagRef;
        this.store = store;
        this.mediaKey = mediaKey;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_PAUSE) {
            return;
        }
        // The position is saved before playWhenReady is cleared, so the position is recorded while
        // the player is still in its playing state. The flag reference, store, long state and key
        // are passed through unchanged.
        DocumentViewerKt.saveResumePosition(this.flagRef, this.player, this.store, this.state, this.mediaKey);
        // stop playback while the screen is paused
        ((androidx.media3.exoplayer.ExoPlayer) this.player).setPlayWhenReady(false);
    }
}
