/*
 * Zero-argument callback whose invoke picks an action by mode and gates it on enabled. Modes 0 and
 * 12 set true when enabled; modes 1, 6–10 and 13–15 set false when disabled; mode 5 clears state
 * to null when disabled; modes 2 and 3 run the Function0 held in state when enabled; and modes 4
 * and 11 call VideoMerger helpers when disabled. Any other mode reaches FileTree.setValueFlag.
 */
package app.opener;

import app.viewer4.FileTree;
import app.viewer4.VideoMerger;

/** Updates {@link #state} in the way chosen by {@link #mode}, depending on {@link #enabled}. */
public final class StateUpdateAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState state;

    public StateUpdateAction(int mode, androidx.compose.runtime.MutableState state, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
        // Each gated mode changes state in one direction only, so calling it with the opposite
        // enabled value leaves state untouched.
        case 0:
            if (enabled) {
                state.setValue(Boolean.TRUE);
            }
            return kd.o_2.a;
        case 1:
            if (!enabled) {
                state.setValue(Boolean.FALSE);
            }
            return kd.o_2.a;
        // State must hold a Function0 here; another type fails the cast, and a null value throws
        // NullPointerException.
        case 2:
            if (enabled) {
                ((kotlin.jvm.functions.Function0) state.getValue()).invoke();
            }
            return kd.o_2.a;
        case 3:
            if (enabled) {
                ((kotlin.jvm.functions.Function0) state.getValue()).invoke();
            }
            return kd.o_2.a;
        // Mode 4 goes through VideoMerger.setFlag and mode 11 through VideoMerger.setVisible, both
        // with false, instead of writing state directly.
        case 4:
            if (!enabled) {
                VideoMerger.setFlag(state, false);
            }
            return kd.o_2.a;
        case 5:
            if (!enabled) {
                state.setValue(null);
            }
            return kd.o_2.a;
        case 6:
            if (!enabled) {
                state.setValue(Boolean.FALSE);
            }
            return kd.o_2.a;
        case 7:
            if (!enabled) {
                state.setValue(Boolean.FALSE);
            }
            return kd.o_2.a;
        case 8:
            if (!enabled) {
                state.setValue(Boolean.FALSE);
            }
            return kd.o_2.a;
        case 9:
            if (!enabled) {
                state.setValue(Boolean.FALSE);
            }
            return kd.o_2.a;
        case 10:
            if (!enabled) {
                state.setValue(Boolean.FALSE);
            }
            return kd.o_2.a;
        case 11:
            if (!enabled) {
                VideoMerger.setVisible(state, false);
            }
            return kd.o_2.a;
        case 12:
            if (enabled) {
                state.setValue(Boolean.TRUE);
            }
            return kd.o_2.a;
        case 13:
            if (!enabled) {
                state.setValue(Boolean.FALSE);
            }
            return kd.o_2.a;
        case 14:
            if (!enabled) {
                state.setValue(Boolean.FALSE);
            }
            return kd.o_2.a;
        case 15:
            if (!enabled) {
                state.setValue(Boolean.FALSE);
            }
            return kd.o_2.a;
        // Modes outside 0–15 end here and, unlike the gated modes, pass enabled through whether it
        // is true or false.
        default:
        }
        boolean armed = enabled;
        FileTree.setValueFlag(state, armed);
        return kd.o_2.a;
    }
}
