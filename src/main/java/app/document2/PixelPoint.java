/*
 * Immutable pair of double coordinates x and y, with value equality. toString labels the value
 * PointPixels.
 */
package app.document2;

import docx.model.ShapeHelpers;
import formatting.BoxFormatter;

public final class PixelPoint {
    public final double x;
    public final double y;

    public PixelPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelPoint)) {
            return false;
        }
        PixelPoint pixelPoint = (PixelPoint) obj;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, consistent with
        // Double.hashCode in hashCode.
        return Double.compare(this.x, pixelPoint.x) == 0 && Double.compare(this.y, pixelPoint.y) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Double.hashCode(this.y) + (Double.hashCode(this.x) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return BoxFormatter.appendDoubleAndClose(ShapeHelpers.startWithDouble(this.x, "PointPixels(x=", ", y="), this.y, ")");
    }
}
