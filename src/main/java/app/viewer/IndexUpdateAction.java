/*
 * Click handler that clears a boolean state and then reports a step for one index to a
 * two-argument callback.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class IndexUpdateAction implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final int index;
    public final MutableState state;

    public IndexUpdateAction(Function2 function2, int i, MutableState mutableState, int i2) {
        this.kind = i2;
        this.callback = function2;
        this.index = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 reports -1 and any other kind reports +1; for index 3 the calls are callback(3,
        // -1) and callback(3, 1). The flag is set false before the callback runs.
        switch (this.kind) {
            case 0:
                ComposeHelpersKt.setBoolean(this.state, false);
                this.callback.invoke(Integer.valueOf(this.index), -1);
                break;
            default:
                ComposeHelpersKt.setBoolean(this.state, false);
                this.callback.invoke(Integer.valueOf(this.index), 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
