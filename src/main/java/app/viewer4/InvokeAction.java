/*
 * Pairs a one-argument function with a NavigationItem so it can be called with no arguments.
 * invoke passes the stored item to the stored function and returns o_2.a. Every kind value,
 * including those other than 0 and 1, takes the same path.
 */
package app.viewer4;

import kd.o_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 action;
    public final NavigationItem arg;

    public InvokeAction(kotlin.jvm.functions.Function1 oneArgFunction, NavigationItem navigationItem, int kind) {
        this.kind = kind;
        this.action = oneArgFunction;
        this.arg = navigationItem;
    }

    @Override
    public final Object invoke() {
        // The wrapped function's own result is discarded; the caller gets o_2.a whichever branch
        // runs.
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function1 oneArgFunction = this.action;
                NavigationItem navigationItem = this.arg;
                oneArgFunction.invoke(navigationItem);
                return o_2.a;
            case 1:
                this.action.invoke(this.arg);
                return o_2.a;
            default:
                this.action.invoke(this.arg);
                return o_2.a;
        }
    }
}
