/*
 * Four doubles that describe an SVG viewBox, namely minimum x, minimum y, width and height, with
 * value equality, a matching hash and a string form.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import docx.model.ShapeHelpers;
import format.BoxFormatter;

public final class SvgViewBox {
    public final double height;
    public final double minX;
    public final double minY;
    public final double width;

    /**
     * The arguments follow the order of the viewBox attribute: min-x, min-y, width, height.
     */
    public SvgViewBox(double d, double d2, double d3, double d4) {
        this.minX = d;
        this.minY = d2;
        this.width = d3;
        this.height = d4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SvgViewBox)) {
            return false;
        }
        SvgViewBox svgViewBox = (SvgViewBox) obj;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which matches Double.hashCode and keeps equal boxes hashing alike.
        if (Double.compare(this.minX, svgViewBox.minX) != 0) {
            return false;
        }
        if (Double.compare(this.minY, svgViewBox.minY) != 0) {
            return false;
        }
        if (Double.compare(this.width, svgViewBox.width) != 0) {
            return false;
        }
        return Double.compare(this.height, svgViewBox.height) == 0;
    }

    public final int hashCode() {
        // Chains minX, minY and width with a multiplier of 31, then adds the hash of height.
        return Double.hashCode(this.height) + Helpers.hashDoubleMix(this.width, Helpers.hashDoubleMix(this.minY, Double.hashCode(this.minX) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = ShapeHelpers.buildWithDouble(this.minX, "SvgViewBox(minX=", ", minY=");
        builder.append(this.minY);
        ConcurrentHelpers.appendLabeledDouble(builder, ", width=", this.width, ", height=");
        return BoxFormatter.finish(builder, this.height, ")");
    }
}
