/*
 * A broadcast receiver with two modes, chosen by constructor. In mode 0, when an intent with the
 * expected action arrives while enabledState holds true, it starts or pauses the ExoPlayer held in
 * playerState. Mode 1 looks only at the intent's data together with the holder it was given.
 */
package app.viewer4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PipPlaybackReceiver extends BroadcastReceiver {

    private final int state;

    /**
     * Set only by the first constructor; mode 1 leaves it null and never reads it.
     */
    private Object enabledState;

    private final Object player;

    public PipPlaybackReceiver(androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableState playerState) {
        super();
        this.state = 0;
        this.enabledState = enabledState;
        this.player = playerState;
    }

    public PipPlaybackReceiver(ta.u_2 holder) {
        super();
        this.state = 1;
        this.player = holder;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (state) {
            case 0: {
                androidx.compose.runtime.State playerState = (androidx.compose.runtime.MutableState) player;
                ae.l_2.g(context, "context");
                ae.l_2.g(intent, "intent");
                // Intents with any other action are ignored, and so are intents that arrive while
                // enabledState holds false.
                if (ae.l_2.c(intent.getAction(), "com.example.viewer.action.PIP_PLAYBACK") && (Boolean) ((androidx.compose.runtime.MutableState) enabledState).getValue()) {
                    // A missing "play" extra counts as false, so such an intent pauses playback.
                    if (intent.getBooleanExtra("play", false)) {
                        androidx.media3.common.BasePlayer it = (androidx.media3.common.BasePlayer) (androidx.media3.common.Player) playerState.getValue();
                        // A null player throws NullPointerException here, and the cast below
                        // requires the player to be an ExoPlayer.
                        it.getClass();
                        ((androidx.media3.exoplayer.ExoPlayer) it).setPlayWhenReady(true);
                    } else {
                        androidx.media3.common.BasePlayer it = (androidx.media3.common.BasePlayer) (androidx.media3.common.Player) playerState.getValue();
                        it.getClass();
                        ((androidx.media3.exoplayer.ExoPlayer) it).setPlayWhenReady(false);
                    }
                }
                break;
            }
            default: {
                Uri data = intent.getData();
                if ("com.google.android.gms".equals(data != null ? data.getSchemeSpecificPart() : null)) {
                    Object pending = ((ta.u_2) player).j;
                    throw null;
                }
                break;
            }
        }
    }
}
