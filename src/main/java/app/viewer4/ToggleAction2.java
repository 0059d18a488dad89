/*
 * When invoked, passes the opposite of the stored Boolean to the callback; both mode branches do
 * the same.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kd.Unit;

public final class ToggleAction2 implements Function0 {
    public final int mode;
    public final Function1 onToggle;
    public final Boolean value;

    public ToggleAction2(Function1 onToggle, Boolean value, int mode) {
        this.mode = mode;
        this.onToggle = onToggle;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:{
                // Unboxing a null stored value throws NullPointerException before the callback
                // runs.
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
