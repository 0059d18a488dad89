/*
 * Wraps a ResetActionLambda and an int so the callback can run later as a no-argument Function0,
 * receiving the boxed value.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntCallbackAction implements Function0 {

    public final int mode;
    public final ResetActionLambda callback;
    public final int value;

    public IntCallbackAction(ResetActionLambda callback, int value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        int value = this.value;
        ResetActionLambda callback = this.callback;
        // Both branches pass the same boxed value, so mode does not change what the callback
        // receives.
        switch (mode) {
            case 0:
                Integer boxed = Integer.valueOf(value);
                callback.invoke(boxed);
                break;
            default:
                callback.invoke(Integer.valueOf(value));
                break;
        }
        return Unit.INSTANCE;
    }
}
