/*
 * Writes to one Compose MutableState when called with no arguments, according to a kind fixed at
 * construction. Kinds 0, 1, 4, 8, 12, 13, 16, 18 to 21, 25 and 26 set true; 2, 5 to 7, 9, 10, 14,
 * 15, 17, 22 to 24, 27 and any other kind set false; 3 and 28 flip the value; 11 stores vd.v_2.g.
 * The second chip drawn by ScreenContentLambda's case 3 uses kind 12 to set its state to true.
 */
package app.home;

import app.panel.PanelModel;

public final class StateSetter implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the write; many kinds share one, so distinct kinds may behave identically.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateSetter(int i, androidx.compose.runtime.MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    /**
     * Takes the kind last, unlike the other constructor; only the kind and state are kept, so
     * invoke acts the same as with the first constructor for an equal kind.
     */
    public StateSetter(PanelModel panelModel, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 3:
                androidx.compose.runtime.MutableState mutableState = this.state;
                // Reads the value as a Boolean, so the state must hold a non-null Boolean; null
                // fails on unboxing and another type fails the cast. Case 28 repeats this same
                // flip.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return ud.o_2.a;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 11:
                // The only kind whose write is neither true, false nor a flip, so a state used
                // with it must accept the type of vd.v_2.g.
                this.state.setValue(vd.v_2.g);
                return ud.o_2.a;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 28:
                androidx.compose.runtime.MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return ud.o_2.a;
            default:
                // Reached for kind 29 and above and for negative kinds, which therefore set false,
                // the same as kinds 2 and 5.
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
        }
    }
}
