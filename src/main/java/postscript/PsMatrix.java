/*
 * Represents a PostScript affine matrix [a b c d e f], mapping (x, y) to (a x + c y + e, b x + d y
 * + f). Points and vectors are transformed with or without the translation, and matrices can be
 * inverted or composed. toList fixes the component order that toPsString relies on, and equality
 * and hashing cover all six doubles.
 */
package postscript;

import app.document.util.BitmapUtils;

import app.kotlin.collections.ListUtils;

import app.layout.LayoutMath;

import app.ripple.StringUtils;

import app.viewer4.ViewerUtils;

import java.util.Iterator;
import java.util.List;

import listutil.ResultUtils;

import strutil.Strings;

import kotlin.Pair;

public final class PsMatrix {
    public final double scaleX;
    public final double shearY;
    public final double shearX;
    public final double scaleY;
    public final double translateX;
    public final double translateY;

    public PsMatrix(double scaleX, double shearY, double shearX, double scaleY, double translateX, double translateY) {
        this.scaleX = scaleX;
        this.shearY = shearY;
        this.shearX = shearX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    // Each set bit of defaults replaces that component with its identity value.
    public PsMatrix(double scaleX, double shearY, double shearX, double scaleY, double translateX, double translateY, int defaults) {
        // Example: defaults 63 sets all six bits and yields the identity [1 0 0 1 0 0] whatever
        // the arguments.
        this((defaults & 1) != 0 ? 1.0 : scaleX, (defaults & 2) != 0 ? 0.0 : shearY, (defaults & 4) != 0 ? 0.0 : shearX, (defaults & 8) == 0 ? scaleY : 1.0, (defaults & 16) != 0 ? 0.0 : translateX, (defaults & 32) != 0 ? 0.0 : translateY);
    }

    public final kotlin.Pair transformVector(double x, double y) {
        // Translation is left out, so the vector (1, 1) under [2 0 0 3 5 7] becomes (2, 3),
        // whereas transformPoint gives (7, 10).
        return new kotlin.Pair(Double.valueOf((this.scaleX * x) + (this.shearX * y)), Double.valueOf((this.shearY * x) + (this.scaleY * y)));
    }

    public final kotlin.Pair transformPoint(double x, double y) {
        return new kotlin.Pair(Double.valueOf((this.scaleX * x) + (this.shearX * y) + this.translateX), Double.valueOf((this.shearY * x) + (this.scaleY * y) + this.translateY));
    }

    public final PsMatrix invert() {
        // Determinant ad - bc; the matrix has an inverse only when it is nonzero.
        double d = (this.scaleX * this.scaleY) - (this.shearY * this.shearX);
        // NaN and infinite determinants fail the first test, and any magnitude under 1e-20 counts
        // as singular. Example: [2 0 0 4 0 0] has determinant 8 and inverts to scales 0.5 and
        // 0.25.
        if (Math.abs(d) <= Double.MAX_VALUE && Math.abs(d) >= 1.0E-20d) {
            // The linear part is the adjugate divided by the determinant; both translation terms
            // come from StringUtils.subtractProductDivide over the same determinant.
            return new PsMatrix(this.scaleY / d, (-this.shearY) / d, (-this.shearX) / d, this.scaleX / d, StringUtils.subtractProductDivide(this.scaleY, this.translateX, this.shearX * this.translateY, d), StringUtils.subtractProductDivide(this.scaleX, this.translateY, this.translateX * this.shearY, d));
        }
        BitmapUtils.error("undefinedresult: singular matrix");
        // This path never returns a matrix: if BitmapUtils.error does not throw, throw null raises
        // a NullPointerException.
        throw null;
    }

    public final PsMatrix multiply(PsMatrix other) {
        // Applies other first, then this: the result maps p to
        // this.transformPoint(other.transformPoint(p)). Example: translate e=10 times scale 2
        // gives [2 0 0 2 10 0], sending (1, 0) to (12, 0).
        PsMatrix result = new PsMatrix((this.scaleX * other.scaleX) + (this.shearX * other.shearY), (this.scaleY * other.shearY) + (this.shearY * other.scaleX), (this.scaleX * other.shearX) + (this.shearX * other.scaleY), (this.scaleY * other.scaleY) + (this.shearY * other.shearX), (this.shearX * other.translateY) + (this.scaleX * other.translateX) + this.translateX, (this.scaleY * other.translateY) + (this.shearY * other.translateX) + this.translateY);
        // Runs BatchViewModel.psNum over each of the six components before the result is returned.
        Iterator it = result.toList().iterator();
        while (it.hasNext()) {
            BatchViewModel.psNum(((Number) it.next()).doubleValue());
        }
        return result;
    }

    public final List toList() {
        // Order a, b, c, d, e, f matches the PostScript array layout and the constructor's
        // parameter order.
        return ResultUtils.listOf(Double.valueOf(this.scaleX), Double.valueOf(this.shearY), Double.valueOf(this.shearX), Double.valueOf(this.scaleY), Double.valueOf(this.translateX), Double.valueOf(this.translateY));
    }

    public final String toPsString() {
        List list = this.toList();
        PsNumFunctionA psNumFunctionAInstance = PsNumFunctionA.INSTANCE;
        // Components are joined with single spaces, each formatted by psNum through
        // PsNumFunctionA.
        String text = ListUtils.joinToString(list, " ", null, null, psNumFunctionAInstance, 30);
        return text;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.translateY) + LayoutMath.hashDouble(this.translateX, LayoutMath.hashDouble(this.scaleY, LayoutMath.hashDouble(this.shearX, LayoutMath.hashDouble(this.shearY, Double.hashCode(this.scaleX) * 31, 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = Strings.startWithDouble(this.scaleX, "PsMatrix(a=", ", b=");
        builder.append(this.shearY);
        ViewerUtils.appendFormatted(builder, ", c=", this.shearX, ", d=");
        builder.append(this.scaleY);
        ViewerUtils.appendFormatted(builder, ", e=", this.translateX, ", f=");
        String text = ViewerUtils.appendDoubleThen(builder, this.translateY, ")");
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PsMatrix)) {
            return false;
        }
        PsMatrix psMatrix = (PsMatrix) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.scaleX, psMatrix.scaleX) != 0 || Double.compare(this.shearY, psMatrix.shearY) != 0 || Double.compare(this.shearX, psMatrix.shearX) != 0 || Double.compare(this.scaleY, psMatrix.scaleY) != 0 || Double.compare(this.translateX, psMatrix.translateX) != 0 || Double.compare(this.translateY, psMatrix.translateY) != 0) {
            return false;
        }
        return true;
    }
}
