/*
 * An immutable value pairing a stroke radius with a list of points, checked on construction and
 * compared by both fields.
 */
package app.document3;

import app.util.l_2;

import java.util.List;

public final class Brush {
    public final List points;
    public final double radius;

    public Brush(double radius, List points) {
        this.points = points;
        this.radius = radius;
        // There must be 1 to 512 points, and the radius must be finite (the abs check rejects NaN
        // and infinities) and lie within 0.001..0.3; for example, radius 0.5 or an empty list
        // throws.
        if (!(1 <= points.size() && points.size() < 513) || !(Math.abs(radius) <= Double.MAX_VALUE) || !(0.001d <= radius && radius <= 0.3d)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Brush)) {
            return false;
        }
        Brush brush = (Brush) obj;
        if (!l_2.c(this.points, brush.points) || Double.compare(this.radius, brush.radius) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Double.hashCode(this.radius) + (this.points.hashCode() * 31);
    }

    public final String toString() {
        return "Brush(points=" + this.points + ", radius=" + this.radius + ")";
    }
}
