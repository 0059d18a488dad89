/*
 * Holds an axis-aligned rectangle as minimum and maximum x and y, compared and hashed field by
 * field. FeatureSet and GeoSummary fill it from running minimum and maximum scans over points, so
 * min does not exceed max in those results. The constructor itself does not check that order.
 */
package geo;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import docx.model.ShapeHelpers;
import format.BoxFormatter;

public final class Bounds {
    public final double minX;
    public final double minY;
    public final double maxX;
    public final double maxY;

    public Bounds(double minX, double minY, double maxX, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Bounds)) {
            return false;
        } else {
            Bounds bounds = (Bounds) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            // That keeps equals consistent with the Double.hashCode values used in hashCode.
            if (java.lang.Double.compare(this.minX, bounds.minX) != 0) {
                return false;
            } else if (java.lang.Double.compare(this.minY, bounds.minY) != 0) {
                return false;
            } else if (java.lang.Double.compare(this.maxX, bounds.maxX) != 0) {
                return false;
            } else {
                return java.lang.Double.compare(this.maxY, bounds.maxY) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a multiplier of 31, the middle two through
        // helper calls.
        int minXHash = java.lang.Double.hashCode(this.minX) * 31;
        int minYHash = Helpers.hashDoubleMix(this.minY, minXHash, 31);
        int maxXHash = Helpers.hashDoubleMix(this.maxX, minYHash, 31);
        return java.lang.Double.hashCode(this.maxY) + maxXHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ShapeHelpers.newBuilderWithDouble(this.minX, "GeoBounds(minX=", ", minY=");
        builder.append(this.minY);
        ConcurrentHelpers.appendDouble(builder, ", maxX=", this.maxX, ", maxY=");
        return BoxFormatter.finishWithDouble(builder, this.maxY, ")");
    }
}
