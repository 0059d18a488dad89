/*
 * Turns a pointer position into a stroke. The position is converted from layout pixels to page
 * coordinates, and page points near it are collected within a window scaled by scaleX and scaleY.
 * Any match becomes an Ink, which is converted to a PathPainter and passed to onUpdate. countState
 * is published before that callback runs, and clearState is reset to null on every call, whether
 * or not anything was hit.
 */
package app.viewer4;

import b2.Offset;
import androidx.compose.runtime.MutableState;
import kd.Unit;
import app.document3.Ink;
import app.document3.PathPainter;
import app.document3.PdfUtils;
import app.document3.RgbColor;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PlotUpdateAction implements Function1 {
    public final MutableState $countState;
    public final List $items;
    public final Function1 $onUpdate;
    public final MutableState $selectionState;
    public final MutableState clearState;
    public final androidx.compose.ui.input.pointer.PointerInputScope source;
    public final int pointCount;
    public final List points;
    public final float scaleX;
    public final float scaleY;

    public PlotUpdateAction(androidx.compose.ui.input.pointer.PointerInputScope source, float scaleX, float scaleY, List points, int pointCount, List items, Function1 onUpdate, MutableState selectionState, MutableState countState, MutableState clearState) {
        this.source = source;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.points = points;
        this.pointCount = pointCount;
        this.$items = items;
        this.$onUpdate = onUpdate;
        this.$selectionState = selectionState;
        this.$countState = countState;
        this.clearState = clearState;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) obj;
        // The Offset holds x as float bits in its high 32 bits and y in its low 32 bits. Shifting
        // by 32, or masking with 4294967295L, recovers each coordinate.
        float fIntBitsToFloat = Float.intBitsToFloat((int) (offset.getPackedValue() >> 32));
        // The measured size is packed as width in the high and height in the low 32 bits
        androidx.compose.ui.input.pointer.PointerInputScope coordinates = (androidx.compose.ui.input.pointer.PointerInputScope) this.source;
        // Each axis is converted on its own: x goes with the layout width and scaleX, y with the
        // height and scaleY.
        double d = CoordinateUtils.toPageX(fIntBitsToFloat, (int) (p2.p0_2.size(coordinates) >> 32), this.scaleX);
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (offset.getPackedValue() & 4294967295L));
        double d2 = CoordinateUtils.toPageY(fIntBitsToFloat2, (int) (p2.p0_2.size(coordinates) & 4294967295L), this.scaleY);
        // The search window is a third of scaleX horizontally and a quarter of scaleY vertically.
        // For scaleX 3 and scaleY 4, that gives 0.99 and 1.0.
        List nearbyPoints = PdfUtils.collectNearbyPoints(this.points, d, d2, this.scaleX * 0.33d, this.scaleY * 0.25d);
        // If no nearby points are found, nothing is drawn and neither countState nor onUpdate is
        // touched.
        if (!nearbyPoints.isEmpty()) {
            RgbColor rgbColor = (RgbColor) this.$selectionState.getValue();
            // The stroke takes the currently selected color and a fixed width of 2.0, and its last
            // two arguments are null.
            Ink ink = new Ink(this.pointCount, nearbyPoints, rgbColor, 2.0d, null, null);
            double width = this.scaleX;
            double height = this.scaleY;
            PathPainter painter = CoordinateUtils.toPathPainter(ink, width, height);
            // The items size is read and stored before onUpdate is invoked, so the stored value
            // comes from before the callback.
            Integer num = this.$items.size();
            this.$countState.setValue(num);
            this.$onUpdate.invoke(painter);
        }
        // This runs on every call, whether or not a stroke was produced.
        this.clearState.setValue(null);
        return Unit.a;
    }
}
