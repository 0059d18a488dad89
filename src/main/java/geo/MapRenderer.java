/*
 * Drawing target for map features, icons and text; getCellSize defaults to an 8 by 12 pair unless
 * an implementation overrides it.
 */
package geo;

import java.util.List;

public interface MapRenderer {

    public void drawFeature(List<? extends List<GeoPoint>> rings, GeometryType type, int strokeColor, int fillColor, float strokeWidth, GeoFeature attributes);

    public void drawIcon(double x, double y, GeoIcon icon, GeoFeature attributes);

    public void drawText(double x, double y, String text);

    default kotlin.Pair getCellSize() {
        return new kotlin.Pair(Double.valueOf(1 * 8.0d), Double.valueOf(12.0d));
    }
}
