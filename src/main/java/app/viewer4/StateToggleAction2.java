/*
 * Performs one of thirty small updates on a single Compose MutableState, chosen by mode. An update
 * can set a fixed Boolean, enum or null, invert the current Boolean, delegate to MediaUtils, or
 * read the value. Most branches return Unit, but modes 24, 25 and 28 return the current value
 * instead, so the same Function0 type serves as both a setter callback and a getter.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import app.screens.ScreenState;
import java.util.List;
import app.kotlin.Unit;

public final class StateToggleAction2 implements Function0 {
    // Selects which state update this instance runs.
    public final int mode;
    public final MutableState state;

    public StateToggleAction2(int mode, MutableState state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Modes 16, 17, 18, 23 and 26 invert the value, and 19 and 20 set null. Mode 0 stores
        // OperationType.Conversion, and 7 and 8 delegate to MediaUtils.setControlsVisible. The
        // default inverts through StateFlagsKt.readFlag, and every other writing mode sets TRUE or
        // FALSE.
        switch (mode) {
            case 0:
                state.setValue(OperationType.Conversion);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2: {
                List items = VideoMerger.items;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 3:
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                MediaUtils.setControlsVisible(state, true);
                return unit;
            case 8:
                MediaUtils.setControlsVisible(state, false);
                return unit;
            case 9:
                state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                // Inverting unboxes the current value, so the state must hold a non-null Boolean.
                // A null throws NullPointerException, and any other type throws
                // ClassCastException.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 17:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 18:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 19:
                state.setValue(null);
                return unit;
            case 20:
                state.setValue(null);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 24:
                // A null value is returned as is, here and in mode 28, while a value of another
                // type throws ClassCastException.
                return (ViewerState) state.getValue();
            case 25: {
                // Unlike modes 24 and 28, the booleanValue call makes this mode throw
                // NullPointerException when the value is null.
                Boolean value = (Boolean) state.getValue();
                value.booleanValue();
                return value;
            }
            case 26:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 27:
                state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                return (ScreenState) state.getValue();
            default:
                // The default reads the flag through StateFlagsKt.readFlag rather than casting,
                // then stores the opposite value.
                state.setValue(!StateFlagsKt.readFlag(state));
                return unit;
        }
    }
}
