/*
 * Packs many small no-argument UI callbacks into one class, each writing to a single MutableState
 * given at construction. kind selects the write: set true, set false, flip the current boolean,
 * clear to null, store a ConversionMode, or hand the state to a ToolPanels or TagParser helper.
 * Each call returns Unit.
 */
package app.viewer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class FlagSetterAction implements Function0 {
    /**
     * Fixed per instance; values 0 to 28 have their own case and any other value falls to default,
     * which flips the boolean.
     */
    public final int kind;
    public final MutableState state;

    public FlagSetterAction(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                // Cases 2, 3, 12 and 13 leave the write to the named helper, which receives the
                // state itself.
                ToolPanels.setPrimaryFlag(mutableState, false);
                return unit;
            case 3:
                ToolPanels.setSecondaryFlag(mutableState, false);
                return unit;
            case 4:
                // Cases 4 and 5 store a ConversionMode, so a state used with them holds that enum
                // rather than a Boolean.
                mutableState.setValue(ConversionMode.Compression);
                return unit;
            case 5:
                mutableState.setValue(ConversionMode.Conversion);
                return unit;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                List list = ToolPanels.entries;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                TagParser.setSpeedMenuOpen(mutableState, true);
                return unit;
            case 13:
                TagParser.setSpeedMenuOpen(mutableState, false);
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                // Flipping casts the current value to Boolean, so the state must already hold a
                // non-null Boolean; null fails on unboxing and any other type with a
                // ClassCastException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 22:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 23:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 24:
                // Cases 24 and 25 clear the state to null, so a state used with them must accept
                // null.
                mutableState.setValue(null);
                return unit;
            case 25:
                mutableState.setValue(null);
                return unit;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            default:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
        }
    }
}
