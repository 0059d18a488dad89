package app.viewer4;

import app.functions.NoArgFunction;
import app.functions.TwoArgFunction;
import kd.Unit;

/**
 * Modes 0 and 1 pass value with -90 or 90, even when value is null. Mode 2 passes TRUE and any
 * other mode passes FALSE, but both do so only when value is non-null.
 */
public final class RotationAction implements NoArgFunction {
    public final int mode;
    public final Integer value;
    public final TwoArgFunction callback;

    public RotationAction(Integer value, TwoArgFunction callback, int mode) {
        this.mode = mode;
        this.value = value;
        this.callback = callback;
    }

    /**
     * Same result as the other constructor; only the parameter order differs.
     */
    public RotationAction(TwoArgFunction callback, Integer value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.callback.n(this.value, -90);
                return Unit.a;
            case 1:
                this.callback.n(this.value, 90);
                return Unit.a;
            case 2:
                Number number2 = this.value;
                if (number2 != null) {
                    Integer integer2 = number2.intValue();
                    this.callback.n(integer2, Boolean.TRUE);
                }
                return Unit.a;
            default:
                Number number3 = this.value;
                if (number3 != null) {
                    Integer integer3 = number3.intValue();
                    this.callback.n(integer3, Boolean.FALSE);
                }
                return Unit.a;
        }
    }
}
