package app.viewer4;

import app.viewer3.PrepareGate;
import kotlin.Unit;

/**
 * Both variants behave alike: onLoaded runs only when pendingOpen is not busy, and a call made
 * while busy is dropped, not queued.
 */
public final class ConditionalAction3 implements zd.a_2 {
    public final /* synthetic */ int variant;
    public final PrepareGate pendingOpen;
    public final zd.a_2 onLoaded;

    public ConditionalAction3(PrepareGate pendingOpen, zd.a_2 onLoaded, int i) {
        this.variant = i;
        this.pendingOpen = pendingOpen;
        this.onLoaded = onLoaded;
    }

    @Override
    public Object a() {
        switch (this.variant) {
            case 0:
                if (!this.pendingOpen.isBusyNow()) {
                    this.onLoaded.a();
                }
                return Unit.INSTANCE;
            default:
                if (!this.pendingOpen.isBusyNow()) {
                    this.onLoaded.a();
                }
                return Unit.INSTANCE;
        }
    }
}
