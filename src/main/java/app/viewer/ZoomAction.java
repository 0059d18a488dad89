/*
 * Bundles four zoom controls for a ZoomHolder into one callback, where mode picks the action: read
 * the horizontal pan, step out, step in, or reset.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;

public final class ZoomAction implements Function0 {
    public final int mode;
    public final ZoomHolder owner;

    public ZoomAction(ZoomHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 returns the horizontal pan value instead of Unit, so a caller cannot
                // assume Unit from every mode.
                return this.owner.panState.horizontal.getFloatValue();
            case 1:
                ZoomHolder owner = this.owner;
                // Zooming out steps by 0.25 with a floor of 1: for example, 1.1 minus 0.25 gives
                // 0.85, which becomes 1.0.
                float f = owner.scale.getFloatValue() - 0.25f;
                owner.setScale(f < 1.0f ? 1.0f : f);
                return Unit.INSTANCE;
            case 2:
                ZoomHolder owner2 = this.owner;
                float f2 = owner2.scale.getFloatValue() + 0.25f;
                // Zooming in steps by 0.25 with a ceiling of 10: for example, 9.9 plus 0.25 gives
                // 10.15, which becomes 10.0.
                owner2.setScale(f2 > 10.0f ? 10.0f : f2);
                return Unit.INSTANCE;
            default:
                this.owner.setScale(1.0f);
                return Unit.INSTANCE;
        }
    }
}
