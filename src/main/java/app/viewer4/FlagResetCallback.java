/*
 * Boolean callback that always clears the shared MutableState to false, then runs the stored
 * no-argument action only when the argument was true, and returns Unit. Each caseIndex branch,
 * including default, runs this same body.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlagResetCallback implements Function1 {
    /**
     * Chooses a switch branch, but branches 0 to 3 and default are identical, so no index changes
     * what happens.
     */
    public final int caseIndex;
    public final Function0 action;
    public final MutableState state;

    public FlagResetCallback(Function0 noArgFunction, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.action = noArgFunction;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.caseIndex;
        Function0 noArgFunction = this.action;
        MutableState mutableState = this.state;
        // A null argument fails on unboxing and a non-Boolean fails the cast, in every branch,
        // before the state is touched.
        switch (i) {
            case 0: {
                boolean result = ((Boolean) p).booleanValue();
                // The flag is cleared whether the answer is true or false, and before the action
                // runs, so the action already sees the state as false.
                mutableState.setValue(Boolean.FALSE);
                if (result) {
                    noArgFunction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean result = ((Boolean) p).booleanValue();
                mutableState.setValue(Boolean.FALSE);
                if (result) {
                    noArgFunction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean result = ((Boolean) p).booleanValue();
                mutableState.setValue(Boolean.FALSE);
                if (result) {
                    noArgFunction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean result = ((Boolean) p).booleanValue();
                mutableState.setValue(Boolean.FALSE);
                if (result) {
                    noArgFunction.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean result = ((Boolean) p).booleanValue();
                mutableState.setValue(Boolean.FALSE);
                if (result) {
                    noArgFunction.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
