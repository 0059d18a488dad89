/*
 * Connects a TtsPlayer to Compose callbacks. One instance hands back a DisposeAction bound to the
 * player, and another turns each reported engine status into player state. Missing-engine and
 * no-offline-voice statuses publish a FailedResult2 into the player's mutableState. Any other
 * status restarts speech from index 0, but only when work is queued and reading has not finished.
 */
package app.viewer3;

import app.ui.DisposeAction;
import app.document3.EngineStatus;
import app.document3.FailedResult2;
import codec.ReadAloudComplete;
import app.document3.TtsPlayer;
import com.cynevex.universalfileopener.R;

// Kind 0 builds the disposable-effect result; any other kind reacts to a reported engine status.
public final class ReadAloudHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final TtsPlayer engine;

    public ReadAloudHandler(TtsPlayer engine, int kind) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                TtsPlayer engine = this.engine;
                return new DisposeAction(12, engine);
            }
            default: {
                TtsPlayer engine = this.engine;
                EngineStatus status = (EngineStatus) value;
                if (status == EngineStatus.MissingEngine) {
                    // Each failure status replaces the player's state with a FailedResult2
                    // carrying that status's message, which is what observers of mutableState then
                    // see.
                    kotlinx.coroutines.flow.MutableStateFlow state = engine.mutableState;
                    FailedResult2 failed = new FailedResult2(R.string.read_aloud_error_no_engine);
                    state.setValue(failed);
                } else if (status == EngineStatus.NoOfflineVoice) {
                    kotlinx.coroutines.flow.MutableStateFlow state = engine.mutableState;
                    FailedResult2 failed = new FailedResult2(R.string.read_aloud_error_no_offline_voice);
                    state.setValue(failed);
                } else if (!engine.queue.isEmpty() && !(engine.mutableState.getValue() instanceof ReadAloudComplete)) {
                    engine.speakFrom(0);
                }
                return kd.o_2.a;
            }
        }
    }
}
