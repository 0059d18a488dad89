/*
 * Runs one guarded state change on Compose mutable states, chosen by variant. Variants 0 to 3 set
 * flagState to true and then fire the function held in actionState, as long as enabled is set and
 * guardState is false. Variants 1 and 2 also skip when flagState is already true. Any other
 * variant acts only when not enabled: it resets guardState to false, flagState to null and
 * actionState to true.
 */
package app.viewer;

public final class StateToggleAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState guardState;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState actionState;

    public StateToggleAction(boolean enabled, androidx.compose.runtime.MutableState guardState, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState actionState, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.guardState = guardState;
        this.flagState = flagState;
        this.actionState = actionState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState = this.actionState;
        androidx.compose.runtime.MutableState mutableState2 = this.flagState;
        androidx.compose.runtime.MutableState mutableState3 = this.guardState;
        switch (this.variant) {
            case 0:
                // Unlike variants 1 and 2, a flag that is already set doesn't stop a repeat call
                // here.
                if (this.enabled && !((Boolean) mutableState3.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.TRUE);
                    ((kotlin.jvm.functions.Function0) mutableState.getValue()).invoke();
                }
                return ud.o_2.a;
            case 1:
                if (this.enabled && !((Boolean) mutableState3.getValue()).booleanValue() && !((Boolean) mutableState2.getValue()).booleanValue()) {
                    // The flag is set before the action runs, so a repeat call made from inside
                    // the action is already blocked by the flag check.
                    mutableState2.setValue(Boolean.TRUE);
                    ((kotlin.jvm.functions.Function0) mutableState.getValue()).invoke();
                }
                return ud.o_2.a;
            case 2:
                // Same as variant 1, except that the guard is read through
                // ComposeUtils.readBoolean.
                if (this.enabled && !ComposeUtils.readBoolean(mutableState3) && !((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.TRUE);
                    ((kotlin.jvm.functions.Function0) mutableState.getValue()).invoke();
                }
                return ud.o_2.a;
            case 3:
                if (this.enabled && !((Boolean) mutableState3.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.TRUE);
                    ((kotlin.jvm.functions.Function0) mutableState.getValue()).invoke();
                }
                return ud.o_2.a;
            default:
                // Here actionState receives a Boolean, not a function, so any state passed to this
                // variant must be typed to match.
                if (!this.enabled) {
                    mutableState3.setValue(Boolean.FALSE);
                    mutableState2.setValue((Object) null);
                    mutableState.setValue(Boolean.TRUE);
                }
                return ud.o_2.a;
        }
    }
}
