/*
 * Packs many small no-argument state updates into one Function0, with the constructor's kind
 * choosing which update invoke runs against the single MutableState it holds. Most kinds write a
 * fixed value, false, true or null, either directly or through a DocumentPreviewKt setter. Two
 * kinds read the state first: 23 flips the Boolean it holds, and 26 calls the Function0 stored in
 * it and returns that Boolean.
 */
package app.viewer;

public final class FlagUpdateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public FlagUpdateAction(int i, androidx.compose.runtime.MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState = this.state;
        // Several kinds duplicate one another: 0, 2 and 17 call setProbeBlocked with false; 1 and
        // 16 call setProbeHidden with false; 4 and 15 call setProbeRunning with false. They behave
        // identically.
        switch (this.kind) {
            case 0:
                DocumentPreviewKt.setProbeBlocked(mutableState, false);
                return ud.o_2.a;
            case 1:
                DocumentPreviewKt.setProbeHidden(mutableState, false);
                return ud.o_2.a;
            case 2:
                DocumentPreviewKt.setProbeBlocked(mutableState, false);
                return ud.o_2.a;
            case 3:
                mutableState.setValue(false);
                return ud.o_2.a;
            case 4:
                DocumentPreviewKt.setProbeRunning(mutableState, false);
                return ud.o_2.a;
            case 5:
                DocumentPreviewKt.setProbeActive(mutableState, false);
                return ud.o_2.a;
            case 6:
                mutableState.setValue(false);
                return ud.o_2.a;
            case 7:
                // Kinds 7, 8 and 19 clear the state to null, so their state must accept null
                // values.
                mutableState.setValue(null);
                return ud.o_2.a;
            case 8:
                mutableState.setValue(null);
                return ud.o_2.a;
            case 9:
                mutableState.setValue(false);
                return ud.o_2.a;
            case 10:
                mutableState.setValue(true);
                return ud.o_2.a;
            case 11:
                mutableState.setValue(true);
                return ud.o_2.a;
            case 12:
                DocumentPreviewKt.setProbeHidden(mutableState, true);
                return ud.o_2.a;
            case 13:
                DocumentPreviewKt.setProbePending(mutableState, true);
                return ud.o_2.a;
            case 14:
                DocumentPreviewKt.setProbePending(mutableState, false);
                return ud.o_2.a;
            case 15:
                DocumentPreviewKt.setProbeRunning(mutableState, false);
                return ud.o_2.a;
            case 16:
                DocumentPreviewKt.setProbeHidden(mutableState, false);
                return ud.o_2.a;
            case 17:
                DocumentPreviewKt.setProbeBlocked(mutableState, false);
                return ud.o_2.a;
            case 18:
                mutableState.setValue(false);
                return ud.o_2.a;
            case 19:
                mutableState.setValue(null);
                return ud.o_2.a;
            case 20:
                mutableState.setValue(false);
                return ud.o_2.a;
            case 21:
                mutableState.setValue(true);
                return ud.o_2.a;
            case 22:
                // Boxing false explicitly stores the same value as the plain false writes in the
                // other kinds.
                mutableState.setValue(Boolean.valueOf(false));
                return ud.o_2.a;
            case 23:
                // The state must already hold a non-null Boolean, or the cast or unboxing throws;
                // a true value becomes false and a false value becomes true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return ud.o_2.a;
            case 24:
                mutableState.setValue(true);
                return ud.o_2.a;
            case 25:
                mutableState.setValue(false);
                return ud.o_2.a;
            case 26:
                // Kind 26 is the only one that returns something other than ud.o_2.a. The state
                // must hold a Function0 whose result is a Boolean, or the casts throw.
                return (Boolean) ((kotlin.jvm.functions.Function0) mutableState.getValue()).invoke();
            case 27:
                mutableState.setValue(true);
                return ud.o_2.a;
            case 28:
                mutableState.setValue(true);
                return ud.o_2.a;
            // Every kind outside 0 to 28, negative values included, sets the state to true.
            default:
                mutableState.setValue(true);
                return ud.o_2.a;
        }
    }
}
