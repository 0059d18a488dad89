/*
 * Callback holding a function, a value and a Compose state. invoke reports the value to the
 * function, then sets the state to null and returns Unit.
 */
package app.viewer4;

/**
 * Passes the value to the callback, then clears the state; both modes do the same.
 */
public final class ResetAction2 implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final Integer value;
    public final androidx.compose.runtime.MutableState state;
    public final int mode;

    public ResetAction2(kotlin.jvm.functions.Function1 callback, Integer value, androidx.compose.runtime.MutableState visible, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
        this.state = visible;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            default:
            {
                // The callback runs before the state is cleared, so it still sees the old state
                // value. If it throws, the state is left unchanged.
                callback.invoke(value);
                state.setValue(null);
                break;
            }
            case 0:
            {
                callback.invoke(value);
                state.setValue(null);
                break;
            }
        }
        return kd.o_2.a;
    }
}
