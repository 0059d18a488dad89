package app.viewer4;

import xlsx.XlsxChartPreview;

/**
 * Stores the preview into the state when invoked. Both modes have the same effect.
 */
public final class SetStateAction implements kotlin.jvm.functions.Function0 {
    public final XlsxChartPreview preview;
    public final int mode;
    public final f1.h1_2 state;

    public SetStateAction(XlsxChartPreview xlsxChartPreview, f1.h1_2 mutableState, int i) {
        this.mode = i;
        this.preview = xlsxChartPreview;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        f1.h1_2 mutableState = this.state;
        XlsxChartPreview xlsxChartPreview = this.preview;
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
