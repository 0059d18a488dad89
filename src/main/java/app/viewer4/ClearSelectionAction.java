/*
 * Runs as a no-argument callback that resets a Compose selection state to null and hands the
 * captured chart preview to the onSelect callback, with mode choosing the order of the two steps.
 */
package app.viewer4;

import xlsx.XlsxChartPreview;

public final class ClearSelectionAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final XlsxChartPreview item;
    public final androidx.compose.runtime.MutableState selectedState;

    public ClearSelectionAction(int i, XlsxChartPreview xlsxChartPreview, androidx.compose.runtime.MutableState selectedState, kotlin.jvm.functions.Function1 oneArgFunction) {
        this.mode = i;
        this.onSelect = oneArgFunction;
        this.item = xlsxChartPreview;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        // Mode 0 clears first and calls onSelect unguarded, so it needs a non-null callback; every
        // other mode calls onSelect only when it is non-null and clears afterwards, so
        // selectedState still holds its old value while the callback runs.
        switch (this.mode) {
            case 0:
                this.selectedState.setValue(null);
                this.onSelect.invoke(this.item);
                return kd.o_2.a;
            default:
                kotlin.jvm.functions.Function1 oneArgFunction = this.onSelect;
                if (oneArgFunction != null) {
                    oneArgFunction.invoke(this.item);
                }
                this.selectedState.setValue(null);
                return kd.o_2.a;
        }
    }
}
