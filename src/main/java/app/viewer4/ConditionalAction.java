/*
 * Runs action only when state currently holds expected, and always returns Unit.
 */
package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import core.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final int mode;
    public final int expected;
    public final Function0 action;
    public final MutableIntState state;

    public ConditionalAction(int expected, Function0 action, MutableIntState state, int mode) {
        this.mode = mode;
        this.expected = expected;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // mode selects a branch, but every branch makes the same comparison and call, so any mode
        // value behaves the same.
        switch (mode) {
            case 0:
                int page = state.getIntValue();
                if (page == expected) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (state.getIntValue() == expected) action.invoke();
                return Unit.INSTANCE;
            default:
                if (state.getIntValue() == expected) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
