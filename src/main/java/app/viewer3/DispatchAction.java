/*
 * Deferred action exposed as a no-argument function: invoking it runs the stored action, then
 * hands the stored RecoveryOutcome to onResult and returns Unit. Both mode branches do the same
 * thing, so mode does not change the outcome.
 */
package app.viewer3;

import app.document3.RecoveryOutcome;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;

public final class DispatchAction implements Function0 {
    public final int mode;
    public final Function0 action;
    public final Function1 onResult;
    public final RecoveryOutcome value;

    public DispatchAction(Function0 noArgFunction, Function1 oneArgFunction, RecoveryOutcome documentOpenOutcome, int i) {
        this.mode = i;
        this.action = noArgFunction;
        this.onResult = oneArgFunction;
        this.value = documentOpenOutcome;
    }

    @Override
    public final Object invoke() {
        // onResult only sees value after action has returned; if action throws, onResult is never
        // called.
        switch (this.mode) {
            case 0:
                this.action.invoke();
                this.onResult.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                this.onResult.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
