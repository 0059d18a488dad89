/*
 * Wraps one MutableState in a no-argument callback whose action is picked by kind. The actions
 * are: flip a Boolean, set it to true or false, clear it to null, run a Function0 held in the
 * state, or call toggleIfExpanded on a held ViewerOverlayState. Several kinds share the same
 * action, and each call acts only on what the state holds at that moment.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableState;
import app.viewer3.ViewerOverlayState;

public final class FlagSetter implements Function0 {
    /**
     * Any value outside 0–28, negative ones included, takes the default branch and sets true.
     */
    public final int kind;
    /**
     * The expected content depends on kind: a Boolean for the flag kinds, a Function0 for kinds
     * 16, 24 and 25, and a ViewerOverlayState for kind 17.
     */
    public final MutableState state;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Unboxing needs a non-null Boolean. A null value throws NullPointerException, and
                // a non-Boolean value throws ClassCastException.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 3:
                // Reads through BooleanStates.read instead of a direct cast, then writes the
                // negation.
                this.state.setValue(Boolean.valueOf(!BooleanStates.read(this.state)));
                return Unit.a;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
            case 8:
                // Stores null rather than false, so readers of this state must accept null.
                this.state.setValue(null);
                return Unit.a;
            case 9:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.a;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 16:
                ((Function0) this.state.getValue()).invoke();
                return Unit.a;
            case 17:
                ((ViewerOverlayState) this.state.getValue()).toggleIfExpanded();
                return Unit.a;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 23:
                this.state.setValue(null);
                return Unit.a;
            case 24:
                ((Function0) this.state.getValue()).invoke();
                return Unit.a;
            case 25:
                ((Function0) this.state.getValue()).invoke();
                return Unit.a;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
            case 28:
                // Writes true through FlagStates.set instead of setValue.
                FlagStates.set(this.state, true);
                return Unit.a;
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
        }
    }

    public FlagSetter(int i, MutableState state) {
        this.kind = i;
        this.state = state;
    }
}
