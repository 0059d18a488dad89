/*
 * A no-argument action that passes the stored RecompressResult to callback. Both branches of the
 * variant switch make the same call, so every variant value behaves identically.
 */
package app.viewer4;

import app.document3.RecompressResult;

public final class CallbackAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final RecompressResult argument;

    public CallbackAction(kotlin.jvm.functions.Function1 callback, RecompressResult argument, int i) {
        variant = i;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                callback.invoke(argument);
                break;
            default:
                callback.invoke(argument);
                break;
        }
        return kd.o_2.a;
    }
}
