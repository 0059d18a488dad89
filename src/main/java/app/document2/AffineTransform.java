/*
 * Represents a 2D affine map as six float coefficients, applies it to single points with mapPoint
 * and composes two maps with multiply. Instances are immutable: each operation returns a new
 * object, and IDENTITY leaves every point unchanged.
 */
package app.document2;

import kotlin.Pair;

/**
 * A 2D affine transform (a, b, c, d, e, f) representing the matrix:
 * | a  c  e |
 * | b  d  f |
 * | 0  0  1 |
 *
 * Transforms (x, y) → (a*x + c*y + e, b*x + d*y + f)
 */
public final class AffineTransform {
    public static final AffineTransform IDENTITY = new AffineTransform(1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F);
    public final float scaleX;
    public final float skewY;
    public final float skewX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;

    public AffineTransform(float a, float b, float c, float d, float e, float f) {
        this.scaleX = a;
        this.skewY = b;
        this.skewX = c;
        this.scaleY = d;
        this.translateX = e;
        this.translateY = f;
    }

    public final Pair<Float, Float> mapPoint(float x, float y) {
        float newX = (this.scaleX * x) + (this.skewX * y) + this.translateX;
        float newY = (this.skewY * x) + (this.scaleY * y) + this.translateY;
        return new Pair<>(newX, newY);
    }

    /**
     * Composes the two maps so that the result sends a point through this transform first and then
     * through matrix. For example, with this = translate (1, 0) and matrix = scale 2, the point
     * (0, 0) goes to (1, 0) and then to (2, 0), which matches the result's e = 1*2 + 0*0 + 0 = 2.
     */
    public final AffineTransform multiply(AffineTransform matrix) {
        return new AffineTransform(this.scaleX * matrix.scaleX + this.skewY * matrix.skewX, this.scaleX * matrix.skewY + this.skewY * matrix.scaleY, this.skewX * matrix.scaleX + this.scaleY * matrix.skewX, this.skewX * matrix.skewY + this.scaleY * matrix.scaleY, this.translateX * matrix.scaleX + this.translateY * matrix.skewX + matrix.translateX, this.translateX * matrix.skewY + this.translateY * matrix.scaleY + matrix.translateY);
    }

}
