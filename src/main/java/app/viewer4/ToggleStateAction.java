/*
 * One Function0 class covering many small actions on a single MutableState, chosen by kind. Most
 * kinds write a fixed TRUE, FALSE or null. Others flip a Boolean, set TRUE only when it is false,
 * read the value, call toggle on a held ToggleState, or pass the state to a DocumentPartBuilder
 * setter. Every kind returns Unit except 6, which returns the current Boolean, so callers using
 * kind 6 must treat the result as a Boolean.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import app.viewer3.ToggleState;
import kotlin.jvm.functions.Function0;
import kd.Unit;

public final class ToggleStateAction implements Function0 {

    /**
     * Any value not listed in the switch, such as 29 or -1, falls to the default, which calls
     * DocumentPartBuilder.setSavingFlag with false.
     */
    public final int kind;
    /**
     * Its held type must suit the kind: a Boolean for kinds 0, 5, 6 and 9, a ToggleState for 7,
     * and a type that accepts null for 4 and 27.
     */
    public final MutableState state;

    public ToggleStateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        kotlin.Unit unit = Unit.a;
        switch (i) {
            case 0:
                MutableState mutableState = state;
                // A null held value fails here with NullPointerException when unboxed, and a
                // non-Boolean fails with ClassCastException.
                mutableState.setValue(Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue() ^ true));
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                state.setValue(null);
                return unit;
            case 5:
                MutableState mutableState2 = state;
                // Writes only when the value is false, so a state that is already true is not
                // written again.
                if (!((Boolean) mutableState2.getValue()).booleanValue()) mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 6:
                boolean z = ((Boolean) state.getValue()).booleanValue();
                // The only branch whose result is not Unit.
                return Boolean.valueOf(z);
            case 7:
                ((ToggleState) state.getValue()).toggle();
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                MutableState mutableState3 = state;
                mutableState3.setValue(Boolean.valueOf(((Boolean) mutableState3.getValue()).booleanValue() ^ true));
                return unit;
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(Boolean.TRUE);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                state.setValue(Boolean.TRUE);
                return unit;
            case 21:
                state.setValue(Boolean.TRUE);
                return unit;
            case 22:
                // Kinds 22 to 26 hand the state and a flag to DocumentPartBuilder rather than
                // writing it here.
                DocumentPartBuilder.setClean(state, true);
                return unit;
            case 23:
                DocumentPartBuilder.setSyncing(state, true);
                return unit;
            case 24:
                DocumentPartBuilder.setSyncing(state, false);
                return unit;
            case 25:
                DocumentPartBuilder.setEditingFlag(state, false);
                return unit;
            case 26:
                DocumentPartBuilder.setClean(state, false);
                return unit;
            case 27:
                state.setValue(null);
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                DocumentPartBuilder.setSavingFlag(state, false);
                return unit;
        }
    }
}
