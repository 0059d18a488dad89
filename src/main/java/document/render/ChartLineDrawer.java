/*
 * Strokes one polyline per series: it reads a list of point lists from a state handle, maps each
 * GeoPoint into canvas pixels using the stored x minimum and range and the y bounds, and strokes
 * each path in the stored color at 2 dp.
 */
package document.render;

import geo.GeoPoint;
import draw.DrawingScope;
import draw.StrokeStyle;
import graphics.Path2;
import graphics.Paths;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.Handle;
import util.IndexChecks;

import java.util.Iterator;
import java.util.List;

public final class ChartLineDrawer implements Function1 {
	public final long color;
	public final Handle pointsState;
	public final double minX;
	public final double rangeX;
	public final double minY;
	public final double maxY;

	public ChartLineDrawer(long j, Handle handle, double d, double d2, double d3, double d4) {
		this.color = j;
		this.pointsState = handle;
		this.minX = d;
		this.rangeX = d2;
		this.minY = d3;
		this.maxY = d4;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		DrawingScope drawScope = (DrawingScope) obj;
		Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
		Iterator iterator = ((List) this.pointsState.getValue()).iterator();
		while (iterator.hasNext()) {
			Iterable list = (List) iterator.next();
			Path2 create = Paths.create();
			int i = 0;
			for (Object obj2 : list) {
				int i2 = i + 1;
				if (i < 0) {
					IndexChecks.throwIndexOverflow();
					throw null;
				}
				GeoPoint geoPoint = (GeoPoint) obj2;
				// The size packs the width as float bits in its high 32 bits; e.g. minX 0, rangeX
				// 10 and x 5 on a 200 px wide canvas gives 100.
				float x = (float) ((geoPoint.x - this.minX) / rangeX * Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
				double height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
				double d = geoPoint.y;
				double d2 = this.minY;
				double offsetY = d - d2;
				double d3 = this.maxY - d2;
				// Flooring the y span at 1 keeps a flat series, where maxY equals minY, from
				// dividing by zero.
				if (d3 < 1.0d) {
					d3 = 1.0d;
				}
				// The y axis is flipped so minY lands on the bottom edge and maxY 4 px below the
				// top; e.g. height 100, minY 0, maxY 10 and y 10 gives 100 - 1 * 96 = 4.
				float y = (float) (height - offsetY / d3 * (Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - 4));
				if (i == 0) {
					create.moveTo(x, y);
				} else {
					create.lineTo(x, y);
				}
				i = i2;
			}
			StrokeStyle stroke = new StrokeStyle(drawScope.toPx(2), 0.0f, 0, 0, null, 30);
			DrawingScope.drawPathDefault(drawScope, create, this.color, stroke, 52);
		}
		return Unit.INSTANCE;
	}
}
