/*
 * Guards a cancellable task with a shared AtomicBoolean. Kinds 0 to 2 check that the flag is set
 * and the condition holds, and throw CancellationException otherwise. The default kind runs the
 * wrapped function once and sets the flag.
 */
package app.viewer;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableGuardAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AtomicBoolean started;
    public final kotlin.jvm.functions.Function0 condition;

    public CancellableGuardAction(AtomicBoolean started, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = i;
        this.started = started;
        this.condition = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Because of short-circuit evaluation, the condition is invoked only when started
                // is already true.
                if (!this.started.get() || !(Boolean) this.condition.invoke()) {
                    throw new CancellationException();
                }
                return ud.o_2.a;
            case 1:
                if (!this.started.get() || !(Boolean) this.condition.invoke()) {
                    throw new CancellationException();
                }
                return ud.o_2.a;
            case 2:
                if (!this.started.get() || !(Boolean) this.condition.invoke()) {
                    throw new CancellationException();
                }
                return ud.o_2.a;
            default:
                // Runs the wrapped action only the first time.
                if (this.started.compareAndSet(false, true)) {
                    this.condition.invoke();
                }
                return ud.o_2.a;
        }
    }
}
