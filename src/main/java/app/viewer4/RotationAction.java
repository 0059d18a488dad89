/*
 * Turns a stored Integer and a two-argument callback into a no-argument action. Modes 0 and 1 send
 * the value with -90 or 90, mode 2 sends it with TRUE, and any other mode sends it with FALSE.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kd.Unit;

public final class RotationAction implements Function0 {
    public final int mode;
    public final Integer value;
    public final Function2 callback;

    public RotationAction(Integer value, Function2 callback, int mode) {
        this.mode = mode;
        this.value = value;
        this.callback = callback;
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs.
     */
    public RotationAction(Function2 callback, Integer value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 forward value even when it is null. Only mode 2 and the default
                // branch check it.
                this.callback.invoke(this.value, -90);
                return Unit.a;
            case 1:
                this.callback.invoke(this.value, 90);
                return Unit.a;
            case 2:
                Number number2 = this.value;
                // A null value skips the callback, and the call still returns Unit.a.
                if (number2 != null) {
                    Integer integer2 = number2.intValue();
                    this.callback.invoke(integer2, Boolean.TRUE);
                }
                return Unit.a;
            default:
                Number number3 = this.value;
                if (number3 != null) {
                    Integer integer3 = number3.intValue();
                    this.callback.invoke(integer3, Boolean.FALSE);
                }
                return Unit.a;
        }
    }
}
