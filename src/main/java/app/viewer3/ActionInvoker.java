/*
 * Wraps a one-argument callback and a Version as a zero-argument function: invoke hands the stored
 * Version to the callback and returns kd.o_2.a.
 */
package app.viewer3;

import app.document3.Version;

public final class ActionInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final Version item;

    public ActionInvoker(kotlin.jvm.functions.Function1 callback, Version item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        int kindIdx = this.kind;

        // All three kind branches make the identical call, so kind never changes the outcome.
        switch (kindIdx) {
            case 0:
                this.callback.invoke(this.item);
                return kd.o_2.a;
            case 1:
                this.callback.invoke(this.item);
                return kd.o_2.a;
            default:
                this.callback.invoke(this.item);
                return kd.o_2.a;
        }
    }
}
