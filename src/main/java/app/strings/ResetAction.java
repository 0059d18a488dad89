/*
 * A no-argument callback that clears a MutableState and then hands the stored action, host and
 * owner to DrawingDoc.retireIntent.
 */
package app.strings;

import app.navigation.DrawingDoc;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAction implements Function0 {
    public final int kind;
    public final ReadyState owner;
    public final androidx.compose.runtime.MutableState state;
    public final Function1 action;
    public final StreamViewModel host;

    public ResetAction(ReadyState readyState, androidx.compose.runtime.MutableState mutableState, Function1 function1, StreamViewModel streamViewModel, int i) {
        this.kind = i;
        this.owner = readyState;
        this.state = mutableState;
        this.action = function1;
        this.host = streamViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every kind, 0 and any other value alike, runs the same two steps in the same order: the
        // state is set to null first, then retireIntent is called with the three values fixed at
        // construction.
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                DrawingDoc.retireIntent(this.action, this.host, this.owner);
                return unit;
            default:
                this.state.setValue(null);
                DrawingDoc.retireIntent(this.action, this.host, this.owner);
                return unit;
        }
    }
}
