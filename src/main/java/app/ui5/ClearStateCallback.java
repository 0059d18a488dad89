/*
 * Clears a shared MutableState to null and then passes the stored FileEntry to the stored
 * callback. Both kind values run the same two steps and return Unit.
 */
package app.ui5;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lang.Unit;
import app.ledger.FileEntry;

public final class ClearStateCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final FileEntry value;
    public final MutableState state;

    public ClearStateCallback(Function1 callback, FileEntry fileEntry, MutableState mutableState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = fileEntry;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The state is cleared before the callback runs, so any read of it inside the
                // callback already sees null.
                this.state.setValue(null);
                this.callback.invoke(this.value);
                break;
            default:
                this.state.setValue(null);
                this.callback.invoke(this.value);
                break;
        }
        return unit;
    }
}
