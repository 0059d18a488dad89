/*
 * Tears down an ExoPlayer from the callback method a(), first saving its last playback details
 * into Compose state. While playingState holds true, the player's current position, floored at
 * zero, is copied to positionState. readyState is then overwritten, and finally the stored
 * listener is detached and the player released. The reads come before release so they see the live
 * player; after a() the player cannot be used again.
 */
package app.viewer4;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerStateUpdater implements f1.c0_2 {
  public final ExoPlayer player;
  public final PlayerListener listener;
  public final androidx.compose.runtime.MutableState playingState;
  public final androidx.compose.runtime.MutableState positionState;
  public final androidx.compose.runtime.MutableState readyState;

  public PlayerStateUpdater(final ExoPlayer player, final PlayerListener listener,
      final androidx.compose.runtime.MutableState playingState, final androidx.compose.runtime.MutableState positionState,
      final androidx.compose.runtime.MutableState readyState) {
    this.player = player;
    this.listener = listener;
    this.playingState = playingState;
    this.positionState = positionState;
    this.readyState = readyState;
  }

  @Override
  public final void a() {
    final androidx.compose.runtime.State playingState = this.playingState;
    if ((Boolean) playingState.getValue()) {
      long pos = ((androidx.media3.exoplayer.ExoPlayer) player).getCurrentPosition();
      // A negative position is stored as 0, so this path never writes a value below zero into
      // positionState.
      final Long clamped = pos < 0L ? 0L : pos;
      this.positionState.setValue(clamped);
    }
    final boolean playing = (Boolean) playingState.getValue();
    final boolean ready = MediaUtils.isOverlayVisible(this.readyState);
    final androidx.media3.exoplayer.ExoPlayer impl = (androidx.media3.exoplayer.ExoPlayer) player;
    final boolean isPlaying = impl.getPlayWhenReady();
    // While playing, readyState takes impl.getPlayWhenReady(). Otherwise it takes the value isOverlayVisible
    // derives from readyState itself.
    this.readyState.setValue(playing ? isPlaying : ready);
    // Detaching the listener before release stops it from getting further callbacks from this
    // player.
    impl.removeListener(this.listener);
    impl.release();
  }
}
