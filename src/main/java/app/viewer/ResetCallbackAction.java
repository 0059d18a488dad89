/*
 * Clears busyState to null and passes the stored XlsxChartPreview to the onConfirm callback, with
 * the mode deciding the order and whether a missing callback is tolerated.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ud.o_2;
import xlsx.XlsxChartPreview;

public final class ResetCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final XlsxChartPreview payload;
    public final MutableState busyState;

    public ResetCallbackAction(int cellWidth, MutableState tasks, XlsxChartPreview confirmedPaths, kotlin.jvm.functions.Function1 onConfirm) {
        this.mode = cellWidth;
        this.onConfirm = onConfirm;
        this.payload = confirmedPaths;
        this.busyState = tasks;
    }

    @Override
    public final Object invoke() {
        // Mode 0 clears the state first and calls onConfirm with no null check, so it needs a
        // callback. Any other mode calls onConfirm only when one is present and clears the state
        // afterwards, so the clearing still happens without a callback.
        switch (this.mode) {
        case 0:
            this.busyState.setValue(null);
            this.onConfirm.invoke(this.payload);
            break;
        default:
            if (this.onConfirm != null) {
                this.onConfirm.invoke(this.payload);
            }
            this.busyState.setValue(null);
        }
        return o_2.a;
    }
}
