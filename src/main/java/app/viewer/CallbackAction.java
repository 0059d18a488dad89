/*
 * A no-argument action whose kind decides what reaches the callback: the first string of the list,
 * or the whole list. The two constructors differ only in argument order, and that order picks kind
 * 0 or kind 1.
 */
package app.viewer;

import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;

import java.util.ArrayList;

public final class CallbackAction implements Function0 {
    public final int kind;
    public final ArrayList items;
    public final Function1 callback;

    public CallbackAction(ArrayList items, Function1 callback) {
        this.kind = 0;
        this.items = items;
        this.callback = callback;
    }

    public CallbackAction(Function1 callback, ArrayList items) {
        this.kind = 1;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String first = (String) CollectionUtils.firstOrNull(this.items);
                // When firstOrNull yields null, for example on an empty list, the callback is not
                // called at all.
                if (first != null) {
                    this.callback.invoke(first);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kind 1 passes the list reference itself and calls the callback even when the
                // list is empty.
                this.callback.invoke(this.items);
                return Unit.INSTANCE;
            }
        }
    }
}
