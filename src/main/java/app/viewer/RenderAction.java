/*
 * Two-purpose callback chosen by constructor. The polygon constructor sets mode 0, which feathers
 * the given Bitmap along the polygon using zoom and rotation. The range constructor sets mode 1,
 * which writes progress-bar semantics.
 */
package app.viewer;

import android.graphics.Bitmap;
import java.util.List;

public final class RenderAction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object payload;
    public final float zoom;
    public final int rotation;

    public RenderAction(float zoom, int rotation, List polygon) {
        this.mode = 0;
        // payload is cast back to a List or to a range according to mode, so it always holds the
        // type its constructor stored.
        this.payload = polygon;
        this.zoom = zoom;
        this.rotation = rotation;
    }

    public RenderAction(float zoom, kotlin.ranges.ClosedFloatingPointRange<Float> range, int rotation) {
        this.mode = 1;
        this.zoom = zoom;
        this.payload = range;
        this.rotation = rotation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return BitmapUtils.featherPolygon((Bitmap)obj, (List)this.payload, this.zoom, this.rotation);
            default:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)obj;
                kotlin.ranges.ClosedFloatingPointRange<Float> range = (kotlin.ranges.ClosedFloatingPointRange<Float>)this.payload;
                // zoom supplies the current value after passing through a helper with the range.
                // The same range is the allowed span, and rotation is passed as the step count of
                // ProgressBarRangeInfo.
                d3.b0_2.x(semanticsScope, new androidx.compose.ui.semantics.ProgressBarRangeInfo(((Number)o7.t_2.x(this.zoom, range)).floatValue(), range, this.rotation));
                return ud.o_2.a;
        }
    }
}
