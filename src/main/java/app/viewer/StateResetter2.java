/*
 * A no-argument callback whose `mode` (0 to 28, any other value falling to `default`) selects one
 * fixed update on two state holders. Modes 0, 1, 2, 4 and 8 clear `valueState` only when a flag
 * test on `flagState` is false. Most other modes reset both holders to fixed values: null or empty
 * strings, false then true, or a full region. Mode 13 rescales a list by a percent string and mode
 * 23 increments a counter. Every mode returns `ud.o_2.a`.
 */
package app.viewer;

import java.util.List;

public final class StateResetter2 implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState valueState;

    public StateResetter2(int mode, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState valueState) {
        this.mode = mode;
        this.flagState = flagState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Example: a flag holding true leaves `valueState` untouched; false resets it to
                // false.
                if (!((Boolean) flagState.getValue()).booleanValue()) {
                    valueState.setValue(Boolean.FALSE);
                }
                return ud.o_2.a;
            case 1:
                // Modes 1 and 2 behave identically: `valueState` is set to null only while
                // `isBusy` on `flagState` reports false.
                if (!DocumentPreviewKt.isBusy(flagState)) {
                    valueState.setValue(null);
                }
                return ud.o_2.a;
            case 2:
                if (!DocumentPreviewKt.isBusy(flagState)) {
                    valueState.setValue(null);
                }
                return ud.o_2.a;
            case 3:
                // The flag is set before the stored callback runs, so that callback already sees
                // true. `valueState` must hold a `Function0` here.
                flagState.setValue(Boolean.TRUE);
                ((kotlin.jvm.functions.Function0) valueState.getValue()).invoke();
                break;
            case 4:
                // Modes 4 and 8 clear `valueState` only when `isPanning` on `flagState` is false.
                if (!DefaultStyles.isPanning(flagState)) {
                    valueState.setValue(null);
                }
                return ud.o_2.a;
            case 5:
                // Modes 5 and 7 clear the first holder to null and the second to an empty string.
                flagState.setValue(null);
                valueState.setValue("");
                break;
            case 6:
                flagState.setValue(Boolean.FALSE);
                valueState.setValue(Boolean.TRUE);
                break;
            case 7:
                flagState.setValue(null);
                valueState.setValue("");
                break;
            case 8:
                if (!DefaultStyles.isPanning(flagState)) {
                    valueState.setValue(null);
                }
                return ud.o_2.a;
            case 9:
                flagState.setValue(null);
                valueState.setValue(null);
                break;
            case 10:
                flagState.setValue(null);
                valueState.setValue(null);
                break;
            case 11:
                flagState.setValue(null);
                valueState.setValue(null);
                break;
            case 12:
                // The region spans 0 to 1 on both axes; the second holder is set to `vd.v_2.g` in
                // the same call.
                flagState.setValue(new TableRegion(0.0f, 0.0f, 1.0f, 1.0f));
                valueState.setValue(vd.v_2.g);
                break;
            case 13:
                androidx.compose.runtime.MutableState mutableState = flagState;
                // `valueState` must hold an integer string read as a percent. Example: "150" gives
                // 150 / 100.0f = 1.5f, which is combined with the current list and written back. A
                // non-numeric string throws `NumberFormatException`.
                mutableState.setValue(vd.o_2.a1(vd.o_2.n0(vd.o_2.T0((List) mutableState.getValue(), Integer.parseInt((String) valueState.getValue()) / 100.0f))));
                break;
            case 14:
                // This mode and the others written the same way set the flag false through
                // `ComposeHelpersKt.setBoolean`, then set the second holder to true.
                ComposeHelpersKt.setBoolean(flagState, false);
                valueState.setValue(Boolean.TRUE);
                break;
            case 15:
                ComposeHelpersKt.setBoolean(flagState, false);
                valueState.setValue(Boolean.TRUE);
                break;
            case 16:
                ComposeHelpersKt.setBoolean(flagState, false);
                valueState.setValue(Boolean.TRUE);
                break;
            case 17:
                ComposeHelpersKt.setBoolean(flagState, false);
                valueState.setValue(Boolean.TRUE);
                break;
            case 18:
                ComposeHelpersKt.setBoolean(flagState, false);
                valueState.setValue(Boolean.TRUE);
                break;
            case 19:
                flagState.setValue(Boolean.FALSE);
                // The second holder receives `StyledNode.INSTANCE` rather than a Boolean.
                valueState.setValue(StyledNode.INSTANCE);
                break;
            case 20:
                flagState.setValue(null);
                valueState.setValue(null);
                break;
            case 21:
                ComposeHelpersKt.setBoolean(flagState, false);
                valueState.setValue(Boolean.TRUE);
                break;
            case 22:
                ComposeHelpersKt.setBoolean(flagState, false);
                valueState.setValue(Boolean.TRUE);
                break;
            case 23:
                ComposeHelpersKt.setBoolean(flagState, false);
                // Increments the stored number; a value of 4 becomes 5. At `Integer.MAX_VALUE` the
                // addition wraps to `Integer.MIN_VALUE`.
                valueState.setValue(Integer.valueOf(((Number) valueState.getValue()).intValue() + 1));
                break;
            case 24:
                ComposeHelpersKt.setBoolean(flagState, false);
                valueState.setValue(Boolean.TRUE);
                break;
            case 25:
                ComposeHelpersKt.setBoolean(flagState, false);
                valueState.setValue(Boolean.TRUE);
                break;
            case 26:
                ComposeHelpersKt.setBoolean(flagState, false);
                valueState.setValue(Boolean.TRUE);
                break;
            case 27:
                ComposeHelpersKt.setBoolean(flagState, false);
                valueState.setValue(Boolean.TRUE);
                break;
            case 28:
                ComposeHelpersKt.setBoolean(flagState, false);
                valueState.setValue(Boolean.TRUE);
                break;
            default:
                // Any mode above 28 or below 0 lands here and performs the same false/true reset
                // as mode 14.
                ComposeHelpersKt.setBoolean(flagState, false);
                valueState.setValue(Boolean.TRUE);
                break;
        }
        return ud.o_2.a;
    }
}
