/*
 * Holds a callback and a nullable Integer and calls one with the other when invoke runs. The mode
 * decides how a null value is handled and whether the value is converted first.
 */
package app.viewer4;

public final class NullableValueCallback implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Integer value;
    public final kotlin.jvm.functions.Function1 callback;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // Mode 0 turns the int into a long with c2.e0_2.c and wraps it in a c2.v_2
                    // before calling back. A null value skips the call entirely.
                    Number number = this.value;
                    if (number != null) {
                        long packedColor = c2.e0_2.c(number.intValue());
                        c2.v_2 color = new c2.v_2(packedColor);
                        this.callback.invoke(color);
                    }
                    return kd.o_2.a;
                }
            case 1:
                {
                    // Modes 1 and 2 pass value straight through, null included.
                    this.callback.invoke(this.value);
                    break;
                }
            case 2:
                {
                    this.callback.invoke(this.value);
                    break;
                }
            default:
                {
                    // Any other mode calls back only for a non-null value, without converting it.
                    Integer number = this.value;
                    if (number != null) {
                        this.callback.invoke(number);
                    }
                    return kd.o_2.a;
                }
        }
        return kd.o_2.a;
    }

    public NullableValueCallback(Integer value, kotlin.jvm.functions.Function1 callback, int mode) {
        this.mode = mode;
        this.value = value;
        this.callback = callback;
    }

    /**
     * Sets the same fields as the other constructor, with the first two parameters swapped.
     */
    public NullableValueCallback(kotlin.jvm.functions.Function1 callback, Integer value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }
}
