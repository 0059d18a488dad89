/*
 * Immutable bundle of an optional Matrix2 transform, an optional clip geometry of the kind
 * XpsPathParser produces, and an opacity number, compared and hashed field by field.
 */
package app.http1;

import kotlin.jvm.internal.Intrinsics;

public final class XpsCommon {
    public final Matrix2 transform;
    public final SvgGeometry clip;
    public final double opacity;

    public XpsCommon(Matrix2 matrix2, SvgGeometry svgGeometry, double d) {
        this.transform = matrix2;
        this.clip = svgGeometry;
        this.opacity = d;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof XpsCommon)) {
            return false;
        }
        XpsCommon xpsCommon = (XpsCommon) o;
        if (!Intrinsics.areEqual(this.transform, xpsCommon.transform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clip, xpsCommon.clip)) {
            return false;
        }
        // Double.compare makes two NaN opacities equal and keeps 0.0 apart from -0.0.
        return Double.compare(this.opacity, xpsCommon.opacity) == 0;
    }

    public final int hashCode() {
        Matrix2 matrix2 = this.transform;
        // A null transform or clip hashes as 0, so records without them still hash consistently
        // with equals.
        int hashCode = (matrix2 != null ? matrix2.hashCode() : 0) * 31;
        SvgGeometry svgGeometry = this.clip;
        return Double.hashCode(this.opacity) + ((hashCode + (svgGeometry != null ? svgGeometry.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "XpsCommon(transform=" + this.transform + ", clip=" + this.clip + ", opacity=" + this.opacity + ")";
    }
}
