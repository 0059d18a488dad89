/*
 * Immutable set of six doubles: four coefficients plus a line width and a miter limit.
 * copy$default builds a new instance from another one, taking each value either from the source or
 * from the arguments. toString prints the four coefficients under the labels a, d, e and f.
 */
package app.document2;

public final class Matrix2 {
    public final double lineWidth;
    public final double miterLimit;
    public final double scaleX;
    public final double scaleY;
    public final double skewX;
    public final double skewY;

    public Matrix2() {
        // Defaults: scaleX 1, skewY 1, skewX 0, scaleY 0, lineWidth 1, miterLimit 10.
        this(1.0d, 1.0d, 0.0d, 0.0d, 1.0d, 10.0d);
    }

    // Bits of i pick which values are taken from matrix2 instead of the arguments.
    public static Matrix2 copy$default(Matrix2 matrix2, double d, double d2, double d3, double d4, double d5, double d6, int i) {
        // Bits 1, 2, 4, 8, 16 and 32 select scaleX, skewY, skewX, scaleY, lineWidth and miterLimit
        // from matrix2. For example, i = 33 keeps scaleX and miterLimit from matrix2 and takes d2
        // through d5 from the arguments.
        return new Matrix2((i & 1) != 0 ? matrix2.scaleX : d, (i & 2) != 0 ? matrix2.skewY : d2, (i & 4) != 0 ? matrix2.skewX : d3, (i & 8) != 0 ? matrix2.scaleY : d4, (i & 16) != 0 ? matrix2.lineWidth : d5, (i & 32) != 0 ? matrix2.miterLimit : d6);
    }

    /**
     * The argument order is the same as the copy$default bit order and the toString order.
     */
    public Matrix2(double d, double d2, double d3, double d4, double d5, double d6) {
        this.scaleX = d;
        this.skewY = d2;
        this.skewX = d3;
        this.scaleY = d4;
        this.lineWidth = d5;
        this.miterLimit = d6;
    }

    public final double getScaleX() {
        return this.scaleX;
    }

    public final double getSkewY() {
        return this.skewY;
    }

    public final double getMiterLimit() {
        return this.miterLimit;
    }

    public final double getLineWidth() {
        return this.lineWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Matrix2)) {
            return false;
        }
        Matrix2 matrix2 = (Matrix2) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(this.scaleX, matrix2.scaleX) != 0 || Double.compare(this.skewY, matrix2.skewY) != 0 || Double.compare(this.skewX, matrix2.skewX) != 0 || Double.compare(this.scaleY, matrix2.scaleY) != 0 || Double.compare(this.lineWidth, matrix2.lineWidth) != 0 || Double.compare(this.miterLimit, matrix2.miterLimit) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard fold with factor 31 over the six fields in declaration order.
        return (((((((((Double.hashCode(this.scaleX) * 31) + Double.hashCode(this.skewY)) * 31) + Double.hashCode(this.skewX)) * 31) + Double.hashCode(this.scaleY)) * 31) + Double.hashCode(this.lineWidth)) * 31) + Double.hashCode(this.miterLimit);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels a, d, e and f print scaleX, skewY, skewX and scaleY in that order, so the
        // printed names do not match the field names.
        sb.append("Matrix(a=");
        sb.append(this.scaleX);
        sb.append(", d=");
        sb.append(this.skewY);
        sb.append(", e=");
        sb.append(this.skewX);
        sb.append(", f=");
        sb.append(this.scaleY);
        sb.append(", width=");
        sb.append(this.lineWidth);
        sb.append(", miter=");
        sb.append(this.miterLimit);
        sb.append(')');
        return sb.toString();
    }
}
