/*
 * Updates a media PlayerView from captured settings. Each invocation binds the stored ExoPlayer,
 * derives a view state from the loading flag and MediaUtils.isOverlayVisible, and applies its
 * volume, play-when-ready and reveal flag to the player and the view. The reveal flag drives the
 * controller, accessibility, focus and a cover view. The fullscreen button, the two extra buttons
 * and the resize mode are touched only when showFullscreenButton is set. Keep-screen-on is
 * recomputed from the isPlaying state and the player's playback state on each call.
 */
package app.viewer4;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import np.NPFog;

public final class PlayerViewUpdater implements kotlin.jvm.functions.Function1 {
    public final ExoPlayer player;
    public final boolean isLoading;
    public final boolean isFullscreen;
    public final boolean showFullscreenButton;
    public final boolean useController;
    public final androidx.compose.runtime.MutableState keepScreenOn;
    public final androidx.compose.runtime.MutableState isPlaying;
    public final androidx.compose.runtime.MutableIntState resizeMode;

    public PlayerViewUpdater(ExoPlayer exoPlayer, boolean isLoading, boolean isFullscreen, boolean showFullscreenButton, boolean useController, androidx.compose.runtime.MutableState keepScreenOn, androidx.compose.runtime.MutableState isPlaying, androidx.compose.runtime.MutableIntState resizeMode) {
        this.player = exoPlayer;
        this.isLoading = isLoading;
        this.isFullscreen = isFullscreen;
        this.showFullscreenButton = showFullscreenButton;
        this.useController = useController;
        this.keepScreenOn = keepScreenOn;
        this.isPlaying = isPlaying;
        this.resizeMode = resizeMode;
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerView playerView = (PlayerView) obj;
        ae.l_2.g(playerView, "view");
        androidx.media3.common.Player currentPlayer = playerView.getPlayer();
        ExoPlayer player = this.player;
        // The player is rebound only when its identity differs, so passing the same player again
        // does not reset the view.
        if (currentPlayer != player) {
            playerView.setPlayer(player);
        }
        boolean overlayVisible = MediaUtils.isOverlayVisible(this.keepScreenOn);
        MediaContentAdmissionPolicy makeViewState = DocumentViewerKt.makeViewState(this.isLoading, overlayVisible);
        boolean z = makeViewState.revealContent;
        float volume = makeViewState.audioVolume;
        androidx.media3.exoplayer.ExoPlayer playerImpl = (androidx.media3.exoplayer.ExoPlayer) player;
        playerImpl.setVolume(volume);
        boolean playWhenReady = playerImpl.getPlayWhenReady();
        boolean wantedPlayWhenReady = makeViewState.playWhenReady;
        // play-when-ready is written only when it differs from the derived value, so an unchanged
        // update leaves the player alone.
        if (playWhenReady != wantedPlayWhenReady) {
            playerImpl.setPlayWhenReady(wantedPlayWhenReady);
        }
        boolean isFullscreen = this.isFullscreen;
        // The built-in controller is used only when content is revealed and not fullscreen; in
        // every other case playerView.s.g() is called, provided s is set.
        playerView.setUseController(z && !isFullscreen);
        boolean showFullscreenButton = this.showFullscreenButton;
        if (z && !isFullscreen) {
            if (!showFullscreenButton) {
                playerView.i(playerView.h());
            }
        } else {
            m7.v_2 controller = playerView.s;
            if (controller != null) {
                controller.g();
            }
        }
        if (showFullscreenButton) {
            boolean useController = this.useController;
            // The value 0 is View.VISIBLE and 8 is View.GONE, so both looked-up buttons show or
            // disappear with useController, and missing views are skipped.
            int visibility = useController ? 0 : 8;
            View firstButton = playerView.findViewById(NPFog.d(2143623758));
            if (firstButton != null) {
                firstButton.setVisibility(visibility);
            }
            View secondButton = playerView.findViewById(NPFog.d(2143623744));
            if (secondButton != null) {
                secondButton.setVisibility(visibility);
            }
            playerView.setFullscreenButtonState(useController);
        }
        // Hidden content uses 4 (no-hide-descendants), which takes the view and its children out
        // of accessibility, and 393216, which blocks descendant focus, and the view then drops
        // focus. Revealed content uses 0 (auto) and 262144 (focus after descendants).
        playerView.setImportantForAccessibility(z ? 0 : 4);
        playerView.setDescendantFocusability(z ? 262144 : 393216);
        playerView.setFocusable(z);
        playerView.setFocusableInTouchMode(z);
        if (!z) {
            playerView.clearFocus();
        }
        View cover = playerView.findViewById(NPFog.d(2143623797));
        if (cover != null) {
            // The cover is visible (0) while content is hidden and invisible (4) once it is
            // revealed.
            cover.setVisibility(z ? 4 : 0);
        }
        int playbackState = playerImpl.getPlaybackState();
        // The screen stays on when isPlaying is true or play-when-ready is set, but not in state
        // ENDED (4) or IDLE (1). For example, READY (3) with both flags false gives false, and
        // READY with isPlaying true gives true.
        playerView.setKeepScreenOn(!((!((Boolean) this.isPlaying.getValue()).booleanValue() && !playerImpl.getPlayWhenReady()) || playbackState == 4 || playbackState == 1));
        if (showFullscreenButton) {
            int[] modes = MediaUtils.RESIZE_MODES;
            playerView.setResizeMode(modes[w7.u_2.B(this.resizeMode.getIntValue(), ld.m_2.I0(modes))]);
        }
        return kd.o_2.a;
    }
}
