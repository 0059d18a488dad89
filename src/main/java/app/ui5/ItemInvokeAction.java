package app.ui5;

import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.lang.Unit;
import app.ledger.FileEntry;

/**
 * Action that passes the captured file entry to its callback. Every $kind value makes this same
 * call, so kind only tells instances apart.
 */
public final class ItemInvokeAction implements NoArgFunction {
    public final int $kind;
    public final OneArgFunction $callback;
    public final FileEntry $item;

    public ItemInvokeAction(OneArgFunction callback, FileEntry item, int kind) {
        this.$kind = kind;
        this.$callback = callback;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        // Every branch invokes the callback once and returns Unit. Any value the callback returns
        // is discarded.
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
