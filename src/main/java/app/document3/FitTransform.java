/*
 * Holds a uniform scale followed by an x and y offset, and maps a Point2D through them. apply
 * multiplies both coordinates by the same scale before adding the matching offset, so proportions
 * are kept.
 */
package app.document3;

import app.layout.LayoutMath;
import app.util.Checks;
import format.Strings;

public final class FitTransform {

    public final double scale;

    public final double offsetX;

    public final double offsetY;

    public FitTransform(double scale, double offsetX, double offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public final Point2D apply(Point2D p) {
        Checks.checkParameter(p, "p");
        // Example: scale 2 with offsets (10, 5) maps point (3, 4) to (16, 13).
        return new Point2D((p.x * this.scale) + this.offsetX, (p.y * this.scale) + this.offsetY);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FitTransform)) {
            return false;
        } else {
            FitTransform that = (FitTransform) other;
            // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0.
            // This keeps equals consistent with Double.hashCode.
            if (Double.compare(this.scale, that.scale) != 0) {
                return false;
            } else if (Double.compare(this.offsetX, that.offsetX) != 0) {
                return false;
            } else if (Double.compare(this.offsetY, that.offsetY) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = Double.hashCode(this.scale) * 31;
        // The offsetX part goes through LayoutMath.mixHash, and the hash of offsetY is added last
        // without another multiply.
        hash = LayoutMath.mixHash(this.offsetX, hash, 31);
        return Double.hashCode(this.offsetY) + hash;
    }

    @Override
    public final String toString() {
        return Strings.finish(Strings.builderWith(this.scale, "Fit(scale=", ", x=").append(this.offsetX), ", y=", this.offsetY, ")");
    }
}
