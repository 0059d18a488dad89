/*
 * Writes 0.0f into a FloatRef shared with whoever created it, ignoring the argument passed to
 * invoke, and returns Unit.INSTANCE.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import geom.FloatRef;
import geom2.Unit;

// Sets the target back to zero; every variant does the same.
public final class ResetStateLambda implements Function1 {
    public final int variant;
    /**
     * The FloatRef object is written in place, not replaced, so every holder of the same reference
     * sees the reset.
     */
    public final FloatRef $target;

    public ResetStateLambda(FloatRef floatRef, int i) {
        this.variant = i;
        this.$target = floatRef;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.$target.element = 0.0f;
                return Unit.INSTANCE;
            case 1:
                this.$target.element = 0.0f;
                return Unit.INSTANCE;
            default:
                this.$target.element = 0.0f;
                return Unit.INSTANCE;
        }
    }
}
