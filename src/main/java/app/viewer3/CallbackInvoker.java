/*
 * Adapts a one-argument callback into a no-argument function by binding a fixed Version argument;
 * invoking it calls the callback once with that argument and returns Unit.
 */
package app.viewer3;

import app.document2.Version;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;

public final class CallbackInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Version argument;

    public CallbackInvoker(Function1 callback, Version argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        // Every kind value, including ones other than 0 and 1, makes the same call, so kind does
        // not change behaviour.
        switch(kind){
            case 0:
            {
                callback.invoke(argument);
                return Unit.INSTANCE;
            }
            case 1:
            {
                callback.invoke(argument);
                return Unit.INSTANCE;
            }
            default:
            {
                callback.invoke(argument);
                return Unit.INSTANCE;
            }
        }
    }
}
