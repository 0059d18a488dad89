/*
 * Immutable 2D affine transform with x' = a·x + c·y + tx and y' = b·x + d·y + ty. Here a, b, c, d,
 * tx and ty, as printed by toString, are scaleX, shearY, shearX, scaleY, translateX and
 * translateY. It maps points, measures axis scales, inverts its linear part for vectors and
 * composes with another transform. Equality is exact per component.
 */
package pptx;

import kotlin.Pair;

public final class PptxAffineTransform {
    public final double scaleX;
    public final double shearY;
    public final double shearX;
    public final double scaleY;
    public final double translateX;
    public final double translateY;

    public PptxAffineTransform(double scaleX, double shearY, double shearX, double scaleY, double translateX, double translateY) {
        this.scaleX = scaleX;
        this.shearY = shearY;
        this.shearX = shearX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    // Each set bit in the mask replaces the matching argument with the identity value
    public PptxAffineTransform(double scaleX, double shearY, double shearX, double scaleY, double translateX, double translateY, int mask) {
        // For example, mask 9 (bits 1 and 8) forces scaleX and scaleY to 1 and keeps the other
        // four arguments.
        this((mask & 1) != 0 ? 1.0D : scaleX,
                (mask & 2) != 0 ? 0.0D : shearY,
                (mask & 4) != 0 ? 0.0D : shearX,
                (mask & 8) == 0 ? scaleY : 1.0D,
                (mask & 16) != 0 ? 0.0D : translateX,
                (mask & 32) != 0 ? 0.0D : translateY);
    }

    /**
     * Keeps only the linear part, so the result maps vectors (differences of points) the same way
     * the source does.
     */
    public static PptxAffineTransform withoutTranslation(PptxAffineTransform transform) {
        return new PptxAffineTransform(transform.scaleX, transform.shearY, transform.shearX, transform.scaleY, 0.0D, 0.0D);
    }

    /**
     * Length of the image of the unit x vector, the column (a, b). A 90-degree rotation with a=0
     * and b=1 gives 1.
     */
    public final double getXAxisScale() {
        return Math.hypot(this.scaleX, this.shearY);
    }

    /**
     * Same measure for the unit y vector, the column (c, d).
     */
    public final double getYAxisScale() {
        return Math.hypot(this.shearX, this.scaleY);
    }

    // Maps a vector through the inverse of the linear part; null when singular or out of range
    public final kotlin.Pair inverseTransformVector(double x, double y) {
        double det = this.scaleX * this.scaleY - this.shearY * this.shearX;
        // The first test rejects infinite or NaN determinants, since NaN fails every comparison.
        // The second treats near-zero determinants as singular.
        if (Math.abs(det) <= Double.MAX_VALUE && !(Math.abs(det) < 1.0E-12D)) {
            // Cramer's rule on the 2x2 part. For example, a=2, d=4 and b=c=0 give det 8, and the
            // vector (10, 20) maps to (5, 5).
            double lx = (this.scaleY * x - this.shearX * y) / det;
            double ly = (this.scaleX * y - this.shearY * x) / det;
            kotlin.Pair out = new kotlin.Pair(lx, ly);
            // Both results must be finite and below the fixed magnitude bound, otherwise null is
            // returned.
            if (Math.abs(lx) <= Double.MAX_VALUE && Math.abs(ly) <= Double.MAX_VALUE
                    && Math.abs(lx) < 4.611686018427388E18 && Math.abs(ly) < 4.611686018427388E18) {
                return out;
            }
        }
        return null;
    }

    /**
     * Returns this·inner, so the result applies inner first and then this. For example, if this
     * scales by 2 and inner translates by (3, 0), the result has a=d=2 and tx=6.
     */
    public final PptxAffineTransform multiply(PptxAffineTransform inner) {
        double a2 = this.scaleX * inner.scaleX + this.shearX * inner.shearY;
        double b2 = this.shearY * inner.scaleX + this.scaleY * inner.shearY;
        double c2 = this.scaleX * inner.shearX + this.shearX * inner.scaleY;
        double d2 = this.shearY * inner.shearX + this.scaleY * inner.scaleY;
        double tx2 = this.transformX(inner.translateX, inner.translateY);
        double ty2 = this.transformY(inner.translateX, inner.translateY);
        return new PptxAffineTransform(a2, b2, c2, d2, tx2, ty2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PptxAffineTransform)) {
            return false;
        } else {
            PptxAffineTransform other = (PptxAffineTransform)obj;
            // Double.compare treats NaN as equal to itself and separates 0.0 from -0.0, which
            // keeps equals consistent with Double.hashCode.
            if (Double.compare(this.scaleX, other.scaleX) != 0) {
                return false;
            } else if (Double.compare(this.shearY, other.shearY) != 0) {
                return false;
            } else if (Double.compare(this.shearX, other.shearX) != 0) {
                return false;
            } else if (Double.compare(this.scaleY, other.scaleY) != 0) {
                return false;
            } else if (Double.compare(this.translateX, other.translateX) != 0) {
                return false;
            } else {
                return Double.compare(this.translateY, other.translateY) == 0;
            }
        }
    }

    public final double transformX(double x, double y) {
        return this.scaleX * x + this.shearX * y + this.translateX;
    }

    public final double transformY(double x, double y) {
        return this.shearY * x + this.scaleY * y + this.translateY;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(this.scaleX);
        result = result * 31 + Double.hashCode(this.shearY);
        result = result * 31 + Double.hashCode(this.shearX);
        result = result * 31 + Double.hashCode(this.scaleY);
        result = result * 31 + Double.hashCode(this.translateX);
        result = result * 31 + Double.hashCode(this.translateY);
        return result;
    }

    @Override
    public String toString() {
        return "PptxAffineTransform(a=" + this.scaleX + ", b=" + this.shearY + ", c=" + this.shearX + ", d=" + this.scaleY + ", tx=" + this.translateX + ", ty=" + this.translateY + ")";
    }
}
