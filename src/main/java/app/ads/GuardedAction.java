/*
 * Wraps a Function0 and shares an AtomicBoolean with whoever built it. The outcome depends on
 * mode: mode 0 uses the flag as a run-once latch and always returns kd.o_2.a. Every other mode
 * only reads the flag and turns a false flag or a false result into a CancellationException.
 */
package app.ads;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedAction implements kotlin.jvm.functions.Function0 {
    public final AtomicBoolean started;

    public final kotlin.jvm.functions.Function0 action;

    public final int mode;

    public GuardedAction(AtomicBoolean started, kotlin.jvm.functions.Function0 action, int mode) {
        this.mode = mode;
        this.started = started;
        this.action = action;
    }

    // Mode 0 runs the action only once; the other modes cancel unless started and the action returns true.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // compareAndSet flips false to true atomically, so when several threads call at
                // once only one runs the action. The flag stays true even if the action throws, so
                // later calls do nothing.
                if (this.started.compareAndSet(false, true)) {
                    this.action.invoke();
                }
                return kd.o_2.a;
            case 1:
                // The flag is only read here, so this mode never sets it. The action runs only
                // when the flag is already true, and its result must be a Boolean or the cast
                // throws.
                if (this.started.get() && ((Boolean) this.action.invoke()).booleanValue()) {
                    return kd.o_2.a;
                }
                throw new CancellationException();
            // Case 2 and the default branch repeat case 1 exactly.
            case 2:
                if (this.started.get() && ((Boolean) this.action.invoke()).booleanValue()) {
                    return kd.o_2.a;
                }
                throw new CancellationException();
            default:
                if (this.started.get() && ((Boolean) this.action.invoke()).booleanValue()) {
                    return kd.o_2.a;
                }
                throw new CancellationException();
        }
    }
}
