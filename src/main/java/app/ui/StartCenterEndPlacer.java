/*
 * Places up to three measured items in a placement scope: an optional start item passed 0 and a
 * computed offset, a required end item passed endStart and 0, and an optional item placed right
 * after the end item. The offset for each optional item is half the difference between
 * containerWidth and that item's size value, passed through q5.x_2.a.
 */
package app.ui;

public final class StartCenterEndPlacer implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.ui.layout.Placeable startItem;
    public final int centerWidth;
    public final int containerWidth;
    public final androidx.compose.ui.layout.Placeable endItem;
    public final int endStart;
    public final androidx.compose.ui.layout.Placeable endPlaceable;
    public final int endWidth;

    public StartCenterEndPlacer(androidx.compose.ui.layout.Placeable startItem, int centerWidth, int containerWidth, androidx.compose.ui.layout.Placeable endItem,
                                int endStart, androidx.compose.ui.layout.Placeable endPlaceable, int endWidth) {
        super();
        this.startItem = startItem;
        this.centerWidth = centerWidth;
        this.containerWidth = containerWidth;
        this.endItem = endItem;
        this.endStart = endStart;
        this.endPlaceable = endPlaceable;
        this.endWidth = endWidth;
    }

    @Override
    public final Object invoke(Object placer) {
        androidx.compose.ui.layout.Placeable.PlacementScope placer2 = (androidx.compose.ui.layout.Placeable.PlacementScope) placer;
        androidx.compose.ui.layout.Placeable startPlaceable = this.startItem;
        if (startPlaceable != null) {
            t2.m1_2.k(placer2, startPlaceable, 0, q5.x_2.a(1, 0.0F, ((float) (containerWidth - centerWidth)) / 2.0F));
        }

        t2.m1_2.k(placer2, endItem, endStart, 0);
        androidx.compose.ui.layout.Placeable endPlaceable2 = this.endPlaceable;
        if (endPlaceable2 != null) {
            placer2.place(endPlaceable2, endStart + endItem.getWidth(), q5.x_2.a(1, 0.0F, (((float) (containerWidth - endWidth)) / 2.0F)), 0.0F);
        }

        return ud.o_2.a;
    }
}
