/*
 * When its method a runs, this callback clears the shared pending flag. It then reports a
 * CheckingReason carrying the stored message to whichever Function1 the callback state holds at
 * that moment. Every mode takes the same two steps.
 */
package app.viewer4;

import app.viewer3.CheckingReason;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposeCallback implements f1.c0_2 {
    public final int mode;
    public final AtomicBoolean pending;
    public final String message;
    public final androidx.compose.runtime.MutableState callback;

    public DisposeCallback(AtomicBoolean pending, String message, androidx.compose.runtime.MutableState callback, int mode) {
        this.mode = mode;
        this.pending = pending;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0:
                // The flag is cleared before the callback runs, so the callback already sees it as
                // false. The callback is read from state at call time, so a lambda replaced after
                // construction is the one invoked.
                this.pending.set(false);
                ((kotlin.jvm.functions.Function1) this.callback.getValue()).invoke(new CheckingReason(this.message));
                break;
            case 1:
                this.pending.set(false);
                ((kotlin.jvm.functions.Function1) this.callback.getValue()).invoke(new CheckingReason(this.message));
                break;
            default:
                this.pending.set(false);
                ((kotlin.jvm.functions.Function1) this.callback.getValue()).invoke(new CheckingReason(this.message));
                break;
        }
    }
}
