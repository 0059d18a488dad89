/*
 * Writes the XlsxChartPreview given at construction into a Compose state each time it is invoked.
 * Every classId performs the same write, and each call returns ud.o_2.a.
 */
package app.viewer;

import xlsx.XlsxChartPreview;

/**
 * Stores a fixed value into a state.
 */
public final class StateSetter2 implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final XlsxChartPreview value;
    public final androidx.compose.runtime.MutableState state;

    /**
     * The preview is kept as given and written into the state again on every call.
     */
    public StateSetter2(XlsxChartPreview value, androidx.compose.runtime.MutableState state, int classId) {
        this.classId = classId;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                this.state.setValue(this.value);
                return ud.o_2.a;
            }
        }
        this.state.setValue(this.value);
        return ud.o_2.a;
    }
}
