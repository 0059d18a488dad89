/*
 * Passes the stored Integer to the stored one-argument callback, then clears the shared
 * MutableState by setting it to null, and returns Unit. Both variant branches run the same two
 * steps.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearingAction implements Function0 {
    // selects which of the bundled bodies invoke runs
    public final int variant;
    public final MutableState holder;
    public final Function1 callback;
    public final Integer value;

    public ClearingAction(Function1 callback, Integer value, MutableState holder, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.value);
                // The callback runs before the state is cleared, so while it runs it still sees
                // the old holder value.
                this.holder.setValue(null);
                break;
            default:
                this.callback.invoke(this.value);
                this.holder.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
