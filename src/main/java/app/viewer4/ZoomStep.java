/*
 * Sets zoomState from a zoom value captured at construction. Codes 0 and 2 use zoom minus 20,
 * while code 1 and any other code use zoom plus 20. Each result is passed to w7.u_2.A with the
 * arguments 60 and 400 before it is stored. For example, zoom 100 with code 0 passes 80.
 */
package app.viewer4;

public final class ZoomStep implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableFloatState zoomState;
    public final int zoom;
    public final int zoomChange;

    public ZoomStep(int zoom, androidx.compose.runtime.MutableFloatState zoomState, int zoomChange) {
        this.zoomChange = zoomChange;
        // zoom is a snapshot, so invoking the same instance again stores the same value rather
        // than stepping further.
        this.zoom = zoom;
        this.zoomState = zoomState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kd.o_2.a;
        androidx.compose.runtime.MutableFloatState state = this.zoomState;
        int zoomValue = this.zoom;
        // The static reads below only initialise their holder classes.
        switch (this.zoomChange) {
            case 0:
                int noIndex = SheetUtilsKt.NO_INDEX;
                // Case 2 makes the same call as this case, and the default branch matches case 1;
                // the only difference is which static field is read first.
                state.setFloatValue(w7.u_2.A(zoomValue - 20, 60, 400));
                return unit;
            case 1:
                int noIndex2 = SheetUtilsKt.NO_INDEX;
                state.setFloatValue(w7.u_2.A(zoomValue + 20, 60, 400));
                return unit;
            case 2:
                kotlin.text.Regex pattern = ColumnNames.pattern;
                state.setFloatValue(w7.u_2.A(zoomValue - 20, 60, 400));
                return unit;
            default:
                kotlin.text.Regex pattern2 = ColumnNames.pattern;
                state.setFloatValue(w7.u_2.A(zoomValue + 20, 60, 400));
                return unit;
        }
    }
}
