/*
 * Immutable rectangle of x, y, width and height doubles, with field-by-field equality, a combined
 * hash and a labelled string form.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import docx.model.ShapeHelpers;
import format.BoxFormatter;

public final class Bounds {
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    public Bounds(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof Bounds) {
                var that = (Bounds)other;
                // Double.compare rather than == makes NaN equal to NaN and tells 0.0 from -0.0, in
                // line with the Double.hashCode values the hash is built from.
                if (java.lang.Double.compare(this.x, that.x) != 0) {
                    return false;
                }

                if (java.lang.Double.compare(this.y, that.y) != 0) {
                    return false;
                }

                if (java.lang.Double.compare(this.width, that.width) != 0) {
                    return false;
                }

                if (java.lang.Double.compare(this.height, that.height) != 0) {
                    return false;
                }

                return true;
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from x's Double.hashCode times 31, passes it through Helpers.hashDoubleMix with y
        // and then with width, giving 31 each time, and adds height's Double.hashCode last.
        return Helpers.hashDoubleMix(
                             this.width,
                             Helpers.hashDoubleMix(this.y, java.lang.Double.hashCode(this.x) * 31, 31),
                             31
                          )
                        + java.lang.Double.hashCode(this.height);
    }

    @Override
    public final String toString() {
        // The label strings passed here and below follow field order x, y, width, height, and the
        // closing ")" is added by the final call.
        StringBuilder builder = ShapeHelpers.newBuilderWithDouble(this.x, "Bounds(x=", ", y=");
        builder.append(this.y);
        ConcurrentHelpers.appendDouble(builder, ", width=", this.width, ", height=");
        return BoxFormatter.finishWithDouble(builder, this.height, ")");
    }
}
