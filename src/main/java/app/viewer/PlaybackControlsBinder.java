/*
 * Applied to the player-controls view, it pushes the current playback values into that view each
 * time it runs. The time bar gets the duration and position, two text views get the same values
 * formatted by MediaMetadataUtils, and the rewind, fast-forward and play/pause buttons are bound
 * through BitmapCacheKt.bindControlButton. Rewind and fast-forward use ScrollByStep over the same
 * rewind and position states with modes 0 and 1, while play/pause gets a MediaAction over the
 * player, duration and playing state. When disabled, the whole subtree is hidden from
 * accessibility and blocked from focus.
 */
package app.viewer;

import android.content.res.Resources;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.ui.DefaultTimeBar;

import app.document2.MediaMetadataUtils;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import np.NPFog;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

public final class PlaybackControlsBinder implements Function1 {
    public final long durationMs;
    public final boolean isEnabled;
    public final MediaPlayer mediaPlayer;
    public final MutableLongState positionState;
    public final MutableState rewindState;
    public final Resources resources;
    public final MutableState enabledState;
    public final MutableState playingState;

    public PlaybackControlsBinder(long durationMs, boolean isEnabled, MediaPlayer mediaPlayer, MutableLongState positionState, MutableState rewindState, Resources resources, MutableState enabledState, MutableState playingState) {
        this.durationMs = durationMs;
        this.isEnabled = isEnabled;
        this.mediaPlayer = mediaPlayer;
        this.positionState = positionState;
        this.rewindState = rewindState;
        this.resources = resources;
        this.enabledState = enabledState;
        this.playingState = playingState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object target) {
        View view = (View) target;
        DefaultTimeBar timeBar = (DefaultTimeBar) view.findViewById(NPFog.d(2132582685));
        timeBar.setDuration(this.durationMs);
        timeBar.setPosition(this.positionState.getLongValue());
        boolean enabled = this.isEnabled;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // The bar needs both the enabled flag and a non-null player; the buttons receive those two
        // values separately.
        timeBar.setEnabled(enabled && mediaPlayer != null);
        ((TextView) view.findViewById(NPFog.d(2132582687))).setText(MediaMetadataUtils.formatDuration(this.positionState.getLongValue()));
        ((TextView) view.findViewById(NPFog.d(2132582708))).setText(MediaMetadataUtils.formatDuration(this.durationMs));
        ScrollByStep rewindStep = new ScrollByStep(this.rewindState, this.positionState, 0);
        Resources resources = this.resources;
        MutableState progress = this.enabledState;
        BitmapCacheKt.bindControlButton(view, resources, enabled, mediaPlayer, progress, R.id_2.exo_rew, R.drawable.ic_player_rewind, R.string.a11y_seek_backward, rewindStep);
        BitmapCacheKt.bindControlButton(view, this.resources, enabled, mediaPlayer, progress, R.id_2.exo_ffwd, R.drawable.ic_player_fastforward, R.string.a11y_seek_forward, new ScrollByStep(this.rewindState, this.positionState, 1));
        // The icon and the spoken label both follow playingState: pause while it is true, play
        // otherwise. The value must be a non-null Boolean, or unboxing throws.
        int playPauseIconRes = ((Boolean) this.playingState.getValue()).booleanValue() ? R.drawable.ic_player_pause : R.drawable.ic_player_play;
        int playPauseDescRes = ((Boolean) this.playingState.getValue()).booleanValue() ? R.string.a11y_pause : R.string.a11y_play;
        BitmapCacheKt.bindControlButton(view, this.resources, enabled, mediaPlayer, progress, R.id_2.exo_play_pause, playPauseIconRes, playPauseDescRes, new MediaAction(mediaPlayer, this.durationMs, this.playingState, 0));
        // 0 and 4 are IMPORTANT_FOR_ACCESSIBILITY_AUTO and NO_HIDE_DESCENDANTS; 262144 and 393216
        // below are FOCUS_AFTER_DESCENDANTS and FOCUS_BLOCK_DESCENDANTS. The cast requires the
        // target to be a ViewGroup.
        view.setImportantForAccessibility(enabled ? 0 : 4);
        ((ViewGroup) view).setDescendantFocusability(enabled ? 262144 : 393216);
        return Unit.a;
    }
}
