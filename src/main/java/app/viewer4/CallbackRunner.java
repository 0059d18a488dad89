/*
 * Wraps a one-argument callback as a Compose disposal result, so disposing the effect runs the
 * callback with a null argument.
 */
package app.viewer4;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectResult;

public final class CallbackRunner implements DisposableEffectResult {
    /**
     * Selects a branch in dispose, but every value, zero or not, leads to the same call.
     */
    public final int kind;
    public final Function1 callback;

    @Override
    public final void dispose() {
        int n = this.kind;
        Function1 oneArgFunction = this.callback;
        switch (n) {
            case 0: {
                oneArgFunction.invoke(null);
                break;
            }
            default: {
                oneArgFunction.invoke(null);
            }
        }
    }

    public CallbackRunner(int n, Function1 oneArgFunction) {
        this.kind = n;
        this.callback = oneArgFunction;
    }
}
