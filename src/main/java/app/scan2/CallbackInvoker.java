/*
 * Wraps a one-argument callback and its String argument as a no-argument function: invoking it
 * passes the stored string to the callback and returns Unit.
 */
package app.scan2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
    public final int $type;
    public final Function1 callback;
    public final String result;

    public CallbackInvoker(Function1 function1, String str, int i) {
        this.$type = i;
        this.callback = function1;
        this.result = str;
    }

    @Override
    public final Object invoke() {
        String str = this.result;
        Function1 function1 = this.callback;
        Unit unit = Unit.INSTANCE;
        // Every case, default included, makes the same call with the same argument, so the value
        // of $type never changes the behaviour. The callback's own return value is dropped.
        switch (this.$type) {
            case 0:
                function1.invoke(str);
                return unit;
            case 1:
                function1.invoke(str);
                return unit;
            case 2:
                function1.invoke(str);
                return unit;
            case 3:
                function1.invoke(str);
                return unit;
            case 4:
                function1.invoke(str);
                return unit;
            case 5:
                function1.invoke(str);
                return unit;
            case 6:
                function1.invoke(str);
                return unit;
            default:
                function1.invoke(str);
                return unit;
        }
    }
}
