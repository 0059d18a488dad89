/*
 * Wraps a no-argument callback so that it runs only while the gate is not busy: each invoke asks
 * pendingOpen.isBusyNow(), calls onLoaded only when that is false, and returns Unit either way.
 */
package app.viewer4;

import app.viewer3.PrepareGate;
import kotlin.Unit;

public final class ConditionalAction3 implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int variant;
    public final PrepareGate pendingOpen;
    public final kotlin.jvm.functions.Function0 onLoaded;

    public ConditionalAction3(PrepareGate pendingOpen, kotlin.jvm.functions.Function0 onLoaded, int i) {
        this.variant = i;
        this.pendingOpen = pendingOpen;
        this.onLoaded = onLoaded;
    }

    @Override
    public Object invoke() {
        // Both branches behave the same, so the stored variant does not change the outcome.
        switch (this.variant) {
            case 0:
                if (!this.pendingOpen.isBusyNow()) {
                    this.onLoaded.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.pendingOpen.isBusyNow()) {
                    this.onLoaded.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
