/*
 * Holds two doubles as a value, with equality by Double.compare, so NaN equals NaN and 0.0 differs
 * from -0.0, consistent with the Double.hashCode-based hash.
 */
package app.document2;

import docx.model.ShapeHelpers;
import format.BoxFormatter;

public final class RasterPoint {
    public final double x;
    public final double y;

    public RasterPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RasterPoint)) {
            return false;
        }
        RasterPoint that = (RasterPoint) other;
        if (java.lang.Double.compare(this.x, that.x) != 0) {
            return false;
        }
        return java.lang.Double.compare(this.y, that.y) == 0;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination: x's hash times 31, plus y's hash.
        return java.lang.Double.hashCode(this.y) + java.lang.Double.hashCode(this.x) * 31;
    }

    @Override
    public String toString() {
        // Renders the point as RasterPoint(x=…, y=…) through helper builders.
        return BoxFormatter.appendAndClose(ShapeHelpers.newBuilderWithDouble(this.x, "RasterPoint(x=", ", y="), this.y, ")");
    }
}
