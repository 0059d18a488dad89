/*
 * Runs one of two actions when a() is called, chosen by kind. Kind 1 cancels the Job held in
 * state, if there is one, and passes null to callback. Every other kind wraps the String held in
 * state in a CheckingReason and passes that to callback.
 */
package app.viewer4;

import app.viewer3.CheckingReason;

public final class StateValueCallback implements f1.c0_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.runtime.MutableState state;

    public StateValueCallback(kotlin.jvm.functions.Function1 callback2, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.callback = callback2;
        this.state = mutableState;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 1:
                // With kind 1, the state must hold a Job or null; any other value fails the cast.
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.state.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                this.callback.invoke(null);
                return;
            case 0:
                // The state is read each time a() runs, not at construction, so the current string
                // is used.
                CheckingReason checkingReason = new CheckingReason((String) this.state.getValue());
                this.callback.invoke(checkingReason);
                return;
            default:
                CheckingReason checkingReason2 = new CheckingReason((String) this.state.getValue());
                this.callback.invoke(checkingReason2);
                return;
        }
    }
}
