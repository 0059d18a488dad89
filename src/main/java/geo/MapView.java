/*
 * Describes a map viewport as a world-space centre and a pixels-per-unit scale, and converts
 * between world and screen coordinates where screen y grows downward. Instances are immutable: pan
 * returns a new view, and the constructor rejects any non-finite value and any scale that is not
 * positive.
 */
package geo;

import app.navigation.MathUtils;
import billing2.Helpers;
import document.render.DocxXmlUtils;
import docx.model.ShapeHelpers;
import geom.Intrinsics;

public final class MapView {
    public final double centerX;
    public final double centerY;
    public final double scale;

    public MapView(double centerX, double centerY, double scale) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.scale = scale;
        if (!(java.lang.Math.abs(centerX) <= Double.MAX_VALUE) || !(java.lang.Math.abs(centerY) <= Double.MAX_VALUE) || !(java.lang.Math.abs(scale) <= Double.MAX_VALUE) || !(scale > 0.0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final MapView pan(double dx, double dy, double zoom) {
        double scale = this.scale;
        // Screen deltas are divided by scale to get world deltas, and y is added rather than
        // subtracted because screen y points down. Zoom multiplies the scale, and the product is
        // passed to MathUtils.clamp with 1e-10 and 1e8.
        return new MapView(this.centerX - dx / scale, this.centerY + dy / scale, MathUtils.clamp(scale * zoom, 1.0E-10, 1.0E8));
    }

    public final GeoPoint toScreen(GeoPoint p, int viewWidth, int viewHeight) {
        Intrinsics.checkNotNullParameter(p, "p");
        // Example: with centre (0, 0), scale 2 and a 100 by 100 view, world point (10, 5) maps to
        // screen (70, 40).
        double screenX = (p.x - this.centerX) * this.scale + (viewWidth / 2.0);
        return new GeoPoint(screenX, viewHeight / 2.0 - (p.y - this.centerY) * this.scale);
    }

    public final GeoPoint toGeo(double x, double y, int viewWidth, int viewHeight) {
        // This is the inverse of toScreen: with the same view, screen (70, 40) maps back to (10,
        // 5).
        return new GeoPoint(this.centerX + (x - viewWidth / 2.0) / this.scale, this.centerY - (y - viewHeight / 2.0) / this.scale);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MapView)) {
            return false;
        } else {
            MapView mapView = (MapView) other;
            if (java.lang.Double.compare(this.centerX, mapView.centerX) != 0) {
                return false;
            } else if (java.lang.Double.compare(this.centerY, mapView.centerY) != 0) {
                return false;
            } else {
                return java.lang.Double.compare(this.scale, mapView.scale) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int centerXHash = java.lang.Double.hashCode(this.centerX) * 31;
        int centerYHash = Helpers.hashDoubleMix(this.centerY, centerXHash, 31);
        return java.lang.Double.hashCode(this.scale) + centerYHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ShapeHelpers.newBuilderWithDouble(this.centerX, "GeoView(x=", ", y=");
        builder.append(this.centerY);
        return DocxXmlUtils.appendDoubleAndFinish(builder, ", scale=", this.scale, ")");
    }
}
