/*
 * Holds six double coefficients stored in the order scaleX, shearY, shearX, scaleY, translateX,
 * translateY. equals compares all six with Double.compare in that order, hashCode folds them in
 * the same order with multiplier 31, and toString prints them as a to f under the label XpsMatrix.
 */
package app.http1;

import billing2.Helpers;
import docx.model.ShapeHelpers;
import app.async.ConcurrentHelpers;
import formatting.BoxFormatter;

public final class Matrix2 {
    public final double scaleX;
    public final double shearY;
    public final double shearX;
    public final double scaleY;
    public final double translateX;
    public final double translateY;

    /**
     * Arguments are stored in the order given; nothing is normalised or checked.
     */
    public Matrix2(double scaleX, double shearY, double shearX, double scaleY, double translateX, double translateY) {
        this.scaleX = scaleX;
        this.shearY = shearY;
        this.shearX = shearX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Matrix2)) {
            return false;
        } else {
            Matrix2 matrix = (Matrix2) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so a
            // matrix holding -0.0 does not equal one holding 0.0.
            if (Double.compare(scaleX, matrix.scaleX) != 0) {
                return false;
            } else if (Double.compare(shearY, matrix.shearY) != 0) {
                return false;
            } else if (Double.compare(shearX, matrix.shearX) != 0) {
                return false;
            } else if (Double.compare(scaleY, matrix.scaleY) != 0) {
                return false;
            } else if (Double.compare(translateX, matrix.translateX) != 0) {
                return false;
            } else {
                return Double.compare(translateY, matrix.translateY) == 0;
            }
        }
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final int hashCode() {
        // Starts from Double.hashCode(scaleX) * 31 and alternates the locals hash and next as each
        // coefficient is folded in; translateY is added last without a multiply.
        int hash = Double.hashCode(scaleX);
        hash *= 31;
        int next = Helpers.hashDoubleMix(shearY, hash, 31);
        hash = Helpers.hashDoubleMix(shearX, next, 31);
        next = Helpers.hashDoubleMix(scaleY, hash, 31);
        hash = Helpers.hashDoubleMix(translateX, next, 31);
        return hash + Double.hashCode(translateY);
    }

    public final String toString() {
        // Output uses letters rather than field names: a=scaleX, b=shearY, c=shearX, d=scaleY,
        // e=translateX, f=translateY.
        StringBuilder builder = ShapeHelpers.newBuilderWithDouble(scaleX, "XpsMatrix(a=", ", b=");
        builder.append(shearY);
        ConcurrentHelpers.appendDouble(builder, ", c=", shearX, ", d=");
        builder.append(scaleY);
        ConcurrentHelpers.appendDouble(builder, ", e=", translateX, ", f=");
        return BoxFormatter.appendDoubleEnd(builder, translateY, ")");
    }
}
