/*
 * Adapts a DispatchFunction to java.util.function.Function by passing each argument through to it.
 */
package app.document2;

import app.ui.DispatchFunction;
import java.util.function.Function;

public final class FunctionAdapter implements Function {
    public final DispatchFunction function;

    public FunctionAdapter(DispatchFunction dispatchFunction) {
        this.function = dispatchFunction;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException if the function returns something other than a
        // Result; null passes through.
        return (Result) this.function.invoke(obj);
    }
}
