/*
 * Immutable axis-aligned rectangle given by minimum and maximum X and Y, with value equality;
 * renderMap builds one for the visible area and RenderItem holds one per item.
 */
package app.billing;

import app.layout.LayoutMath;
import app.viewer4.ViewerUtils;
import textutil.Strings;

public final class GeoBounds {
    public final double maxX;
    public final double maxY;
    public final double minX;
    public final double minY;

    public GeoBounds(double minX, double minY, double maxX, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoBounds)) {
            return false;
        }
        GeoBounds geoBounds = (GeoBounds) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode, so equal bounds always hash alike.
        return Double.compare(this.minX, geoBounds.minX) == 0 && Double.compare(this.minY, geoBounds.minY) == 0 && Double.compare(this.maxX, geoBounds.maxX) == 0 && Double.compare(this.maxY, geoBounds.maxY) == 0;
    }

    public final int hashCode() {
        // Starts from minX's hash times 31, folds in minY and then maxX through
        // LayoutMath.doubleHashStep, and adds maxY's hash last.
        return Double.hashCode(this.maxY) + LayoutMath.doubleHashStep(this.maxX, LayoutMath.doubleHashStep(this.minY, Double.hashCode(this.minX) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = Strings.startBuilder(this.minX, "GeoBounds(minX=", ", minY=");
        builder.append(this.minY);
        ViewerUtils.appendValue(builder, ", maxX=", this.maxX, ", maxY=");
        return ViewerUtils.finishWith(builder, this.maxY, ")");
    }
}
