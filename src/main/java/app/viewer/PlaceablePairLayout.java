/*
 * Placement step that positions two measured placeables inside an area of the given width and
 * height. The centered flag decides which of the two is offset by half of the leftover width and
 * which gets a fixed offset.
 */
package app.viewer;

public final class PlaceablePairLayout implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.ui.layout.Placeable first;
    public final boolean centered;
    public final androidx.compose.ui.layout.Placeable second;
    public final int width;
    public final int height;

    public PlaceablePairLayout(androidx.compose.ui.layout.Placeable layoutBox, boolean z, androidx.compose.ui.layout.Placeable layoutBox2, int i, int i2) {
        this.first = layoutBox;
        this.centered = z;
        this.second = layoutBox2;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope measure = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        le.k_2.g(measure, "$this$layout");
        androidx.compose.ui.layout.Placeable first = this.first;
        boolean z = this.centered;
        androidx.compose.ui.layout.Placeable second = this.second;
        int i = this.width;
        // With centered true the third argument is second.h; otherwise it is (width - first.h) /
        // 2, e.g. width 100 and first.h 40 give 30.
        measure.j(first, 0, z ? second.h : (i - first.h) / 2, 0.0F);
        int secondWidth = second.g;
        // second gets height - second.g as its second argument, and as its third argument 0 when
        // centered or else (width - second.h) / 2. Integer division drops a half, so 101 and 40
        // also give 30.
        measure.j(second, this.height - secondWidth, !z ? (i - second.h) / 2 : 0, 0.0F);
        return ud.o_2.a;
    }
}
