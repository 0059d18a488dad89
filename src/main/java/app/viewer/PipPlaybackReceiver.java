/*
 * Receives broadcasts in one of two modes, chosen by which constructor is used. In mode 0 it holds
 * two Compose states, a playing flag and a Media3 player. On the picture-in-picture playback
 * action it starts or pauses that player according to the intent's play extra, but only while the
 * flag is true. Mode 1 keeps an owner object and reacts when the intent's data names one specific
 * package.
 */
package app.viewer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class PipPlaybackReceiver extends BroadcastReceiver {
    public final int mode;
    /**
     * Only the mode 0 constructor sets this, so it stays null in mode 1.
     */
    public Object stateRef;
    public final Object holder;

    public PipPlaybackReceiver(androidx.compose.runtime.MutableState playingState, androidx.compose.runtime.MutableState playerState) {
        super();
        mode = 0;
        this.stateRef = playingState;
        this.holder = playerState;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0: {
                androidx.compose.runtime.MutableState playerState = (androidx.compose.runtime.MutableState) holder;
                androidx.compose.runtime.MutableState playState = (androidx.compose.runtime.MutableState) stateRef;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Any other action, or a false playing flag, leaves the player untouched.
                if (Intrinsics.areEqual(intent.getAction(), "com.example.universalfileopener.action.PIP_PLAYBACK") && ((Boolean) playState.getValue()).booleanValue()) {
                    // A missing play extra counts as false, so such an intent pauses the player.
                    if (intent.getBooleanExtra("play", false)) {
                        androidx.media3.common.Player player = (androidx.media3.common.Player) playerState.getValue();
                        player.setPlayWhenReady(true);
                    } else {
                        androidx.media3.common.Player player = (androidx.media3.common.Player) playerState.getValue();
                        player.setPlayWhenReady(false);
                    }
                }
                return;
            }
            default: {
                // The data URI's scheme-specific part is taken as the package name. An intent
                // without data leaves it null, which never equals the literal below.
                Uri data = intent.getData();
                String packageName = null;
                if (data != null) {
                    packageName = data.getSchemeSpecificPart();
                }
                if ("com.google.android.gms".equals(packageName)) {
                    Object pending = ((v7.x0) holder).h;
                    throw null;
                }
            }
        }
    }

    public PipPlaybackReceiver(v7.x0 owner) {
        super();
        mode = 1;
        this.holder = owner;
    }
}
