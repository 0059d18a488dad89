/*
 * Affine 2D transform in a..f form (scaleX, shearY, shearX, scaleY, translateX, translateY) that
 * maps (x, y) to (a·x + c·y + e, b·x + d·y + f). transformPoint applies the transform, corners
 * maps the four corners of the unit square, and bounds reduces those points to an axis-aligned
 * box. multiply composes this transform with a following one. inverse returns null when the
 * determinant or any entry of the result is non-finite or out of range, and it reuses toList to
 * check each entry.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import app.navigation.ComposeUtilsKt;
import app.coroutine.jobs.HashUtil;
import docx.model.ShapeHelpers;
import format.BoxFormatter;
import kotlin.Pair;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class Matrix3 {

    public final double translateX;

    public final double translateY;
    public final double shearX;
    public final double scaleY;
    public final double scaleX;
    public final double shearY;

    /**
     * Arguments run a=scaleX, b=shearY, c=shearX, d=scaleY, e=translateX, f=translateY. This
     * differs from the field declaration order, so follow this order when constructing a matrix.
     */
    public Matrix3(double d, double d2, double d3, double d4, double d5, double d6) {
        this.scaleX = d;
        this.shearY = d2;
        this.shearX = d3;
        this.scaleY = d4;
        this.translateX = d5;
        this.translateY = d6;
    }

    /**
     * Takes the minimum x, minimum y, maximum x and maximum y over the four mapped corners and
     * returns them in that order. For a 90° rotation (0, 1, -1, 0, 0, 0) the corners are (0,0),
     * (0,1), (-1,0) and (-1,1), which gives a box of (-1, 0, 0, 1).
     */
    public final BoundingBox2 bounds() {
        List listCorners = corners();
        Iterator it = listCorners.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        double d = ((Number) ((kotlin.Pair) it.next()).x).doubleValue();
        while (it.hasNext()) {
            d = Math.min(d, ((Number) ((kotlin.Pair) it.next()).x).doubleValue());
        }
        double d2 = d;
        Iterator it2 = listCorners.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        double d3 = ((Number) ((kotlin.Pair) it2.next()).y).doubleValue();
        while (it2.hasNext()) {
            d3 = Math.min(d3, ((Number) ((kotlin.Pair) it2.next()).y).doubleValue());
        }
        double d4 = d3;
        Iterator it3 = listCorners.iterator();
        if (!it3.hasNext()) {
            throw new NoSuchElementException();
        }
        double d5 = ((Number) ((kotlin.Pair) it3.next()).x).doubleValue();
        while (it3.hasNext()) {
            d5 = Math.max(d5, ((Number) ((kotlin.Pair) it3.next()).x).doubleValue());
        }
        double d6 = d5;
        Iterator it4 = listCorners.iterator();
        if (!it4.hasNext()) {
            throw new NoSuchElementException();
        }
        double d7 = ((Number) ((kotlin.Pair) it4.next()).y).doubleValue();
        while (it4.hasNext()) {
            d7 = Math.max(d7, ((Number) ((kotlin.Pair) it4.next()).y).doubleValue());
        }
        return new BoundingBox2(d2, d4, d6, d7);
    }

    /**
     * The images of (0,0), (1,0), (0,1) and (1,1), in that order. This is the unit square after
     * the transform, which bounds then reduces to a box.
     */
    public final List corners() {
        return ComposeUtilsKt.listOfElements(new kotlin.Pair[]{transformPoint(0.0d, 0.0d), transformPoint(1.0d, 0.0d), transformPoint(0.0d, 1.0d), transformPoint(1.0d, 1.0d)});
    }

    public final Matrix3 inverse() {
        double d = this.scaleX;
        double d2 = this.scaleY;
        double d3 = this.shearY;
        double d4 = this.shearX;
        // The determinant a·d − b·c. For example, a=1, b=2, c=2, d=4 gives 0, so inverse returns
        // null. The first test in the next condition also rejects NaN, because NaN fails every
        // comparison.
        double d5 = (d * d2) - (d3 * d4);
        // Reject non-finite or near-singular determinants.
        if (!(Math.abs(d5) <= Double.MAX_VALUE) || Math.abs(d5) < 1.0E-12d) {
            return null;
        }
        // The linear part is the standard 2×2 inverse (d, −b, −c, a) divided by the determinant.
        // For example, scaling by 2 has a determinant of 4 and gives entries of 0.5. The
        // translation terms are computed by HashUtil.productDifference from the original e and f.
        Matrix3 matrix3 = new Matrix3(d2 / d5, (-d3) / d5, (-d4) / d5, d / d5, HashUtil.productDifference(d2, this.translateX, d4 * this.translateY, d5), HashUtil.productDifference(this.scaleX, this.translateY, this.translateX * this.shearY, d5));
        // Even with an acceptable determinant, the result is rejected when any of the six entries
        // is NaN, infinite or larger than 1e12 in magnitude.
        List list = matrix3.toList();
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                double dDoubleValue = ((Number) it.next()).doubleValue();
                if (!(Math.abs(dDoubleValue) <= Double.MAX_VALUE) || !(Math.abs(dDoubleValue) <= 1.0E12d)) {
                    return null;
                }
            }
        }
        return matrix3;
    }

    /**
     * For example, scale 2 with translation (5, 3), that is (2, 0, 0, 2, 5, 3), maps (1, 1) to
     * (2·1 + 0 + 5, 0 + 2·1 + 3) = (7, 5).
     */
    public final kotlin.Pair transformPoint(double d, double d2) {
        Double dValueOf = Double.valueOf((this.shearX * d2) + (this.scaleX * d) + this.translateX);
        Double dValueOf2 = Double.valueOf((this.scaleY * d2) + (this.shearY * d) + this.translateY);
        return new kotlin.Pair(dValueOf, dValueOf2);
    }

    /**
     * Applies this transform first and next second. For example, translating by e=10 and then
     * scaling by 2 gives a=2, d=2 and e=20, so (0, 0) maps to (20, 0). Swapping the operands gives
     * e=10 instead.
     */
    public final Matrix3 multiply(Matrix3 matrix3) {
        Intrinsics.checkNotNullParameter(matrix3, "next");
        double d = matrix3.scaleX;
        double d2 = this.scaleX;
        double d3 = matrix3.shearX;
        double d4 = this.shearY;
        double d5 = matrix3.shearY;
        double d6 = matrix3.scaleY;
        double d7 = this.shearX;
        double d8 = this.scaleY;
        double d9 = this.translateX;
        double d10 = this.translateY;
        return new Matrix3((d3 * d4) + (d * d2), (d2 * d5) + (d4 * d6), (d3 * d8) + (d * d7), (d7 * d5) + (d8 * d6), (d3 * d10) + (d * d9) + matrix3.translateX, (d9 * d5) + (d6 * d10) + matrix3.translateY);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Matrix3)) {
            return false;
        }
        Matrix3 matrix3 = (Matrix3) obj;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(this.scaleX, matrix3.scaleX) != 0 || Double.compare(this.shearY, matrix3.shearY) != 0 || Double.compare(this.shearX, matrix3.shearX) != 0 || Double.compare(this.scaleY, matrix3.scaleY) != 0 || Double.compare(this.translateX, matrix3.translateX) != 0 || Double.compare(this.translateY, matrix3.translateY) != 0) {
            return false;
        }
        return true;
    }

    /**
     * Values come in a..f order, the same order the main constructor takes, and inverse iterates
     * over this list to validate its result.
     */
    public final List toList() {
        return ComposeUtilsKt.listOfElements(new Double[]{Double.valueOf(this.scaleX), Double.valueOf(this.shearY), Double.valueOf(this.shearX), Double.valueOf(this.scaleY), Double.valueOf(this.translateX), Double.valueOf(this.translateY)});
    }

    public final int hashCode() {
        return Double.hashCode(this.translateY) + Helpers.hashDoubleMix(this.translateX, Helpers.hashDoubleMix(this.scaleY, Helpers.hashDoubleMix(this.shearX, Helpers.hashDoubleMix(this.shearY, Double.hashCode(this.scaleX) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // The text form labels the fields a through f rather than by their field names.
        StringBuilder sbNewBuilderWithDouble = ShapeHelpers.newBuilderWithDouble(this.scaleX, "Matrix(a=", ", b=");
        sbNewBuilderWithDouble.append(this.shearY);
        ConcurrentHelpers.appendDouble(sbNewBuilderWithDouble, ", c=", this.shearX, ", d=");
        sbNewBuilderWithDouble.append(this.scaleY);
        ConcurrentHelpers.appendDouble(sbNewBuilderWithDouble, ", e=", this.translateX, ", f=");
        return BoxFormatter.appendAndFinish(sbNewBuilderWithDouble, this.translateY, ")");
    }

    /**
     * Builds an identity linear part with a translation. Bit 16 of i sets the x translation to
     * zero and bit 32 sets the y translation to zero, so Matrix3(5, 3, 0) is (1, 0, 0, 1, 5, 3).
     */
    public Matrix3(double d, double d2, int i) {
        this(1.0d, 0.0d, 0.0d, 1.0d, (i & 16) != 0 ? 0.0d : d, (i & 32) != 0 ? 0.0d : d2);
    }
}
