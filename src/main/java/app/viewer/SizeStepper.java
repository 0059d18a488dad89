/*
 * Builds a no-argument callback that writes a new value into a shared float state. The value is
 * computed from the size captured at construction, not from the state's current value.
 */
package app.viewer;

import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function0;
import app.navigation.t_2;
import ud.o_2;

/** Steps the size down or up by 20, kept within 60..400. */
public final class SizeStepper implements kotlin.jvm.functions.Function0 {
    /**
     * Variants 0 and 2 both step down, and 1 and every other value step up.
     */
    public final int variant;
    public final int size;
    public final MutableFloatState sizeState;

    public SizeStepper(int size, MutableFloatState sizeState, int variant) {
        this.variant = variant;
        this.size = size;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = o_2.a;
        MutableFloatState sizeState = this.sizeState;
        // Because the captured size is read here, calling the same instance twice writes the same
        // value twice. Stepping again takes an instance built with the updated size.
        int size = this.size;
        switch (this.variant) {
            case 0:
                // For example, size 100 passes 80 with bounds 60 and 400 to t_2.t.
                sizeState.setFloatValue(t_2.t(size - 20, 60, 400));
                return unit;
            case 1:
                sizeState.setFloatValue(t_2.t(size + 20, 60, 400));
                return unit;
            case 2:
                sizeState.setFloatValue(t_2.t(size - 20, 60, 400));
                return unit;
            default:
                sizeState.setFloatValue(t_2.t(size + 20, 60, 400));
                return unit;
        }
    }
}
