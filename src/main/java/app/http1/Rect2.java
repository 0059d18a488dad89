/*
 * Immutable rectangle of x, y, width and height doubles, with value equality through
 * Double.compare, a 31-based hash over the same four fields in the same order, and a toString
 * under the label XpsRect that shortens width and height to w and h.
 */
package app.http1;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import docx.model.ShapeHelpers;
import formatting.BoxFormatter;

public final class Rect2 {
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    /**
     * Values are stored as given; nothing here requires width or height to be positive.
     */
    public Rect2(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Rect2)) {
            return false;
        } else {
            Rect2 rect = (Rect2) other;
            // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0 for every
            // coordinate.
            if (Double.compare(x, rect.x) != 0) {
                return false;
            } else if (Double.compare(y, rect.y) != 0) {
                return false;
            } else if (Double.compare(width, rect.width) != 0) {
                return false;
            } else {
                return Double.compare(height, rect.height) == 0;
            }
        }
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final int hashCode() {
        // x seeds the hash and is multiplied by 31, y and width are folded in through
        // hashDoubleMix, and height is added last without a multiply.
        int hash = Double.hashCode(x);
        hash *= 31;
        int next = Helpers.hashDoubleMix(y, hash, 31);
        hash = Helpers.hashDoubleMix(width, next, 31);
        return hash + Double.hashCode(height);
    }

    public final String toString() {
        StringBuilder builder = ShapeHelpers.newBuilderWithDouble(x, "XpsRect(x=", ", y=");
        builder.append(y);
        ConcurrentHelpers.appendDouble(builder, ", w=", width, ", h=");
        return BoxFormatter.appendDoubleEnd(builder, height, ")");
    }
}
