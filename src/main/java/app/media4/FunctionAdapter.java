/*
 * Adapts one of three target kinds to java.util.function.Function, choosing on each apply call, by
 * the kind code fixed at construction, how the argument reaches the target.
 */
package app.media4;

import app.document2.LambdaAction;
import pptx.UnaryFunction;

import java.util.Map;
import java.util.function.Function;

public final class FunctionAdapter implements Function {
    // 0: UnaryFunction, 1 and 2: LambdaAction, otherwise a map entry whose key is returned
    public final int kind;
    public final Object target;

    public FunctionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind)  {
            case 0:
                return ((UnaryFunction) this.target).invoke(obj);
            case 1:
                return ((LambdaAction) this.target).invoke(obj);
            case 2:
                return ((LambdaAction) this.target).invoke(obj);
            default:
                // The argument is ignored here; the entry key is cast to String, so a key of
                // another type throws ClassCastException.
                return (String)((Map.Entry) this.target).getKey();
        }
    }
}
