/*
 * Reacts to lifecycle events for one of three targets, chosen by kind. On ON_STOP it pauses an
 * ExoPlayer or emits Unit into a MutableSharedFlow. On ON_STOP or ON_RESUME it runs and clears a
 * pending action held in a Compose state. All other events are ignored.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    /**
     * Cast per kind in onStateChanged, so a target of the wrong type throws ClassCastException
     * only when a matching event arrives.
     */
    public final Object this$0;

    public PlaybackLifecycleObserver(int kind, Object target) {
        this.kind = kind;
        this.this$0 = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                // setPlayWhenReady(false) pauses without releasing the player, so playback can
                // resume later.
                if (event == Lifecycle.Event.ON_STOP) {
                    ((ExoPlayer) this.this$0).setPlayWhenReady(false);
                    break;
                }
                break;
            case 1:
                // tryEmit does not suspend, and its boolean result is ignored, so an emission the
                // flow cannot accept is dropped.
                if (event == Lifecycle.Event.ON_STOP) {
                    ((kotlinx.coroutines.flow.MutableSharedFlow) this.this$0).tryEmit(Unit.INSTANCE);
                    break;
                }
                break;
            default:
                if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_RESUME) {
                    Function0 function0 = (Function0) ((MutableState) this.this$0).getValue();
                    // The state is cleared before the action runs, so neither a later event nor
                    // the action itself can run it a second time.
                    if (function0 != null) {
                        ((MutableState) this.this$0).setValue(null);
                        function0.invoke();
                        break;
                    }
                }
                break;
        }
    }
}
