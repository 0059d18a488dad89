/*
 * Function0 over a shared AtomicBoolean: kinds 1 and 2 set it to true and return Unit, while kind
 * 0 and any other kind return its current value boxed.
 */
package app.viewer;

import geom2.Unit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;

public final class BooleanFlagAction implements Function0 {
    public final int kind;
    public final AtomicBoolean flag;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.flag.get());
            case 1:
                this.flag.set(true);
                return Unit.instance;
            case 2:
                this.flag.set(true);
                return Unit.instance;
            default:
                return Boolean.valueOf(this.flag.get());
        }
    }

    /**
     * Flag comes before kind here, and the same AtomicBoolean instance is kept, so every action
     * built on it shares one state.
     */
    public BooleanFlagAction(AtomicBoolean atomicBoolean, int i3) {
        this.kind = i3;
        this.flag = atomicBoolean;
    }
}
