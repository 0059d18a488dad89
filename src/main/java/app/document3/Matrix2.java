/*
 * Holds an immutable set of six doubles: x and y scale, x and y translation, a line width and a
 * miter limit. copyWith builds variants that keep chosen fields from an existing instance.
 * Equality compares all six with Double.compare, and hashCode and toString cover the same six
 * fields, so they stay consistent.
 */
package app.document3;

import app.layout.LayoutMath;
import viewer4.ViewerUtils;
import format.Strings;

public final class Matrix2 {

    public final double scaleX;

    public final double scaleY;

    public final double translateX;

    public final double translateY;

    public final double lineWidth;

    public final double miterLimit;

    public Matrix2() {
        // The default is unit scale, no translation, line width 1 and miter limit 10.
        this(1.0, 1.0, 0.0, 0.0, 1.0, 10.0);
    }


    public Matrix2(double scaleX, double scaleY, double translateX, double translateY, double lineWidth, double miterLimit) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
        this.lineWidth = lineWidth;
        this.miterLimit = miterLimit;
    }

    // Each set bit in mask takes that value from owner instead of the argument.
    public static Matrix2 copyWith(Matrix2 owner, double scaleX, double scaleY, double translateX, double translateY, double lineWidth, double miterLimit, int mask) {
        // Bit values are 1 scaleX, 2 scaleY, 4 translateX, 8 translateY, 16 lineWidth and 32
        // miterLimit, and higher bits are ignored. Mask 5 (1 + 4), for instance, keeps owner's
        // scaleX and translateX and uses the arguments for the other four, while mask 0 ignores
        // owner entirely.
        if ((mask & 1) != 0) {
            // scaleX is overwritten in place because the parameter itself is passed to the
            // constructor below.
            scaleX = owner.scaleX;
        }

        double newScaleY;
        if ((mask & 2) != 0) {
            newScaleY = owner.scaleY;
        } else {
            newScaleY = scaleY;
        }

        double newTranslateX;
        if ((mask & 4) != 0) {
            newTranslateX = owner.translateX;
        } else {
            newTranslateX = translateX;
        }

        double newTranslateY;
        if ((mask & 8) != 0) {
            newTranslateY = owner.translateY;
        } else {
            newTranslateY = translateY;
        }

        double newLineWidth;
        if ((mask & 16) != 0) {
            newLineWidth = owner.lineWidth;
        } else {
            newLineWidth = lineWidth;
        }

        double newMiterLimit;
        if ((mask & 32) != 0) {
            newMiterLimit = owner.miterLimit;
        } else {
            newMiterLimit = miterLimit;
        }

        return new Matrix2(scaleX, newScaleY, newTranslateX, newTranslateY, newLineWidth, newMiterLimit);
    }

    public final double getScaleX() {
        return this.scaleX;
    }
    public final double getScaleY() {
        return this.scaleY;
    }


    public final double getMiterLimit() {
        return this.miterLimit;
    }

    public final double getLineWidth() {
        return this.lineWidth;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Matrix2)) {
            return false;
        } else {
            Matrix2 that = (Matrix2) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
            // which keeps equals consistent with Double.hashCode.
            if (Double.compare(this.scaleX, that.scaleX) != 0) {
                return false;
            } else if (Double.compare(this.scaleY, that.scaleY) != 0) {
                return false;
            } else if (Double.compare(this.translateX, that.translateX) != 0) {
                return false;
            } else if (Double.compare(this.translateY, that.translateY) != 0) {
                return false;
            } else if (Double.compare(this.lineWidth, that.lineWidth) != 0) {
                return false;
            } else if (Double.compare(this.miterLimit, that.miterLimit) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // scaleX's hash is multiplied by 31 first, each middle field is folded in through mixHash
        // with 31, and miterLimit's hash is added last without a further multiply.
        int hash = Double.hashCode(this.scaleX) * 31;
        hash = LayoutMath.mixHash(this.scaleY, hash, 31);
        hash = LayoutMath.mixHash(this.translateX, hash, 31);
        hash = LayoutMath.mixHash(this.translateY, hash, 31);
        hash = LayoutMath.mixHash(this.lineWidth, hash, 31);
        return Double.hashCode(this.miterLimit) + hash;
    }

    public String toString() {
        // The labels a, d, e and f stand for scaleX, scaleY, translateX and translateY.
        StringBuilder builder = Strings.builderWith(this.scaleX, "Matrix(a=", ", d=");
        builder.append(this.scaleY);
        ViewerUtils.append(builder, ", e=", this.translateX, ", f=");
        builder.append(this.translateY);
        ViewerUtils.append(builder, ", width=", this.lineWidth, ", miter=");
        return ViewerUtils.finish(builder, this.miterLimit, ")");
    }
}
