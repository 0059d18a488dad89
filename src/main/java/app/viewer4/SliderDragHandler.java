/*
 * Drag callback that turns the position taken from a packed offset into a slider step and passes
 * that step to the callback currently stored in a MutableState.
 */
package app.viewer4;

import app.util.FloatRef;
import kd.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderDragHandler implements Function1 {
    public final FloatRef state;
    public final float origin;
    public final float width;
    public final int steps;
    public final androidx.compose.runtime.MutableState callback;

    public SliderDragHandler(FloatRef state, float origin, float width, int steps, androidx.compose.runtime.MutableState callback) {
        this.state = state;
        this.origin = origin;
        this.width = width;
        this.steps = steps;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // position taken from the low 32 bits of the packed offset
        this.state.element = Float.intBitsToFloat((int) (((b2.b_2) obj).a & 4294967295L)) - this.origin;
        // Example: origin 10, position 110 and width 200 give element 100 and fraction 0.5 before
        // fractionToStep. A width of 0 or less uses fraction 0 instead of dividing.
        float width = this.width;
        ((Function1) this.callback.getValue()).invoke(ViewerMathKt.fractionToStep(width > 0.0f ? this.state.element / width : 0.0f, this.steps));
        return Unit.INSTANCE;
    }
}
