/*
 * Handles a graphics layer or a value change, with the branch chosen by kind. Kind 0 sends one
 * float to two setters on the layer scope and sends the unpacked halves of a stored offset to two
 * more. Kind 1 stores the incoming value in the state and animates the float toward 1. Any other
 * kind animates the float toward the given value and then sets the state to false.
 */
package app.viewer4;

public final class AnimatedLayerAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableFloatState animatable;
    public final androidx.compose.runtime.MutableState visibleState;

    /**
     * This constructor always fixes kind to 1. The three-argument constructor lets the caller
     * choose the kind.
     */
    public AnimatedLayerAction(androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableFloatState animatable) {
        kind = 1;
        this.visibleState = visibleState;
        this.animatable = animatable;
    }

    public AnimatedLayerAction(androidx.compose.runtime.MutableFloatState zoomState, androidx.compose.runtime.MutableState mutableState, int kind) {
        this.animatable = zoomState;
        this.visibleState = mutableState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                c2.q0_2 $this$graphicsLayer = (c2.q0_2) value;
                ae.l_2.g($this$graphicsLayer, "$this$graphicsLayer");
                // The same float is read twice and passed to both setters, so the two values
                // always match.
                $this$graphicsLayer.h(animatable.getFloatValue());
                $this$graphicsLayer.i(animatable.getFloatValue());
                // The state holds a packed offset: x in the high 32 bits, y in the low 32 bits
                $this$graphicsLayer.n(Float.intBitsToFloat((int) (((b2.b_2) visibleState.getValue()).a >> 32)));
                $this$graphicsLayer.o(Float.intBitsToFloat((int) (((b2.b_2) visibleState.getValue()).a & 0xffffffffL)));
                break;
            }
            case 1: {
                // getClass() acts as a null check here: a null value throws before the state is
                // written.
                value.getClass();
                visibleState.setValue(value);
                BooleanUtils.animateTo(animatable, 1.0f);
                break;
            }
            default: {
                // Throws ClassCastException unless the value is a Float.
                float f = ((Float) value).floatValue();
                BooleanUtils.animateTo(animatable, f);
                visibleState.setValue(Boolean.valueOf(false));
                break;
            }
        }
        return kd.o_2.a;
    }
}
