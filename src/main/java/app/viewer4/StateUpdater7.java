/*
 * Reads the current number from valueState and passes it, with the bounds 1 and the handle's page
 * count, through w7.u_2.A. The result is written as decimal text into textState, and visibleState
 * is then set to true. The order matters: the text is updated before the visible flag is raised.
 */
package app.viewer4;

public final class StateUpdater7 implements kotlin.jvm.functions.Function0 {
    /**
     * Selects a branch in a(), but all three branches run the same steps, so every kind value
     * behaves the same way.
     */
    public final int kind;
    public final PdfHandle settings;
    public final androidx.compose.runtime.State valueState;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState visibleState;

    public StateUpdater7(PdfHandle pdfHandle, androidx.compose.runtime.State state, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.kind = i;
        this.settings = pdfHandle;
        this.valueState = state;
        this.textState = mutableState;
        this.visibleState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int cur = ((Number) this.valueState.getValue()).intValue();
                int total = this.settings.pageCount;
                // A page count of zero or less is raised to 1, so the upper bound given to
                // w7.u_2.A is never below the lower bound 1. For example, a pageCount of 0 yields
                // the bound pair (1, 1).
                if (total < 1) {
                    total = 1;
                }
                this.textState.setValue(String.valueOf(w7.u_2.A(cur, 1, total)));
                this.visibleState.setValue(Boolean.TRUE);
                return kd.o_2.a;
            case 1:
                int cur2 = ((Number) this.valueState.getValue()).intValue();
                int total2 = this.settings.pageCount;
                if (total2 < 1) {
                    total2 = 1;
                }
                this.textState.setValue(String.valueOf(w7.u_2.A(cur2, 1, total2)));
                this.visibleState.setValue(Boolean.TRUE);
                return kd.o_2.a;
            default:
                int cur3 = ((Number) this.valueState.getValue()).intValue();
                int total3 = this.settings.pageCount;
                if (total3 < 1) {
                    total3 = 1;
                }
                this.textState.setValue(String.valueOf(w7.u_2.A(cur3, 1, total3)));
                this.visibleState.setValue(Boolean.TRUE);
                return kd.o_2.a;
        }
    }
}
