/*
 * Binds one FileEntry to a one-argument callback so it can be passed where a no-argument action is
 * expected. Invoking it calls the callback with that entry and returns Unit.
 */
package app.ui5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lang.Unit;
import app.ledger.FileEntry;

public final class ItemInvokeAction implements Function0 {
    public final int $kind;
    public final Function1 $callback;
    public final FileEntry $item;

    public ItemInvokeAction(Function1 callback, FileEntry item, int kind) {
        this.$kind = kind;
        this.$callback = callback;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        // Every case, default included, makes the same callback call, so the $kind value set in
        // the constructor does not change the outcome.
        switch (this.$kind) {
            case 0:
                this.$callback.invoke(this.$item);
                return Unit.INSTANCE;
            case 1:
                this.$callback.invoke(this.$item);
                return Unit.INSTANCE;
            case 2:
                this.$callback.invoke(this.$item);
                return Unit.INSTANCE;
            case 3:
                this.$callback.invoke(this.$item);
                return Unit.INSTANCE;
            case 4:
                this.$callback.invoke(this.$item);
                return Unit.INSTANCE;
            default:
                this.$callback.invoke(this.$item);
                return Unit.INSTANCE;
        }
    }
}
