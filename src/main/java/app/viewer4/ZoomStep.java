package app.viewer4;

/**
 * Changes zoom by a fixed step of 20 from the value captured at construction, not from the current
 * state.
 */
public final class ZoomStep implements zd.a_2 {
    public final f1.m1_2 zoomState;
    public final int zoom;
    public final int zoomChange;

    public ZoomStep(int zoom, f1.m1_2 zoomState, int zoomChange) {
        this.zoomChange = zoomChange;
        this.zoom = zoom;
        this.zoomState = zoomState;
    }

    @Override
    public final Object a() {
        kd.o_2 unit = kd.o_2.a;
        f1.m1_2 state = this.zoomState;
        int zoomValue = this.zoom;
        // The static reads below only initialise their holder classes.
        switch (this.zoomChange) {
            case 0:
                int noIndex = SheetUtilsKt.NO_INDEX;
                state.i(w7.u_2.A(zoomValue - 20, 60, 400));
                return unit;
            case 1:
                int noIndex2 = SheetUtilsKt.NO_INDEX;
                state.i(w7.u_2.A(zoomValue + 20, 60, 400));
                return unit;
            case 2:
                ie.k_2 pattern = ColumnNames.pattern;
                state.i(w7.u_2.A(zoomValue - 20, 60, 400));
                return unit;
            default:
                ie.k_2 pattern2 = ColumnNames.pattern;
                state.i(w7.u_2.A(zoomValue + 20, 60, 400));
                return unit;
        }
    }
}
