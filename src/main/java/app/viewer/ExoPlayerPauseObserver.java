/*
 * Saves the playback position and pauses an ExoPlayer when its lifecycle owner pauses.
 * onStateChanged ignores every event except ON_PAUSE. On ON_PAUSE it passes the player, history
 * store, position holder, media key and sink to CaptionLayout.savePlaybackPosition, and then
 * clears play-when-ready.
 */
package app.viewer;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.core2.PlaybackSink;
import app.data.HistoryRepository;
import playback.PlaybackHost;
import androidx.compose.runtime.MutableLongState;

public final class ExoPlayerPauseObserver implements LifecycleEventObserver {
    public final ExoPlayer player;
    public final HistoryRepository store;
    public final MutableLongState holder;
    public final String mediaKey;
    public final le.r_2 sink;

    public ExoPlayerPauseObserver(ExoPlayer player, HistoryRepository store, MutableLongState holder, String mediaKey, le.r_2 sink) {
        this.player = player;
        this.sink = sink;
        this.store = store;
        this.mediaKey = mediaKey;
        this.holder = holder;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every other event, including ON_STOP and ON_DESTROY, returns here without saving or
        // pausing.
        if (event != Lifecycle.Event.ON_PAUSE) {
            return;
        }
        // The same player is later cast to PlaybackHost and PlaybackSink. A player that does not
        // implement PlaybackSink therefore fails with ClassCastException after its position has
        // already been saved.
        ExoPlayer exoPlayer = this.player;
        CaptionLayout.savePlaybackPosition(exoPlayer, this.store, this.holder, this.mediaKey, this.sink);
        ((PlaybackSink) ((PlaybackHost) exoPlayer)).setPlayWhenReady(false);
    }
}
