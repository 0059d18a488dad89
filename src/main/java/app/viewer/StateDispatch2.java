/*
 * Callback that reads two string states at the moment it is invoked and passes them, in order, to
 * a two-argument action.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class StateDispatch2 implements Function0 {
    public final int kind;
    public final Function2 action;
    public final MutableState first;
    public final MutableState second;

    /**
     * The text state becomes first and the title state second, which is the argument order the
     * action receives.
     */
    public StateDispatch2(Function2 action, MutableState text, MutableState title, int kind) {
        this.kind = kind;
        this.action = action;
        this.first = text;
        this.second = title;
    }

    @Override
    public final Object invoke() {
        // All kinds make the same call, so kind does not affect the outcome.
        switch (this.kind) {
            case 0: {
                // Values are read at call time, so the latest state is sent; a value that is not a
                // String fails the cast.
                String value = (String) this.first.getValue();
                String value1 = (String) this.second.getValue();
                this.action.invoke(value, value1);
                return Unit.INSTANCE;
            }
            case 1: {
                String value = (String) this.first.getValue();
                String value1 = (String) this.second.getValue();
                this.action.invoke(value, value1);
                return Unit.INSTANCE;
            }
            default: {
                String value = (String) this.first.getValue();
                String value1 = (String) this.second.getValue();
                this.action.invoke(value, value1);
                return Unit.INSTANCE;
            }
        }
    }
}
