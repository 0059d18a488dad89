/*
 * One class covers two cancellation handlers, and kind decides how target is used. Kind 0 treats
 * target as a Function1 and calls it with the throwable. Any other kind treats target as a
 * RecordParser and disposes it, ignoring the throwable.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;

public final class CancelHandlerImpl implements CancelHandler {
    public final int kind;
    public final Object target;

    public CancelHandlerImpl(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void invoke(Throwable th) {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(th);
                return;
            default:
                ((RecordParser) this.target).dispose();
                return;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                // The text follows the same split as invoke: kind 0 shows the function's simple
                // class name and Cell.hexAddress of this handler.
                return "CancelHandler.UserSupplied[" + ((Function1) this.target).getClass().getSimpleName() + '@' + Cell.hexAddress(this) + ']';
            default:
                return "DisposeOnCancel[" + ((RecordParser) this.target) + ']';
        }
    }
}
