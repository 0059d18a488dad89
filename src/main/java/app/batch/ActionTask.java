/*
 * Sets a shared integer Compose state in one of three ways, chosen by the mode fixed at
 * construction. Modes 0–2 store value directly. Modes 3 and 5 replace the state with
 * EditSessionKt.stepUp of its current value and value, and modes 4 and 6 do the same with
 * stepDown. Mode 7, mode 8 and every other mode pass the state and value to
 * ViewerComposablesKt.selectIndex. Because of this, one class covers several separate actions, and
 * each instance keeps its own mode and value.
 */
package app.batch;

import app.viewer4.EditSessionKt;
import app.viewer4.ViewerComposablesKt;

public final class ActionTask implements kotlin.jvm.functions.Function0 {
    /**
     * This is the switch key in invoke. Any value outside 0–6 falls to the default branch, which
     * behaves the same as modes 7 and 8.
     */
    public final int mode;
    public final int value;
    public final androidx.compose.runtime.MutableIntState state;

    public ActionTask(int value, androidx.compose.runtime.MutableIntState state, int mode) {
        this.mode = mode;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // mode selects how value is applied to the state
        switch (this.mode) {
            case 0:
                this.state.setIntValue(this.value);
                break;
            case 1:
                this.state.setIntValue(this.value);
                break;
            case 2:
                this.state.setIntValue(this.value);
                break;
            case 3: {
                androidx.compose.runtime.MutableIntState state = this.state;
                // The current value is read at the moment invoke runs, not when the task is built.
                // Two invocations in a row therefore step twice.
                state.setIntValue(EditSessionKt.stepUp(state.getIntValue(), this.value));
                break;
            }
            case 4: {
                androidx.compose.runtime.MutableIntState state = this.state;
                state.setIntValue(EditSessionKt.stepDown(state.getIntValue(), this.value));
                break;
            }
            case 5: {
                androidx.compose.runtime.MutableIntState state = this.state;
                state.setIntValue(EditSessionKt.stepUp(state.getIntValue(), this.value));
                break;
            }
            case 6: {
                androidx.compose.runtime.MutableIntState state = this.state;
                state.setIntValue(EditSessionKt.stepDown(state.getIntValue(), this.value));
                break;
            }
            case 7: {
                int value = this.value;
                ViewerComposablesKt.selectIndex(this.state, value);
                break;
            }
            case 8: {
                int value = this.value;
                ViewerComposablesKt.selectIndex(this.state, value);
                break;
            }
            // The default branch also catches negative modes and modes above 8, and routes them to
            // selectIndex.
            default: {
                int value = this.value;
                ViewerComposablesKt.selectIndex(this.state, value);
                break;
            }
        }
        return kd.o_2.a;
    }
}
