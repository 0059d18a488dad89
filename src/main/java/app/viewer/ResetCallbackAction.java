package app.viewer;

import f1.d1_2;
import ke.a_2;
import ke.c_2;
import ud.o_2;
import xlsx.XlsxChartPreview;

public final class ResetCallbackAction implements a_2 {
    public final int mode;
    public final c_2 onConfirm;
    public final XlsxChartPreview payload;
    public final d1_2 busyState;

    public ResetCallbackAction(int cellWidth, d1_2 tasks, XlsxChartPreview confirmedPaths, c_2 onConfirm) {
        this.mode = cellWidth;
        this.onConfirm = onConfirm;
        this.payload = confirmedPaths;
        this.busyState = tasks;
    }

    @Override
    public final Object a() {
        // Mode 0 clears busyState before calling onConfirm, so it is cleared even if that call
        // throws. Other modes skip a null onConfirm and clear busyState afterwards.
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
