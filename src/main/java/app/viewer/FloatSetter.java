/*
 * Adapts a MutableFloatState into a one-argument callback: invoke unboxes the argument as a Float
 * and stores it as the state's value, returning the shared ud.o_2.a result.
 */
package app.viewer;

public final class FloatSetter implements kotlin.jvm.functions.Function1 {
    /**
     * Tag chosen by the creator; every branch of invoke, including default, ends in the same
     * setFloatValue call with the same value.
     */
    public final int variant;
    public final androidx.compose.runtime.MutableFloatState state;

    public FloatSetter(androidx.compose.runtime.MutableFloatState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        kotlin.Unit unit = ud.o_2.a;
        androidx.compose.runtime.MutableFloatState state = this.state;
        // The argument must be a non-null Float: any other object fails the cast, and null fails
        // unboxing, both before the state is written.
        float value = (Float) obj;
        switch (variant) {
            case 0:
                state.setFloatValue(value);
                return unit;
            case 1:
                state.setFloatValue(value);
                return unit;
            case 2:
                state.setFloatValue(value);
                return unit;
            case 3:
                state.setFloatValue(value);
                return unit;
            case 4:
                state.setFloatValue(value);
                return unit;
            case 5:
                state.setFloatValue(value);
                return unit;
            case 6:
                state.setFloatValue(value);
                return unit;
            case 7:
                state.setFloatValue(value);
                return unit;
            case 8:
                {
                    int flags = TextEditing.defaultFlags;
                    state.setFloatValue(value);
                    return unit;
                }
            default:
                state.setFloatValue(value);
                return unit;
        }
    }
}
