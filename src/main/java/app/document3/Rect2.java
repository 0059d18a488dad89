/*
 * Immutable axis-aligned rectangle kept as two corner points that may come in any order. The min
 * and max accessors sort each axis pair, so width and height are never negative. translate and
 * clampTo return new instances. equals and hashCode use the four raw corners, so two rectangles
 * covering the same area with swapped corners are not equal.
 */
package app.document3;

import app.layout.LayoutMath;
import viewer4.ViewerUtils;
import text.Strings;

public final class Rect2 {
    public final double x0;
    public final double y0;

    public final double x1;

    public final double y1;

    /**
     * Corners are stored exactly as given, without reordering.
     */
    public Rect2(double x0, double y0, double x1, double y1) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
    }

    public final double getMinY() {
        return Math.min(this.y0, this.y1);
    }

    public final double getHeight() {
        return getMaxY() - getMinY();
    }

    public final double getMinX() {
        return Math.min(this.x0, this.x1);
    }

    public final double getMaxX() {
        return Math.max(this.x0, this.x1);
    }

    public final double getMaxY() {
        return Math.max(this.y0, this.y1);
    }

    // The names TextMarkup uses for the bounds above.
    public final double minX() {
        return getMinX();
    }

    public final double minY() {
        return getMinY();
    }

    public final double maxX() {
        return getMaxX();
    }

    public final double maxY() {
        return getMaxY();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 rect = (Rect2) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.x0, rect.x0) == 0 && Double.compare(this.y0, rect.y0) == 0 && Double.compare(this.x1, rect.x1) == 0 && Double.compare(this.y1, rect.y1) == 0;
    }

    public final double getWidth() {
        return getMaxX() - getMinX();
    }

    public final Rect2 clampTo(double x0, double y0, double x1, double y1) {
        return new Rect2(LayoutMath.scaleAndOffset(this.x0, x1, x0, x1), LayoutMath.scaleAndOffset(this.y0, y1, y0, y1), LayoutMath.scaleAndOffset(this.x1, x1, x0, x1), LayoutMath.scaleAndOffset(this.y1, y1, y0, y1));
    }

    /**
     * Both corners shift by the same amount, so width, height and corner order are kept.
     */
    public final Rect2 translate(double tx, double ty) {
        return new Rect2(this.x0 + tx, this.y0 + ty, this.x1 + tx, this.y1 + ty);
    }

    public final int hashCode() {
        // Built from the hashes of all four fields, which keeps it consistent with equals for NaN
        // and signed zeros.
        return Double.hashCode(this.y1) + LayoutMath.mixDouble(this.x1, LayoutMath.mixDouble(this.y0, Double.hashCode(this.x0) * 31, 31), 31);
    }

    public final String toString() {
        // Produces the form Rect(x0=..., y0=..., x1=..., y1=...) with the raw corner values.
        StringBuilder builder = Strings.startWithDouble(this.x0, "Rect(x0=", ", y0=");
        builder.append(this.y0);
        ViewerUtils.append(builder, ", x1=", this.x1, ", y1=");
        return ViewerUtils.finish(builder, this.y1, ")");
    }
}
