/*
 * Parameterless callback whose fixed action code selects a single write to a shared MutableState.
 * The choices are storing true, false or null, resetting a long value to zero, calling
 * BrowseScreenKt.setBooleanState, or invoking a function held in the state.
 */
package document.render;

import app.browse.BrowseScreenKt;
import app.input.InputUtilsKt;

public final class StateSetter2 implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final androidx.compose.runtime.MutableState state;

    public StateSetter2(int action, androidx.compose.runtime.MutableState state) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Codes 0, 9, 12, 13 and 26 store TRUE; codes 1, 2, 10, 11, 14, 15, 18, 27 and 28 store
        // FALSE; codes 8, 16, 17, 19, 20 and 24 store null.
        switch (this.action) {
            case 0:
                state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 1:
                state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 2:
                state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            // The state must hold a Function0 here, which is called rather than replaced; a null
            // value throws NullPointerException.
            case 3:
                ((kotlin.jvm.functions.Function0) state.getValue()).invoke();
                return ud.o_2.a;
            case 4:
            case 5:
            case 6:
            case 7:
                // Codes 4 through 7 all reset the value to 0 through InputUtilsKt.
                InputUtilsKt.setLongValue(0L, state);
                return ud.o_2.a;
            case 8:
                state.setValue(null);
                return ud.o_2.a;
            case 9:
                state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 10:
                state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 11:
                state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 12:
                state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 13:
                state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 14:
                state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 15:
                state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 16:
                state.setValue(null);
                return ud.o_2.a;
            case 17:
                state.setValue(null);
                return ud.o_2.a;
            case 18:
                state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 19:
                state.setValue(null);
                return ud.o_2.a;
            case 20:
                state.setValue(null);
                return ud.o_2.a;
            case 21:
                // Codes 21 to 23 write false, and code 25 writes true, through
                // BrowseScreenKt.setBooleanState rather than setValue.
                BrowseScreenKt.setBooleanState(state, false);
                return ud.o_2.a;
            case 22:
                BrowseScreenKt.setBooleanState(state, false);
                return ud.o_2.a;
            case 23:
                BrowseScreenKt.setBooleanState(state, false);
                return ud.o_2.a;
            case 24:
                state.setValue(null);
                return ud.o_2.a;
            case 25:
                BrowseScreenKt.setBooleanState(state, true);
                return ud.o_2.a;
            case 26:
                state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 27:
                state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 28:
                state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            default:
                // Any other code, such as 29 or a negative one, stores vd.x_2.g.
                state.setValue(vd.x_2.g);
                return ud.o_2.a;
        }
    }
}
