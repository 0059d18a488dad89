/*
 * A one-argument callback that takes a drag Offset, ignores it, and sets the shared FloatRef to 0.
 * Both kinds behave the same, so each call resets the value whatever the drag amount is.
 */
package app.viewer4;

import app.util.FloatRef;
import app.compose.geometry.Offset;
import kotlin.jvm.functions.Function1;
import lang.Unit;

public final class ResetScaleReaction implements Function1 {
    public final int kind;
    /**
     * Shared with the code that created this callback, which sees the reset through the same
     * reference.
     */
    public final FloatRef target;

    public ResetScaleReaction(FloatRef target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Offset dragAmount = (Offset) obj;
                target.element = 0.0F;
                return Unit.INSTANCE;
            default:
                Offset dragAmount2 = (Offset) obj;
                target.element = 0.0F;
                return Unit.INSTANCE;
        }
    }
}
