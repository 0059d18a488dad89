/*
 * Draws every series in a state holder as a stroked line path on a canvas. Each point's x is
 * mapped linearly from minX over rangeX to the canvas width, and its y is measured up from the
 * bottom edge over the span from minY to maxY. Reading the state inside the draw block ties
 * redrawing to changes of that series list.
 */
package app.docx;

import geo.GeoPoint;
import java.util.Iterator;
import java.util.List;

public final class LineChartDrawLambda implements kotlin.jvm.functions.Function1 {
    public final long seed;
    public final androidx.compose.runtime.MutableState series;
    public final double minX;
    public final double rangeX;
    public final double minY;
    public final double maxY;

    public LineChartDrawLambda(long j, androidx.compose.runtime.MutableState series, double d, double d2, double d3, double d4) {
        this.seed = j;
        this.series = series;
        this.minX = d;
        this.rangeX = d2;
        this.minY = d3;
        this.maxY = d4;
    }

    @Override
    public final Object invoke(Object obj) {
        e2.d_2 Canvas = (e2.d_2) obj;
        ae.l_2.g(Canvas, "$this$Canvas");
        Iterator it = ((List) this.series.getValue()).iterator();
        while (it.hasNext()) {
            List points = (List) it.next();
            c2.j_2 path = c2.m_2.a();
            int i = 0;
            for (Object obj2 : points) {
                int i2 = i + 1;
                if (i < 0) {
                    w7.u_2.t0();
                    throw null;
                }
                GeoPoint geoPoint = (GeoPoint) obj2;
                // The canvas size packs the width's float bits in the high 32 bits and the
                // height's in the low 32; with minX 0, rangeX 10 and width 200, x = 5 maps to 100.
                float px = (float) ((geoPoint.x - this.minX) / this.rangeX * Float.intBitsToFloat((int) (Canvas.f() >> 32)));
                double height = Float.intBitsToFloat((int) (Canvas.f() & 4294967295L));
                double pointY = geoPoint.y;
                double lowY = this.minY;
                double offsetY = pointY - lowY;
                double spanY = this.maxY - lowY;
                // A span below 1 is raised to 1, so a flat series with maxY equal to minY is not
                // divided by zero and is drawn against a unit span.
                if (spanY < 1.0d) {
                    spanY = 1.0d;
                }
                // y grows downwards, so the value is measured from the bottom edge
                float py = (float) (height - offsetY / spanY * (Float.intBitsToFloat((int) (Canvas.f() & 4294967295L)) - 4));
                // The first point of each series starts a new subpath and the rest join it with
                // lines, so separate series are never connected.
                if (i == 0) {
                    path.g(px, py);
                } else {
                    path.f(px, py);
                }
                i = i2;
            }
            // A new stroke and path are built for every series on each draw.
            androidx.compose.ui.graphics.drawscope.Stroke stroke = e2.h_2.create(Canvas.m0(2), 0.0f, 0, 0, null, 30);
            e2.d_2.q(Canvas, path, this.seed, stroke, 52);
        }
        return kd.o_2.a;
    }
}
