package app.viewer4;

import app.functions.NoArgFunction;
import app.functions.TwoArgFunction;
import kd.Unit;

/**
 * Calls the callback with first and second boxed as Integers. Both kind branches do the same
 * thing, so kind does not change the result.
 */
public final class IntPairInvoker implements NoArgFunction {
    public final int kind;
    public final TwoArgFunction callback;
    public final int first;
    public final int second;

    public IntPairInvoker(TwoArgFunction callback, int first, int second, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch(this.kind) {
            case 0: {
                this.callback.n(Integer.valueOf(this.first), Integer.valueOf(this.second));
                break;
            }
            default: {
                this.callback.n(Integer.valueOf(this.first), Integer.valueOf(this.second));
                break;
            }
        }
        return Unit.a;
    }
}
