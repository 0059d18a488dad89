/*
 * Places up to three children in a row as the placement step of a layout. An optional start child
 * goes at x 0, the required center child at centerOffset with y 0, and an optional end child right
 * after the center child's right edge. The vertical positions of the start and end children come
 * from q.w_2.a, applied to half the difference between the height field and another stored size.
 */
package app.ui;

public final class CenteredRowPlacer implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.ui.layout.Placeable startPlaceable;
    public final int width;
    public final int height;
    public final androidx.compose.ui.layout.Placeable centerPlaceable;
    public final int centerOffset;
    public final androidx.compose.ui.layout.Placeable endPlaceable;
    public final int endWidth;

    public CenteredRowPlacer(androidx.compose.ui.layout.Placeable startPlaceable, int width, int height, androidx.compose.ui.layout.Placeable centerPlaceable, int centerOffset, androidx.compose.ui.layout.Placeable endPlaceable, int endWidth) {
        this.startPlaceable = startPlaceable;
        this.width = width;
        this.height = height;
        this.centerPlaceable = centerPlaceable;
        this.centerOffset = centerOffset;
        this.endPlaceable = endPlaceable;
        this.endWidth = endWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope $this$layout = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        androidx.compose.ui.layout.Placeable start = this.startPlaceable;
        int rowHeight = this.height;
        // A null start or end child is skipped, and the center child is placed either way.
        if (start != null) {
            // For height 56 and width 24, the value handed to q.w_2.a is (56 - 24) / 2 = 16.0, and
            // the float division keeps odd differences as halves.
            t2.m1_2.k($this$layout, start, 0, q.w_2.a(1, 0.0f, ((float) (rowHeight - this.width)) / 2.0f));
        }
        t2.m1_2.k($this$layout, this.centerPlaceable, this.centerOffset, 0);
        androidx.compose.ui.layout.Placeable end = this.endPlaceable;
        if (end != null) {
            // The x position is the center child's width plus centerOffset, so the end child
            // begins exactly where the center child ends.
            $this$layout.j(end, this.centerPlaceable.getWidth() + this.centerOffset, q.w_2.a(1, 0.0f, ((float) (rowHeight - this.endWidth)) / 2.0f), 0.0f);
        }
        return kd.o_2.a;
    }
}
