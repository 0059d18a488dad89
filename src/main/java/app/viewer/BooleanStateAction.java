/*
 * Runs one of several fixed operations on a single Compose MutableState, chosen by an integer kind
 * when the action is invoked. Most kinds write true or false, several toggle the held Boolean, and
 * a few read the value, clear it to null, call openSearch on an overlay object or delegate to
 * DocumentPreviewKt. Kinds that read return the value itself, and all others return ud.o_2.a.
 */
package app.viewer;

import app.viewer3.ViewerGridPrintEpoch;
import app.viewer3.ViewerOverlayState;

public final class BooleanStateAction implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke; any value without its own case, including negatives and 29 or
     * more, runs the default branch.
     */
    public final int kind;
    /**
     * The value type depends on kind: Boolean for most kinds, ViewerGridPrintEpoch for kind 1 and
     * ViewerOverlayState for kind 10, so a mismatched pairing fails with a ClassCastException on
     * invoke.
     */
    public final androidx.compose.runtime.MutableState state;

    public BooleanStateAction(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 1:
                // Returns the held object itself instead of ud.o_2.a, and leaves the state
                // unchanged.
                return (ViewerGridPrintEpoch) this.state.getValue();
            case 2:
                {
                    androidx.compose.runtime.MutableState mutableState = this.state;
                    // The current value comes from CellActions.isExpanded rather than a direct
                    // read of the state, and its negation is written back.
                    mutableState.setValue(!CellActions.isExpanded(mutableState));
                    return ud.o_2.a;
                }
            case 3:
                {
                    androidx.compose.runtime.MutableState mutableState = this.state;
                    // Unboxing the current value throws NullPointerException if the state holds
                    // null.
                    mutableState.setValue(!(Boolean) mutableState.getValue());
                    return ud.o_2.a;
                }
            case 4:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 6:
                // Writes null rather than false.
                this.state.setValue(null);
                return ud.o_2.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 8:
                {
                    androidx.compose.runtime.MutableState mutableState = this.state;
                    // Writes only when the value is false, so a state that is already true is left
                    // untouched.
                    if (!(Boolean) mutableState.getValue()) {
                        mutableState.setValue(Boolean.TRUE);
                    }
                    return ud.o_2.a;
                }
            case 9:
                {
                    Boolean value = (Boolean) this.state.getValue();
                    // The unboxed result is discarded; the call only forces unboxing, so a null
                    // value throws here instead of being returned.
                    value.booleanValue();
                    return value;
                }
            case 10:
                ((ViewerOverlayState) this.state.getValue()).openSearch();
                return ud.o_2.a;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 17:
                {
                    androidx.compose.runtime.MutableState mutableState = this.state;
                    mutableState.setValue(!(Boolean) mutableState.getValue());
                    return ud.o_2.a;
                }
            case 18:
                {
                    androidx.compose.runtime.MutableState mutableState = this.state;
                    mutableState.setValue(!(Boolean) mutableState.getValue());
                    return ud.o_2.a;
                }
            case 19:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 27:
                // Passes false to DocumentPreviewKt.setPendingFlag instead of writing the state
                // directly.
                DocumentPreviewKt.setPendingFlag(this.state, false);
                return ud.o_2.a;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            default:
                // Same pattern with DocumentPreviewKt.setVisibleFlag, reached by every kind that
                // has no case of its own.
                DocumentPreviewKt.setVisibleFlag(this.state, false);
                return ud.o_2.a;
        }
    }
}
