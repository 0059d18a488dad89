/*
 * Wraps a list and a one-argument callback as a no-argument function that hands the list to the
 * callback.
 */
package app.viewer;

import java.util.List;

public final class ListCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final List items;

    /**
     * The parameter order is variant, items, callback, which differs from the field order.
     */
    public ListCallbackAction(int variant, List items, kotlin.jvm.functions.Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.items = items;
    }

    /**
     * All three branches make the same call, so every variant gives the same result.
     */
    @Override
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            this.callback.invoke(this.items);
        } else if (i != 1) {
            this.callback.invoke(this.items);
        } else {
            this.callback.invoke(this.items);
        }
        return ud.o_2.a;
    }
}
