/*
 * Routes one call between two Function1 callbacks according to a fixed boolean; variant picks
 * which of two routing rules applies.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalCallback2 implements Function1 {
    public final int variant;
    public final boolean condition;
    public final Function1 onTrue;
    public final Function1 onChange;

    public ConditionalCallback2(boolean condition, Function1 onTrue, Function1 onChange, int variant) {
        this.variant = variant;
        this.condition = condition;
        this.onTrue = onTrue;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object object) {
        switch(this.variant) {
            case 0: {
                Float value = (Float) object;
                // Unboxing here makes a null argument throw NullPointerException before either
                // callback runs.
                value.floatValue();
                (this.condition ? this.onTrue : this.onChange).invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                // Order matters: onTrue first receives Boolean.FALSE, then onChange always
                // receives the original argument, whatever condition is.
                if(this.condition) {
                    this.onTrue.invoke(Boolean.FALSE);
                }

                this.onChange.invoke(object);
                return Unit.INSTANCE;
            }
        }
    }
}
