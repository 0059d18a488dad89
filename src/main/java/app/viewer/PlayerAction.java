/*
 * One-argument callback with two behaviours chosen by its constructor. Variant 0 seeks a
 * MediaPlayer to a requested millisecond position, kept within the media length; variant 1
 * launches a share target and then closes the handle it receives. The fields carry a different
 * meaning in each variant: subject is the player or the context, holder the prepared gate or the
 * resolve info, extra the seek-target state or the label, enabled the seek permission or the
 * clear-top flag.
 */
package app.viewer;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;

import app.navigation.MathUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import handles.Releasable;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import share.ShareLauncher;
import time.TimeValue;

public final class PlayerAction implements Function1 {
    public final int variant;
    public final Object subject;
    public final Object holder;
    public final boolean enabled;
    public final Object extra;
    public final long duration;

    public PlayerAction(Context context, ResolveInfo resolveInfo, boolean clearTop, CharSequence label, long duration) {
        variant = 1;
        this.subject = context;
        this.holder = resolveInfo;
        this.enabled = clearTop;
        this.extra = label;
        this.duration = duration;
    }

    public PlayerAction(boolean canSeek, MediaPlayer player, long durationMs, MutableState preparedGate, MutableLongState seekTargetMs) {
        variant = 0;
        this.enabled = canSeek;
        this.subject = player;
        this.duration = durationMs;
        this.holder = preparedGate;
        this.extra = seekTargetMs;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (variant) {
            case 0:
                {
                    MediaPlayer player = (MediaPlayer) this.subject;
                    MutableState preparedGate = (MutableState) this.holder;
                    MutableLongState seekTargetMs = (MutableLongState) this.extra;
                    long ms = (Long) arg;
                    // The seek happens only when seeking is enabled, the function held in the gate
                    // state returns true at call time, and a player exists; otherwise the call
                    // does nothing.
                    if (this.enabled && (Boolean) ((Function0) preparedGate.getValue()).invoke() && player != null) {
                        // The target is clamped to the range 0 to duration; with a 60000 ms
                        // duration, a request of 75000 becomes 60000 and -500 becomes 0, and the
                        // stored value is the one sent to the player.
                        seekTargetMs.set(MathUtils.clamp(ms, 0L, duration));
                        long target = seekTargetMs.getLongValue();
                        // MediaPlayer.seekTo takes an int position
                        player.seekTo((int) (target > 2147483647L ? 2147483647L : target));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = (Context) this.subject;
                    ResolveInfo resolveInfo = (ResolveInfo) this.holder;
                    CharSequence label = (CharSequence) this.extra;
                    Releasable handle = (Releasable) arg;
                    Boolean clearTop = this.enabled;
                    // The stored duration is wrapped in a TimeValue for the share launcher.
                    TimeValue time = new TimeValue(duration);
                    ShareLauncher.INSTANCE.launch(context, resolveInfo, clearTop, label, time);
                    // The handle given as the argument is closed after the launch call returns.
                    handle.close();
                    return Unit.INSTANCE;
                }
        }
    }
}
