/*
 * Writes to one Compose MutableState when called with no arguments, and the kind fixed at
 * construction decides the write. Kinds 0, 1, 13 to 15 and 23 to 28 clear it to null; 2, 5, 6, 11,
 * 12, 18, 19, 21 and 22 set false; 3, 7 to 10, 16, 17 and 20 set true; 4 flips it; any other kind
 * calls HomeScreenKt.setFlag with true.
 */
package app.home;

public final class StateAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed per instance; many kinds perform the same write, so instances with different kinds can
     * behave identically.
     */
    public final int kind;
    /**
     * Must accept the value its kind writes: null for the clearing kinds and a Boolean for the
     * others.
     */
    public final androidx.compose.runtime.MutableState state;

    public StateAction(int i, androidx.compose.runtime.MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                return ud.o_2.a;
            case 1:
                this.state.setValue(null);
                return ud.o_2.a;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 4:
                androidx.compose.runtime.MutableState mutableState = this.state;
                // Flipping reads the current value as a Boolean, so the state must hold a non-null
                // Boolean; null fails on unboxing and another type fails the cast. Example: false
                // becomes true, and a second call restores false.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return ud.o_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 13:
                this.state.setValue(null);
                return ud.o_2.a;
            case 14:
                this.state.setValue(null);
                return ud.o_2.a;
            case 15:
                this.state.setValue(null);
                return ud.o_2.a;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 23:
                this.state.setValue(null);
                return ud.o_2.a;
            case 24:
                this.state.setValue(null);
                return ud.o_2.a;
            case 25:
                this.state.setValue(null);
                return ud.o_2.a;
            case 26:
                this.state.setValue(null);
                return ud.o_2.a;
            case 27:
                this.state.setValue(null);
                return ud.o_2.a;
            case 28:
                this.state.setValue(null);
                return ud.o_2.a;
            default:
                // Covers kind 29 and above and negative kinds; the write goes through
                // HomeScreenKt.setFlag instead of setValue.
                HomeScreenKt.setFlag(this.state, true);
                return ud.o_2.a;
        }
    }
}
