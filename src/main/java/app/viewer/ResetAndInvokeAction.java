/*
 * Clears the pending flag and then calls the callback currently held in callbackHolder with a
 * KeyedEvent for the key. The callback is read at call time, so the newest one stored in the state
 * is used. All three variants do the same thing.
 */
package app.viewer;

import app.viewer3.KeyedEvent;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.runtime.MutableState;

public final class ResetAndInvokeAction implements androidx.compose.runtime.State {
    public final int variant;
    public final AtomicBoolean pending;
    public final String key;
    public final MutableState callbackHolder;

    public ResetAndInvokeAction(AtomicBoolean atomicBoolean, String str, MutableState mutableState, int i) {
        this.variant = i;
        this.pending = atomicBoolean;
        this.key = str;
        this.callbackHolder = mutableState;
    }

    @Override
    public final void a() {
        switch (this.variant) {
            case 0:
                // Because the flag is cleared first, a callback that sets it again is not
                // overwritten afterwards.
                this.pending.set(false);
                ((Function1) this.callbackHolder.getValue()).invoke(new KeyedEvent(this.key));
                return;
            case 1:
                this.pending.set(false);
                ((Function1) this.callbackHolder.getValue()).invoke(new KeyedEvent(this.key));
                return;
            default:
                this.pending.set(false);
                ((Function1) this.callbackHolder.getValue()).invoke(new KeyedEvent(this.key));
                return;
        }
    }
}
