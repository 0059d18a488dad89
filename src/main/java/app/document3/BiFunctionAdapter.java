/*
 * Adapts a Function2 to java.util.function.BiFunction, with kind choosing which concrete delegate
 * type is called and which result type comes back.
 */
package app.document3;

import app.viewer4.PageContentLambda;
import app.viewer4.SaverDispatcher;
import kotlin.jvm.functions.Function2;
import java.util.function.BiFunction;

public final class BiFunctionAdapter implements BiFunction {
    public final int kind;
    public final Function2 delegate;

    public BiFunctionAdapter(int kind, Function2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object apply(Object first, Object second) {
        // Kind 0 expects a PageContentLambda and yields an ObservationBinding. Any other kind
        // expects a SaverDispatcher and yields an Integer. A delegate of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return (ObservationBinding) ((PageContentLambda) delegate).compute(first, second);
            default:
                return (Integer) ((SaverDispatcher) delegate).compute(first, second);
        }
    }
}
