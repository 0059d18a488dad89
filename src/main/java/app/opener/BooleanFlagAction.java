/*
 * Wraps a shared AtomicBoolean as a no-argument function that, depending on mode, either raises
 * the flag or reads it.
 */
package app.opener;

import kotlin.jvm.functions.Function0;
import java.util.concurrent.atomic.AtomicBoolean;
import lang.Unit;

public final class BooleanFlagAction implements Function0 {
    public final int mode;
    public final AtomicBoolean flag;

    public BooleanFlagAction(AtomicBoolean atomicBoolean, int i) {
        this.mode = i;
        this.flag = atomicBoolean;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 set the flag and return Unit; any other mode returns the current value as
        // a Boolean without changing it.
        switch (this.mode) {
            case 0:
                this.flag.set(true);
                return Unit.INSTANCE;
            case 1:
                this.flag.set(true);
                return Unit.INSTANCE;
            case 2:
                return Boolean.valueOf(this.flag.get());
            default:
                return Boolean.valueOf(this.flag.get());
        }
    }
}
