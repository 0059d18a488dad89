/*
 * Holds an immutable two-dimensional affine transform as six doubles and maps points through it.
 * Equality, hashing and the text form all cover the six fields in declaration order.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import docx.model.ShapeHelpers;
import formatting.BoxFormatter;
import hashing.DoubleHasher;
import le.k_2;

public final class CadTransform {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double x;
    public final double y;

    public CadTransform(double a, double b, double c, double d, double x, double y) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.x = x;
        this.y = y;
    }

    /**
     * Computes x' = a*px + c*py + x and y' = b*px + d*py + y, so a and b form the first column, c
     * and d the second, and x and y the translation. For example, a=2, b=0, c=0, d=3, x=1, y=1
     * maps (4, 5) to (9, 16).
     */
    public final CadPoint transformPoint(CadPoint p) {
        k_2.g(p, "p");
        double px = p.x;
        double a = this.a;
        double py = p.y;
        return new CadPoint(((px * a) + (py * this.c)) + this.x, (py * this.d) + (px * this.b) + this.y);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CadTransform)) {
            return false;
        }
        CadTransform cadTransform = (CadTransform) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with the Double.hashCode values used in hashCode.
        if (Double.compare(this.a, cadTransform.a) != 0 || Double.compare(this.b, cadTransform.b) != 0 || Double.compare(this.c, cadTransform.c) != 0 || Double.compare(this.d, cadTransform.d) != 0 || Double.compare(this.x, cadTransform.x) != 0 || Double.compare(this.y, cadTransform.y) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Double.hashCode(this.y) + DoubleHasher.combine(this.x, DoubleHasher.combine(this.d, DoubleHasher.combine(this.c, DoubleHasher.combine(this.b, Double.hashCode(this.a) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder newBuilderWithDouble = ShapeHelpers.newBuilderWithDouble(this.a, "CadTransform(a=", ", b=");
        newBuilderWithDouble.append(this.b);
        ConcurrentHelpers.appendDouble(newBuilderWithDouble, ", c=", this.c, ", d=");
        newBuilderWithDouble.append(this.d);
        ConcurrentHelpers.appendDouble(newBuilderWithDouble, ", x=", this.x, ", y=");
        return BoxFormatter.appendAndClose(newBuilderWithDouble, this.y, ")");
    }
}
