/*
 * Immutable rectangle holding width, height, left and bottom coordinates plus an integer rotation,
 * with value equality over all five fields. The doubles are compared with Double.compare, so NaN
 * equals NaN and 0.0 differs from -0.0, which keeps equals consistent with the double-based
 * hashCode.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import document.render.DocxXmlUtils;

public final class AnnotationGeometry {
    public final int rotation;
    public final double width;
    public final double height;
    public final double left;
    public final double bottom;

    public AnnotationGeometry(double width, double height, double left, double bottom, int rotation) {
        this.rotation = rotation;
        this.width = width;
        this.height = height;
        this.left = left;
        this.bottom = bottom;
    }

    /**
     * Rotation is checked first as the cheapest test, then each double in declaration order; the
     * first mismatch returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnotationGeometry)) {
            return false;
        }
        AnnotationGeometry annotationGeometry = (AnnotationGeometry) obj;
        if (this.rotation != annotationGeometry.rotation) {
            return false;
        }
        if (Double.compare(this.width, annotationGeometry.width) != 0) {
            return false;
        }
        if (Double.compare(this.height, annotationGeometry.height) != 0) {
            return false;
        }
        if (Double.compare(this.left, annotationGeometry.left) != 0) {
            return false;
        }
        return Double.compare(this.bottom, annotationGeometry.bottom) == 0;
    }

    public int hashCode() {
        // The hash is built inside out: rotation times 31 seeds the chain, then width, height and
        // left are passed in turn through Helpers.hashDoubleMix with factor 31, and bottom's own
        // hash is added last without a multiplier.
        return Double.hashCode(this.bottom) + Helpers.hashDoubleMix(this.left, Helpers.hashDoubleMix(this.height, Helpers.hashDoubleMix(this.width, this.rotation * 31, 31), 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AnnotationGeometry(rotation=");
        sb.append(this.rotation);
        sb.append(", width=");
        sb.append(this.width);
        ConcurrentHelpers.appendDouble(sb, ", height=", this.height, ", left=");
        return DocxXmlUtils.appendDouble2(sb.append(this.left), ", bottom=", this.bottom, ")");
    }
}
