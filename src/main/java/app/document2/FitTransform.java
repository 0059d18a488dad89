/*
 * Applies a uniform scale followed by a translation to CadPoint values, using a scale factor and x
 * and y offsets.
 */
package app.document2;

import billing2.Helpers;
import document.render.DocxXmlUtils;
import docx.model.ShapeHelpers;

public final class FitTransform {
    public final double scale;
    public final double x;
    public final double y;

    public FitTransform(double d, double d2, double d3) {
        this.scale = d;
        this.x = d2;
        this.y = d3;
    }

    public final CadPoint apply(CadPoint cadPoint) {
        le.k_2.g(cadPoint, "p");
        // Scaling comes before the offset: scale 2, x 10, y 5 maps (3, 4) to (16, 13).
        return new CadPoint((cadPoint.x * this.scale) + this.x, (cadPoint.y * this.scale) + this.y);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FitTransform)) {
            return false;
        }
        FitTransform fitTransform = (FitTransform) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which matches how Double.hashCode treats those values.
        if (Double.compare(this.scale, fitTransform.scale) != 0) {
            return false;
        }
        if (Double.compare(this.x, fitTransform.x) != 0) {
            return false;
        }
        if (Double.compare(this.y, fitTransform.y) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes scale, then x, and adds the hash of y last.
        return Double.hashCode(this.y) + Helpers.hashDoubleMix(this.x, Double.hashCode(this.scale) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = ShapeHelpers.startWithDouble(this.scale, "Fit(scale=", ", x=");
        builder.append(this.x);
        return DocxXmlUtils.appendDoubleAndBuild(builder, ", y=", this.y, ")");
    }
}
