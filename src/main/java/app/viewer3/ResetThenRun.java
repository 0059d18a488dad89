/*
 * Sets the shown flag in state to false through DraftHelpers.setShown and then runs the callback;
 * both kind branches do the same. Because the flag is cleared first, a callback that sets it again
 * leaves it set.
 */
package app.viewer3;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class ResetThenRun implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final MutableState state;

    public ResetThenRun(Function0 function0, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                DraftHelpers.setShown(this.state, false);
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                DraftHelpers.setShown(this.state, false);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
