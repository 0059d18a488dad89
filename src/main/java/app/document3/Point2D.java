/*
 * Immutable 2-D point with Euclidean distance and value equality on both coordinates.
 */
package app.document3;

import app.viewer4.ViewerUtils;
import formatting.Strings;

public final class Point2D {
    public final double x;
    public final double y;

    public Point2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final double distanceTo(Point2D other) {
        ae.l_2.g(other, "other");
        double dx = this.x - other.x;
        double dy = this.y - other.y;
        // Math.hypot avoids intermediate overflow or underflow; from (0, 0) to (3, 4) it gives 5.
        return Math.hypot(dx, dy);
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Point2D)) return false;
        Point2D that = (Point2D) o;
        if (Double.compare(this.x, that.x) != 0) return false;
        return Double.compare(this.y, that.y) == 0;
    }

    @Override
    public int hashCode() {
        long longBits;
        int result = Double.hashCode(this.x);
        result = result * 31;
        // This is the same formula Double.hashCode uses, so y hashes like x. The hash therefore
        // agrees with the Double.compare-based equals, including for NaN and signed zero.
        longBits = Double.doubleToLongBits(this.y);
        return result + (int) (longBits ^ (longBits >>> 32));
    }

    @Override
    public String toString() {
        // Prints as CadPoint(x=..., y=...).
        StringBuilder sb = Strings.builderOf(this.x, "CadPoint(x=", ", y=");
        return ViewerUtils.appendDoubleThen(sb, this.y, ")");
    }
}
