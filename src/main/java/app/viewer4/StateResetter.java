/*
 * Sets one MutableState to a fixed value chosen by kind, or toggles it. Depending on kind, the
 * value written is an empty string, "row", "column", true, false or null. Kind 10 flips the
 * current Boolean, and any kind outside 0 to 28 writes null. The state's value type must suit the
 * kind, and kind 10 throws if the current value is null or not a Boolean.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import kd.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetter implements Function0 {
    public final int kind;
    /**
     * One state per instance; the type of value it should hold depends on kind.
     */
    public final MutableState flag;

    public StateResetter(int i, MutableState mutableState) {
        this.kind = i;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.flag.setValue("");
                break;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 2:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 3:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 4:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 5:
                this.flag.setValue(null);
                break;
            case 6:
                this.flag.setValue(null);
                break;
            case 7:
                this.flag.setValue(null);
                break;
            case 8:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 9:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 10:
                MutableState mutableState = this.flag;
                // Reads before writing, so kind 10 turns false into true and true into false. A
                // null value fails on unboxing, and a non-Boolean value fails on the cast.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 11:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 12:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 13:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 14:
                // Kinds 0, 14 and 15 store strings, so the state for them holds text rather than
                // Booleans.
                this.flag.setValue("row");
                break;
            case 15:
                this.flag.setValue("column");
                break;
            case 16:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 17:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 18:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 19:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 20:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 21:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 22:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 23:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 24:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 25:
                this.flag.setValue(null);
                break;
            case 26:
                this.flag.setValue(null);
                break;
            case 27:
                this.flag.setValue(null);
                break;
            case 28:
                this.flag.setValue(Boolean.FALSE);
                break;
            // Any unlisted kind, such as 29 or -1, clears the state to null, as kinds 5 to 7 and
            // 25 to 27 do.
            default:
                this.flag.setValue(null);
                break;
        }
        return Unit.a;
    }
}
