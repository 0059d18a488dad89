/*
 * A no-argument action that writes the captured ConvertRequest into the captured state each time
 * it runs. Mode 0, 1 and every other value take the same assignment, so mode does not change the
 * result.
 */
package app.viewer;

import app.scan2.ConvertRequest;

public final class ValueAssignAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ConvertRequest value;
    public final androidx.compose.runtime.MutableState state;

    public ValueAssignAction(ConvertRequest pendingPdfCopy, androidx.compose.runtime.MutableState canCopyState, int mode) {
        this.mode = mode;
        this.value = pendingPdfCopy;
        this.state = canCopyState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ConvertRequest value = this.value;
        androidx.compose.runtime.MutableState state = this.state;
        switch (mode) {
            case 0:
                // Repeated calls store the same object again, so after the first call the state's
                // value stays the same.
                state.setValue(value);
                break;
            case 1:
                state.setValue(value);
                break;
            default:
                state.setValue(value);
                break;
        }
        return ud.o_2.a;
    }
}
