/*
 * One no-argument action per kind that writes a fixed value to a single MutableState: false, true,
 * null, the string privacy, or the negation of the current Boolean. Kinds 14 and 24 write nothing
 * and return the state's current value instead of Unit. Any kind below 0 or above 28 falls to the
 * default and writes false.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class StateToggleAction2 implements Function0 {
    /**
     * Set at construction, so one instance always performs the same write; callers choose the
     * behaviour only through this number.
     */
    public final int kind;
    public final MutableState state;

    public StateToggleAction2(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = Unit.a;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 1:
                // Negation casts the stored value to Boolean and unboxes it, so the state must
                // hold a non-null Boolean before kinds 1, 2 and 3 run; kinds 4 and 6 read it
                // through DicomScreen.unboxBoolean instead.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                break;
            case 2:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                break;
            case 3:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                break;
            case 4:
                mutableState.setValue(!DicomScreen.unboxBoolean(mutableState));
                break;
            case 5:
                mutableState.setValue(null);
                break;
            case 6:
                mutableState.setValue(!DicomScreen.unboxBoolean(mutableState));
                break;
            case 7:
                // The only kind that stores a String, so the state behind it must accept
                // non-Boolean values.
                mutableState.setValue("privacy");
                break;
            case 8:
                mutableState.setValue(null);
                break;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 14:
                // Returns the current value without writing, so the caller may get null or any
                // type the state holds.
                return mutableState.getValue();
            case 15:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 16:
                mutableState.setValue(null);
                break;
            case 17:
                mutableState.setValue(null);
                break;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 23:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 24:
                return mutableState.getValue();
            case 25:
                mutableState.setValue(null);
                break;
            case 26:
                mutableState.setValue(null);
                break;
            case 27:
                mutableState.setValue(null);
                break;
            case 28:
                mutableState.setValue(Boolean.TRUE);
                break;
            default:
                mutableState.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
