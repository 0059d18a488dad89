/*
 * Lays out one measurable at a set width and height: both must be non-negative, each value is
 * passed twice as the child's measuring bounds, and the scope's result is built with a placement
 * block that holds the measured placeable.
 */
package document.render;

import java.util.List;

public final class FixedSizeMeasurePolicy implements t2.x0 {
    public final int width;
    public final int height;

    public FixedSizeMeasurePolicy(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult a(androidx.compose.ui.layout.MeasureScope layout, List measurables, long j) {
        androidx.compose.ui.layout.Measurable first = (androidx.compose.ui.layout.Measurable) vd.o_2.X0(measurables);
        int i = this.width;
        int widthValid = i >= 0 ? 1 : 0;
        int i2 = this.height;
        // Each flag is 0 or 1, so the AND is 0 when either size is negative; for example, width 10
        // and height -1 gives 1 & 0.
        if (((i2 < 0 ? 0 : 1) & widthValid) == 0) {
            s3.i_2.a("width and height must be >= 0");
        }
        androidx.compose.ui.layout.Placeable placeable = e2.DensityBridge.measure(first, s3.b_2.h(i, i, i2, i2));
        b1.z_2 placementBlock = new b1.z_2(placeable, 13);
        return layout.x0(0, 0, vd.w_2.g, placementBlock);
    }
}
