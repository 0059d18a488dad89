/*
 * Wraps one shared MutableState in a no-argument callback whose effect is fixed by kind at
 * construction. Most kinds write a fixed Boolean or null, some flip the current Boolean, and
 * others read a function or ToggleState out of the state and run it. Every case touches only the
 * state passed in, so one class serves many call sites that each pick their own kind. Each call
 * returns Unit.INSTANCE except kind 22, which returns Boolean.TRUE.
 */
package app.support;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import app.lang.Unit;
import app.batch.ScanPageKt;
import app.viewer3.SaveFlow;
import app.viewer3.ToggleState;

public final class FlagSetter implements Function0 {
    /**
     * Values 0 to 28 have their own case; any other value, negative ones included, falls to the
     * default, which writes false.
     */
    public final int kind;
    /**
     * Holds a Boolean for most kinds, a function for kinds 17 to 19 and a ToggleState for kind 22;
     * kinds 24, 25 and 28 set it to null.
     */
    public final MutableState state;

    public FlagSetter(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                this.state.setValue(Boolean.TRUE);
                break;
            case 3:
                this.state.setValue(Boolean.TRUE);
                break;
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            case 5:
                MutableState mutableState = this.state;
                // Reads the current value and writes its negation; the cast and unboxing throw if
                // the state holds null or a non-Boolean, so it must already hold a Boolean.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            case 8:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                break;
            case 9:
                MutableState mutableState3 = this.state;
                // Flips the value as read through ScanPageKt.readFlagState instead of a direct
                // cast, then stores it boxed.
                mutableState3.setValue(Boolean.valueOf(!ScanPageKt.readFlagState(mutableState3)));
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            case 11:
                this.state.setValue(Boolean.FALSE);
                break;
            case 12:
                MutableState mutableState4 = this.state;
                mutableState4.setValue(Boolean.valueOf(!((Boolean) mutableState4.getValue()).booleanValue()));
                break;
            case 13:
                this.state.setValue(Boolean.TRUE);
                break;
            case 14:
                this.state.setValue(Boolean.FALSE);
                break;
            case 15:
                this.state.setValue(Boolean.TRUE);
                break;
            case 16:
                this.state.setValue(Boolean.FALSE);
                break;
            case 17:
                // The stored callback may be absent; a null value is skipped and nothing happens.
                Function0 noArgFunction = (Function0) this.state.getValue();
                if (noArgFunction != null) {
                    noArgFunction.invoke();
                }
                break;
            case 18:
                Function0 noArgFunction2 = (Function0) this.state.getValue();
                if (noArgFunction2 != null) {
                    noArgFunction2.invoke();
                }
                break;
            case 19:
                ((Function0) this.state.getValue()).invoke();
                break;
            case 20:
                this.state.setValue(Boolean.TRUE);
                break;
            case 21:
                this.state.setValue(Boolean.FALSE);
                break;
            case 22:
                ((ToggleState) this.state.getValue()).onToggle.invoke();
                return Boolean.TRUE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                break;
            case 24:
                this.state.setValue(null);
                break;
            case 25:
                this.state.setValue(null);
                break;
            case 26:
                // Hands the write to SaveFlow.setFlag with false rather than calling setValue
                // here.
                SaveFlow.setFlag(this.state, false);
                break;
            case 27:
                this.state.setValue(Boolean.FALSE);
                break;
            case 28:
                this.state.setValue(null);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
