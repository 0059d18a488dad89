/*
 * Holds two separate sync steps behind one State object; the constructor used sets kind, and a()
 * runs the step for that kind. Kind 0 stores a long read from the player and a playing flag in
 * Compose state, then passes the listener to the player. Kind 1 records an EditTargetState for a
 * source URI in PendingSourceRegistry.pendingSources. The fields target, extra, source, enabled
 * and flag hold different objects for each kind, so only a() knows how to read them.
 */
package app.viewer;

import androidx.media3.exoplayer.ExoPlayer;
import java.util.LinkedHashMap;

public final class PlaybackSyncTask implements androidx.compose.runtime.State {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final androidx.compose.runtime.MutableState enabled;
    public final androidx.compose.runtime.MutableState flag;
    public final Object source;

    public PlaybackSyncTask(ExoPlayer player, PlayerListener listener, androidx.compose.runtime.MutableState hasLocalChanges, androidx.compose.runtime.MutableState restorePlaybackState, androidx.compose.runtime.MutableState isPlaying) {
        this.kind = 0;
        this.target = player;
        this.extra = listener;
        this.enabled = hasLocalChanges;
        this.flag = restorePlaybackState;
        this.source = isPlaying;
    }

    public PlaybackSyncTask(String intentKey, String sourceUri, EditTargetState state, androidx.compose.runtime.MutableState hasSource, androidx.compose.runtime.MutableState dropSource) {
        this.kind = 1;
        this.target = intentKey;
        this.extra = sourceUri;
        this.source = state;
        this.enabled = hasSource;
        this.flag = dropSource;
    }

    @Override
    public final void a() {
        int kind = this.kind;
        Object extra = this.extra;
        androidx.compose.runtime.MutableState enabled = this.enabled;
        Object target = this.target;
        Object source = this.source;
        androidx.compose.runtime.MutableState flag = this.flag;
        switch (kind) {
            case 0:
                androidx.compose.runtime.MutableState isPlaying = (androidx.compose.runtime.MutableState) source;
                ExoPlayer player = (ExoPlayer) target;
                // The player's w() value is stored in flag only while enabled is true, and a
                // negative value is stored as 0, so -1 becomes 0L.
                if (((Boolean) enabled.getValue()).booleanValue()) {
                    long w = ((o5.c0_2) player).w();
                    flag.setValue(Long.valueOf(w < 0 ? 0L : w));
                }
                boolean visible = ((Boolean) enabled.getValue()).booleanValue();
                boolean wasMuted = MediaPlayerKt.isMuted(isPlaying);
                o5.c0_2 playerImpl = (o5.c0_2) player;
                boolean nowPlaying = playerImpl.C();
                // isPlaying receives the player's C() result when enabled is true, and otherwise
                // MediaPlayerKt.isMuted of its own current value. Both reads happen before O and N
                // are called on the player.
                isPlaying.setValue(Boolean.valueOf(visible ? nowPlaying : wasMuted));
                playerImpl.O((PlayerListener) extra);
                playerImpl.N();
                return;
            default:
                EditTargetState state = (EditTargetState) source;
                // keepTarget requires a non-null intent key and enabled false. When neither
                // keepTarget nor flag holds, the registry is left unchanged.
                boolean keepTarget = ((String) target) != null && !((Boolean) enabled.getValue()).booleanValue();
                if (((Boolean) flag.getValue()).booleanValue() || keepTarget) {
                    LinkedHashMap linkedHashMap = PendingSourceRegistry.pendingSources;
                    String str = (String) extra;
                    // Target and text are kept only under keepTarget, otherwise they become null
                    // and "". The pending key is copied only when flag is true, so flag true with
                    // keepTarget false stores (null, "", pending key).
                    String target1 = keepTarget ? state.getTarget() : null;
                    String text = keepTarget ? state.getText() : "";
                    String pendingIntentKey = ((Boolean) flag.getValue()).booleanValue() ? (String) state.pendingState.getValue() : null;
                    EditTargetState updatedState = new EditTargetState(target1, text, pendingIntentKey);
                    le.k_2.g(str, "sourceUri");
                    linkedHashMap.put(str, updatedState);
                    return;
                }
                return;
        }
    }
}
