/*
 * Function0 that, when invoked, writes the captured chart preview into the captured state and
 * returns kd.o_2.a.
 */
package app.viewer4;

import xlsx.XlsxChartPreview;

public final class SetStateAction implements kotlin.jvm.functions.Function0 {
    public final XlsxChartPreview preview;
    public final int mode;
    public final androidx.compose.runtime.MutableState state;

    public SetStateAction(XlsxChartPreview xlsxChartPreview, androidx.compose.runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.preview = xlsxChartPreview;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        androidx.compose.runtime.MutableState mutableState = this.state;
        XlsxChartPreview xlsxChartPreview = this.preview;
        // Both branches store the same preview into the same state, so the mode value does not
        // change the outcome.
        switch (i) {
            case 0:
                mutableState.setValue(xlsxChartPreview);
                return kd.o_2.a;
            default:
                mutableState.setValue(xlsxChartPreview);
                return kd.o_2.a;
        }
    }
}
