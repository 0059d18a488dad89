/*
 * One no-arg action class that covers many small operations on a single MutableState, chosen by
 * kind. Kind 0 reads the value as a String, some kinds clear it to null or to an empty string,
 * many set TRUE or FALSE directly or through helpers, and 21, 24 and 25 toggle a boolean. Every
 * kind except 0 and 13 returns Unit.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import app.core.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateToggleAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns the current value cast to String; a value of another type throws
                // ClassCastException.
                return (String) this.state.getValue();
            case 1:
                // Kinds 1, 2 and 7 all clear the state to null.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                // Clears to an empty string rather than null.
                this.state.setValue("");
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                // Kinds 11 to 13 write through ItemLayoutKt.setBooleanState instead of setValue.
                ItemLayoutKt.setBooleanState(this.state, true);
                return Unit.INSTANCE;
            case 12:
                ItemLayoutKt.setBooleanState(this.state, false);
                return Unit.INSTANCE;
            case 13:
                ItemLayoutKt.setBooleanState(this.state, true);
                // Same write as kind 11, but returns Boolean.TRUE instead of Unit.
                return Boolean.TRUE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                MutableState mutableState = this.state;
                // Toggle: needs a non-null Boolean in the state, since the value is cast and
                // unboxed.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                // Sets true through BitmapUtilsKt rather than setValue.
                BitmapUtilsKt.setBooleanValue(this.state, true);
                return Unit.INSTANCE;
            case 24:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 25:
                MutableState mutableState3 = this.state;
                // Toggle that reads through BitmapUtilsKt.getBooleanValue and writes through
                // setValue.
                mutableState3.setValue(!BitmapUtilsKt.getBooleanValue(mutableState3));
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Kind 29 and any kind not listed above set TRUE.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
