/*
 * Runs a fixed two-step update each time it is invoked. It stores the captured ConvertRequest into
 * valueState, then calls ImagePickerKt.setFlag on visibleState with false. Every kind value, 0
 * included, takes the same steps. Each call writes the same request again, since value is final.
 */
package app.viewer;

import app.scan2.ConvertRequest;

public final class ResetStateAction2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ConvertRequest value;
    public final androidx.compose.runtime.MutableState valueState;
    public final androidx.compose.runtime.MutableState visibleState;

    public ResetStateAction2(ConvertRequest value, androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState visibleState, int kind) {
        this.kind = kind;
        this.value = value;
        this.valueState = valueState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
    switch (kind) {
        case 0:
            {
        valueState.setValue(value);
        ImagePickerKt.setFlag(visibleState, false);
        return ud.o_2.a;
            }
        default:
            {
        valueState.setValue(value);
        ImagePickerKt.setFlag(visibleState, false);
        return ud.o_2.a;
            }
        }
    }
}
