package app.viewer4;

import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import kd.Unit;

/**
 * Passes the negation of the captured value to onToggle. Both modes behave the same.
 */
public final class ToggleAction2 implements NoArgFunction {
    public final int mode;
    public final OneArgFunction onToggle;
    public final Boolean value;

    public ToggleAction2(OneArgFunction onToggle, Boolean value, int mode) {
        this.mode = mode;
        this.onToggle = onToggle;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:{
                // Unboxing a null value throws NullPointerException here.
                Boolean boolValueOf = Boolean.valueOf(!this.value);
                this.onToggle.invoke(boolValueOf);
                return Unit.INSTANCE;
            }
            default:{
                Boolean boolValueOf = Boolean.valueOf(!this.value);
                this.onToggle.invoke(boolValueOf);
                return Unit.INSTANCE;
            }
        }
    }
}
