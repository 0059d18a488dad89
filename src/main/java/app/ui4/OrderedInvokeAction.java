/*
 * No-argument action that runs a stored action and a stored callback applied to a stored argument,
 * then returns Unit. Which of the two runs first depends only on the constructor used. If the
 * first call throws, the second does not run.
 */
package app.ui4;

import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderedInvokeAction implements Function0 {
    public final int variant;
    public final Function0 action;
    public final Function1 callback;
    public final Object argument;

    /**
     * Putting the action first in the argument list gives variant 1, so invoke runs the action
     * before the callback.
     */
    public OrderedInvokeAction(Function0 action, Function1 callback, Object argument) {
        this.variant = 1;
        this.action = action;
        this.callback = callback;
        this.argument = argument;
    }

    /**
     * Putting the callback first gives variant 0, so the callback receives the argument before the
     * action runs.
     */
    public OrderedInvokeAction(Function1 callback, Object argument, Function0 action) {
        this.variant = 0;
        this.callback = callback;
        this.argument = argument;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.argument);
                this.action.invoke();
                return Unit.INSTANCE;
            // Any variant other than 0 takes this order; only variant 1 is ever set here.
            default:
                this.action.invoke();
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
