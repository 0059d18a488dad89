/*
 * Acts as one of two Compose callbacks for a media player overlay, chosen by which constructor
 * built it. With kind 0 it is a DisposableEffect body. It installs undo and redo actions on an
 * ActionFlows object while enabled, sets them to null otherwise, and returns a ClearActions object
 * as the effect result. With kind 1 it refreshes an inflated player view from the Compose state
 * passed in: the time bar, the position and duration text, the rewind, fast-forward and play/pause
 * buttons, and the accessibility and focus settings. Fields are typed loosely so both kinds can
 * share them, and invoke casts them back according to kind.
 */
package app.viewer4;

import android.content.res.Resources;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.ui.DefaultTimeBar;

import com.cynevex.universalfileopener.R;

import np.NPFog;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.document3.TimeFormatter;
import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;
import app.util.Intrinsics;
import app.viewer3.ActionFlows;

public final class PlayerOverlayFunction implements Function1 {
    public final int kind;
    public final boolean enabled;
    /**
     * Holds an ActionFlows for kind 0 or a MediaPlayer for kind 1; either may be null, and both
     * branches check for that.
     */
    public final Object player;
    public final MutableLongState positionState;
    /**
     * Holds an UndoHistory for kind 0 or a MutableState for kind 1; resources below likewise holds
     * a SnapshotStateMap or a Resources.
     */
    public final Object controls;
    public final Object resources;
    /**
     * Declared as MutableState so the kind 0 constructor can store MutableIntState values here;
     * invoke casts them back.
     */
    public final MutableState seekState;
    public final MutableState playState;
    public final long durationMs;

    public PlayerOverlayFunction(ActionFlows player, boolean enabled, UndoHistory controls, SnapshotStateMap resources, long durationMs, MutableLongState positionState, MutableIntState seekState, MutableIntState playState) {
        this.kind = 0;
        this.player = player;
        this.enabled = enabled;
        this.controls = controls;
        this.resources = resources;
        this.durationMs = durationMs;
        this.positionState = positionState;
        this.seekState = seekState;
        this.playState = playState;
    }

    public PlayerOverlayFunction(long durationMs, boolean enabled, MediaPlayer player, MutableLongState positionState, MutableState controls, Resources resources, MutableState seekState, MutableState playState) {
        this.kind = 1;
        this.durationMs = durationMs;
        this.enabled = enabled;
        this.player = player;
        this.positionState = positionState;
        this.controls = controls;
        this.resources = resources;
        this.seekState = seekState;
        this.playState = playState;
    }

    @Override
    public final Object invoke(Object dv) {
        if (this.kind == 0) {
            final DisposableEffectScope effectScope = (DisposableEffectScope) dv;
            Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
            ActionFlows player = (ActionFlows) this.player;
            boolean enabled = this.enabled;
            UndoHistory controls = (UndoHistory) this.controls;
            SnapshotStateMap resources = (SnapshotStateMap) this.resources;
            long durationMs = this.durationMs;
            MutableLongState pos = this.positionState;
            MutableIntState seekState = (MutableIntState) this.seekState;
            MutableIntState playState = (MutableIntState) this.playState;
            if (player != null) {
                // Undo and redo actions share all state and differ only in their last argument, 0
                // or 1; when disabled, each slot is set to null, so a later disabled pass removes
                // actions that an enabled pass installed.
                player.setUndoAction(enabled ? new HexEditHistoryAction(enabled, controls, resources, durationMs, pos, seekState, playState, 0) : null);
            }
            if (player != null) {
                player.setRedoAction(enabled ? new HexEditHistoryAction(enabled, controls, resources, durationMs, pos, seekState, playState, 1) : null);
            }
            // The returned object serves as the effect's DisposableEffectResult, which Compose
            // disposes when the effect leaves composition or restarts.
            return new ClearActions(player, 3);
        }

        // For kind 1, dv is the inflated overlay root, which must also be a ViewGroup for the
        // focus call at the end.
        final View view = (View) dv;
        MediaPlayer player = (MediaPlayer) this.player;
        MutableState controls = (MutableState) this.controls;
        Resources resources = (Resources) this.resources;
        DefaultTimeBar timeBar = (DefaultTimeBar) view.findViewById(NPFog.d(2143623805));
        long durationMs = this.durationMs;
        // Duration and position are written again on every run, so the bar follows the current
        // state values.
        timeBar.setDuration(durationMs);
        MutableLongState pos = this.positionState;
        timeBar.setPosition(pos.getLongValue());
        boolean enabled = this.enabled;
        // Scrubbing needs both an enabled overlay and a player; with a null player the bar is
        // shown but disabled.
        timeBar.setEnabled(enabled && player != null);
        TextView positionText = (TextView) view.findViewById(NPFog.d(2143623807));
        positionText.setText(TimeFormatter.formatTime(pos.getLongValue()));
        TextView durationText = (TextView) view.findViewById(NPFog.d(2143623764));
        durationText.setText(TimeFormatter.formatTime(durationMs));
        // Rewind and fast-forward share the seek state and differ only in the SeekJumpAction
        // argument, 0 or 1.
        SeekJumpAction seekJumpAction = new SeekJumpAction(controls, pos, 0);
        MutableState seekState = this.seekState;
        FileTree.bindControlButton(view, resources, enabled, player, seekState, R.id.exo_rew, R.drawable.ic_player_rewind, R.string.a11y_seek_backward, seekJumpAction);
        FileTree.bindControlButton(view, resources, enabled, player, seekState, R.id.exo_ffwd, R.drawable.ic_player_fastforward, R.string.a11y_seek_forward, new SeekJumpAction(controls, pos, 1));
        State playing = this.playState;
        // Icon and accessibility label follow playState: true shows pause with its label, false
        // shows play.
        int playIcon = ((Boolean) playing.getValue()).booleanValue() ? R.drawable.ic_player_pause : R.drawable.ic_player_play;
        int playLabel = ((Boolean) playing.getValue()).booleanValue() ? R.string.a11y_pause : R.string.a11y_play;
        FileTree.bindControlButton(view, resources, enabled, player, seekState, R.id.exo_play_pause, playIcon, playLabel, new MpegScanTask(player, durationMs, playing, 0));
        // When disabled, 4 (NO_HIDE_DESCENDANTS) hides the overlay and its children from
        // accessibility services and FOCUS_BLOCK_DESCENDANTS (393216) keeps focus out of the
        // children; when enabled, 0 (AUTO) and FOCUS_AFTER_DESCENDANTS (262144) restore the
        // defaults.
        view.setImportantForAccessibility(enabled ? 0 : 4);
        ((ViewGroup) view).setDescendantFocusability(enabled ? 262144 : 393216);
        return Unit.INSTANCE;
    }
}
