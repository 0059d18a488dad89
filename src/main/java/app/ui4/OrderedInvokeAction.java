package app.ui4;

import app.core.Unit;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;

/**
 * Runs an action and a one-argument callback in a fixed order. The constructor used decides which
 * of the two runs first.
 */
public final class OrderedInvokeAction implements NoArgFunction {
    public final int variant;
    public final NoArgFunction action;
    public final OneArgFunction callback;
    public final Object argument;

    /**
     * Variant 1: the action runs first, then the callback receives the argument.
     */
    public OrderedInvokeAction(NoArgFunction action, OneArgFunction callback, Object argument) {
        this.variant = 1;
        this.action = action;
        this.callback = callback;
        this.argument = argument;
    }

    /**
     * Variant 0: the callback receives the argument before the action runs.
     */
    public OrderedInvokeAction(OneArgFunction callback, Object argument, NoArgFunction action) {
        this.variant = 0;
        this.callback = callback;
        this.argument = argument;
        this.action = action;
    }

    @Override // app.functions.NoArgFunction
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.argument);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
