/*
 * Immutable two-dimensional affine transform holding six coefficients, labelled a, b, c, d, tx and
 * ty by toString, where a point maps as x' = a·x + c·y + tx and y' = b·x + d·y + ty. concatenate
 * multiplies two transforms so that the argument applies first. inverseTransform solves the linear
 * part through the determinant and returns null instead of an unusable point. The vector lengths
 * measure how far each unit axis is stretched, and equals and hashCode cover all six fields.
 */
package pptx;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import docx.model.ShapeHelpers;
import formatting.BoxFormatter;
import kotlin.Pair;
import numeric.MathOps;

public final class AffineTransform {
    public final double scaleX;
    public final double scaleY;
    public final double shearX;
    public final double shearY;
    public final double translateX;
    public final double translateY;

    /**
     * Arguments come in a, b, c, d, tx, ty order, so shearY comes before shearX and scaleY is
     * fourth; swapping them silently transposes the matrix. The masked constructor, copy$default
     * and concatenate all pass values in this order.
     */
    public AffineTransform(double scaleX, double shearY, double shearX, double scaleY, double translateX, double translateY) {
        this.scaleX = scaleX;
        this.shearY = shearY;
        this.shearX = shearX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    // Same linear part, translation dropped.
    public static AffineTransform copy$default(AffineTransform affineTransform) {
        return new AffineTransform(affineTransform.scaleX, affineTransform.shearY, affineTransform.shearX, affineTransform.scaleY, 0.0d, 0.0d);
    }

    public final double getXVectorLength() {
        // Length of the image of the unit x vector, the column (scaleX, shearY); for a = 3, b = 4
        // it is 5. Math.hypot avoids the overflow that squaring large coefficients could cause.
        return Math.hypot(this.scaleX, this.shearY);
    }

    public final double getYVectorLength() {
        // Same measure for the unit y vector, the column (shearX, scaleY).
        return Math.hypot(this.shearX, this.scaleY);
    }

    // Returns null when the transform is not invertible or the result is out of range.
    public final kotlin.Pair inverseTransform(double x, double y) {
        double scaleX = this.scaleX;
        double scaleY = this.scaleY;
        double shearY = this.shearY;
        double shearX = this.shearX;
        // a·d − b·c is zero when both axis vectors are parallel; for a = 2, d = 3, b = c = 0 it is
        // 6.
        double determinant = (scaleX * scaleY) - (shearY * shearX);
        // The first test rejects infinite and NaN determinants, since every comparison with NaN is
        // false; the second rejects magnitudes below 1e-12, where dividing would blow up.
        if (Math.abs(determinant) <= Double.MAX_VALUE && Math.abs(determinant) >= 1.0E-12d) {
            double inverseX = MathOps.mulSubDiv(shearX, y, scaleY * x, determinant);
            double inverseY = MathOps.mulAddDiv(scaleX, y, (-shearY) * x, determinant);
            kotlin.Pair pair = new kotlin.Pair(Double.valueOf(inverseX), Double.valueOf(inverseY));
            // Each coordinate must pass both checks. The finite test also excludes NaN, and the
            // second bound caps magnitude at 4.611686018427388E18.
            if (Math.abs(inverseX) <= Double.MAX_VALUE && Math.abs(inverseY) <= Double.MAX_VALUE && Math.abs(inverseX) < 4.611686018427388E18d && Math.abs(inverseY) < 4.611686018427388E18d) {
                return pair;
            }
        }
        return null;
    }

    public final AffineTransform concatenate(AffineTransform affineTransform) {
        // The result maps a point through the argument first, then through this, so
        // a.concatenate(b) generally differs from b.concatenate(a). The new translation is the
        // argument's translation pushed through this transform: with this as scale 2 and tx = 1,
        // and an argument with tx = 3, the result has tx = 2·3 + 1 = 7.
        return new AffineTransform((this.scaleX * affineTransform.scaleX) + (this.shearX * affineTransform.shearY), (affineTransform.scaleX * this.shearY) + (affineTransform.shearY * this.scaleY), (this.scaleX * affineTransform.shearX) + (this.shearX * affineTransform.scaleY), (this.scaleY * affineTransform.scaleY) + (this.shearY * affineTransform.shearX), transformX(affineTransform.translateX, affineTransform.translateY), transformY(affineTransform.translateX, affineTransform.translateY));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AffineTransform)) {
            return false;
        }
        AffineTransform affineTransform = (AffineTransform) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as distinct from -0.0, unlike ==.
        if (Double.compare(this.scaleX, affineTransform.scaleX) != 0 || Double.compare(this.shearY, affineTransform.shearY) != 0 || Double.compare(this.shearX, affineTransform.shearX) != 0 || Double.compare(this.scaleY, affineTransform.scaleY) != 0 || Double.compare(this.translateX, affineTransform.translateX) != 0 || Double.compare(this.translateY, affineTransform.translateY) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order scaleX, shearY, shearX, scaleY, translateX and adds
        // translateY last; a field added to equals must join this chain too.
        return Double.hashCode(this.translateY) + Helpers.hashDouble(this.translateX, Helpers.hashDouble(this.scaleY, Helpers.hashDouble(this.shearX, Helpers.hashDouble(this.shearY, Double.hashCode(this.scaleX) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The labels a, b, c, d, tx and ty stand for scaleX, shearY, shearX, scaleY, translateX
        // and translateY, in constructor order.
        StringBuilder builder = ShapeHelpers.newBuilderWithDouble(this.scaleX, "PptxAffineTransform(a=", ", b=");
        builder.append(this.shearY);
        ConcurrentHelpers.appendDouble(builder, ", c=", this.shearX, ", d=");
        builder.append(this.scaleY);
        ConcurrentHelpers.appendDouble(builder, ", tx=", this.translateX, ", ty=");
        return BoxFormatter.appendLast(builder, this.translateY, ")");
    }

    // Each set bit in mask replaces the matching argument with the identity value.
    public AffineTransform(double scaleX, double shearY, double shearX, double scaleY, double translateX, double translateY, int mask) {
        // For example, mask 48 zeroes both translations, and mask 63 yields the identity whatever
        // the arguments.
        this((mask & 1) != 0 ? 1.0d : scaleX, (mask & 2) != 0 ? 0.0d : shearY, (mask & 4) != 0 ? 0.0d : shearX, (mask & 8) != 0 ? 1.0d : scaleY, (mask & 16) != 0 ? 0.0d : translateX, (mask & 32) != 0 ? 0.0d : translateY);
    }

    public final double transformX(double x, double y) {
        // For a = 2, c = 0, tx = 5 and x = 3 this gives 2·3 + 5 = 11.
        return this.shearX * y + this.scaleX * x + this.translateX;
    }

    public final double transformY(double x, double y) {
        // The second row of the matrix applied to (x, y), plus ty.
        return this.scaleY * y + this.shearY * x + this.translateY;
    }
}
