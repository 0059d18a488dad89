/*
 * Applied to a PlayerView on each update, it attaches the given ExoPlayer and derives everything
 * else from a MediaContentAdmissionPolicy built from isPlaybackAllowed and the media state. The
 * policy's audioVolume and playWhenReady are handed to the player implementation. Its
 * revealContent flag, together with the interaction lock, decides whether the controller is used,
 * whether the view can take focus or be read by accessibility services, and whether the buffering
 * view shows. Fullscreen buttons and resize mode are only touched when showFullscreenButton is
 * set.
 */
package app.viewer;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.navigation.MathUtils;
import constants.ArrayUtils;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import app.core.u_2;
import np.NPFog;
import app.core2.c0_2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class PlayerViewBinder implements Function1 {
    public final ExoPlayer player;
    public final boolean isPlaybackAllowed;
    public final boolean isInteractionLocked;
    public final boolean showFullscreenButton;
    public final boolean isFullscreen;
    public final MutableState mediaState;
    public final MutableState keepScreenOnState;
    public final MutableIntState resizeModeState;

    public PlayerViewBinder(ExoPlayer player, boolean isPlaybackAllowed, boolean isInteractionLocked, boolean showFullscreenButton, boolean isFullscreen, MutableState mediaState, MutableState keepScreenOnState, MutableIntState resizeModeState) {
        this.player = player;
        this.isPlaybackAllowed = isPlaybackAllowed;
        this.isInteractionLocked = isInteractionLocked;
        this.showFullscreenButton = showFullscreenButton;
        this.isFullscreen = isFullscreen;
        this.mediaState = mediaState;
        this.keepScreenOnState = keepScreenOnState;
        this.resizeModeState = resizeModeState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object target) {
        PlayerView playerView = (PlayerView) target;
        Intrinsics.g(playerView, "view");
        // Compared by reference, so setPlayer runs only when a different instance is bound, not on
        // every update.
        if (playerView.getPlayer() != this.player) {
            playerView.setPlayer(this.player);
        }
        MediaContentAdmissionPolicy policy = DocumentUtils2.createToolbarState(this.isPlaybackAllowed, MediaPlayerKt.unwrapLong(this.mediaState));
        boolean revealContent = policy.revealContent;
        float audioVolume = policy.audioVolume;
        // The cast requires the ExoPlayer to be a c0_2; T is called only when C() differs from
        // policy.playWhenReady.
        c0_2 playerImpl = (c0_2) this.player;
        playerImpl.Y(audioVolume);
        if (playerImpl.C() != policy.playWhenReady) {
            playerImpl.T(policy.playWhenReady);
        }
        playerView.setUseController(revealContent && !this.isInteractionLocked);
        // Same condition as setUseController; when it fails, the r field is null-checked before g
        // is called on it.
        if (revealContent && !this.isInteractionLocked) {
            if (!this.showFullscreenButton) {
                playerView.i(playerView.h());
            }
        } else {
            u_2 exoKeyEventTarget = playerView.r;
            if (exoKeyEventTarget != null) {
                exoKeyEventTarget.g();
            }
        }
        if (this.showFullscreenButton) {
            boolean currentFullscreen = this.isFullscreen;
            // 0 is View.VISIBLE and 8 is View.GONE. Both buttons get the same visibility, and each
            // lookup is null-checked because findViewById returns null when the id is absent.
            int currentVisibility = currentFullscreen ? 0 : 8;
            View enterButton = playerView.findViewById(NPFog.d(2132582702));
            if (enterButton != null) {
                enterButton.setVisibility(currentVisibility);
            }
            View exitButton = playerView.findViewById(NPFog.d(2132582688));
            if (exitButton != null) {
                exitButton.setVisibility(currentVisibility);
            }
            playerView.setFullscreenButtonState(currentFullscreen);
        }
        // Hidden content is removed from the accessibility tree with its descendants, blocks
        // descendant focus, cannot be focused in either mode and drops any focus it already holds.
        playerView.setImportantForAccessibility(!revealContent ? 4 : 0);
        playerView.setDescendantFocusability(!revealContent ? 393216 : 262144);
        playerView.setFocusable(revealContent);
        playerView.setFocusableInTouchMode(revealContent);
        if (!revealContent) {
            playerView.clearFocus();
        }
        View bufferingView = playerView.findViewById(NPFog.d(2132582677));
        if (bufferingView != null) {
            // 4 is View.INVISIBLE, so the view keeps its layout space while content is revealed
            // and is VISIBLE otherwise.
            bufferingView.setVisibility(revealContent ? 4 : 0);
        }
        int playbackState = playerImpl.D();
        // Off when idle or ended, or when neither the flag nor play-when-ready is set
        boolean shouldKeepScreenOn = ((!((Boolean) this.keepScreenOnState.getValue()).booleanValue() && !playerImpl.C()) || playbackState == 4 || playbackState == 1) ? false : true;
        // Example: flag false, C() true and state 3 gives true; flag true with state 4 gives
        // false.
        playerView.setKeepScreenOn(shouldKeepScreenOn);
        if (this.showFullscreenButton) {
            // The stored mode and ArrayUtils.u1 of MediaPlayerKt.trackTypes go to MathUtils.u, and
            // its result indexes that same array to pick the value given to setResizeMode.
            int currentResizeMode = this.resizeModeState.getIntValue();
            int resizeWrapCount = ArrayUtils.u1(MediaPlayerKt.trackTypes);
            int wrappedResizeMode = MathUtils.u(currentResizeMode, resizeWrapCount);
            playerView.setResizeMode(MediaPlayerKt.trackTypes[wrappedResizeMode]);
        }
        return Unit.a;
    }
}
