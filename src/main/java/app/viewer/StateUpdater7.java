/*
 * Applies one fixed action to a single Compose MutableState when invoked, with the action chosen
 * by kind at construction. Most kinds write a constant, such as null, true, false or a
 * PageSelectionMode, and return Unit. Others step a font scale, toggle a Boolean, set a flag
 * through ViewerStates, or read the state back. Kinds 23, 27, 28 and the default return a value
 * instead of Unit, so each caller must expect the result of the kind it chose.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;
import app.document2.TextStyleUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdater7 implements Function0 {
    /**
     * Picks the action; any value without its own case, negative or from 29 up, takes the default
     * branch.
     */
    public final int kind;
    /**
     * The only state each instance touches; its value must suit the kind, for example a non-null
     * Boolean for kinds 19, 27 and 28 and a value ComposeUtils.readFloatState accepts for 6 and 7.
     */
    public final MutableState state;

    public StateUpdater7(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(PageSelectionMode.AtPage);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(PageSelectionMode.Ranges);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(PageSelectionMode.EveryPage);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                MutableState mutableState = this.state;
                // Reads the current scale, passes it to snapToFontScale with -1 and writes the
                // result back; kind 7 differs only by passing 1.
                mutableState.setValue(TextStyleUtils.snapToFontScale(ComposeUtils.readFloatState(mutableState), -1));
                return Unit.INSTANCE;
            case 7:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(TextStyleUtils.snapToFontScale(ComposeUtils.readFloatState(mutableState2), 1));
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 19:
                MutableState mutableState3 = this.state;
                // Toggles the value; the cast and unboxing need a non-null Boolean, so a null
                // state throws here.
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 20:
                ViewerStates.setFlag(this.state, true);
                return Unit.INSTANCE;
            case 21:
                ViewerStates.setFlag(this.state, false);
                return Unit.INSTANCE;
            case 22:
                ViewerStates.setFlag(this.state, false);
                return Unit.INSTANCE;
            case 23:
                // Sets the flag as kind 20 does, but returns Boolean.TRUE instead of Unit.
                ViewerStates.setFlag(this.state, true);
                return Boolean.TRUE;
            case 24:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                // Returns the stored Boolean without changing it; kind 28 is identical.
                return (Boolean) this.state.getValue();
            case 28:
                return (Boolean) this.state.getValue();
            default:
                // Returns the currently selected part of the text field's text.
                MutableState mutableState4 = this.state;
                // Both substring bounds come from the selection, g3.o0_2.g giving the start and
                // g3.o0_2.f the end, and the state is read afresh for the text and for each bound.
                String strSubstring = l3.z_2.annotated(mutableState4.getValue()).getText().substring(g3.o0_2.g(l3.z_2.selection(mutableState4.getValue())), g3.o0_2.f(l3.z_2.selection(mutableState4.getValue())));
                le.k_2.f(strSubstring, "substring(...)");
                return strSubstring;
        }
    }
}
