/*
 * Rescales a flat list of alternating x and y numbers into a new InkStroke. For each element it
 * picks the horizontal or vertical origin and extent by position, then passes the number through
 * LayoutMath.scaleAndOffset. Strokes are compared and hashed by their point list alone.
 */
package app.document3;

import java.lang.Number;
import app.kotlin.collections.CollectionUtils;
import app.layout.LayoutMath;
import app.util.Checks;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InkStroke {

    public final List points;

    public InkStroke(List points) {
        // The list is stored as given, not copied, so later changes to it show in this stroke.
        this.points = points;
    }

    // Even positions are x coordinates, odd positions are y coordinates.
    public final InkStroke remap(double x0, double y0, double width, double height) {
        Iterable source = this.points;
        List result = new ArrayList<>(CollectionUtils.sizeOrDefault(source, 10));
        int index = 0;
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int current = index++;
            // current turns negative only when the int counter wraps past Integer.MAX_VALUE, so
            // the loop stops there instead of mapping with a wrong parity.
            if (current < 0) {
                constants.CollectionUtils.throwIndexOverflow();
                throw null;
            }

            // Each element must be a Number, or the cast throws ClassCastException.
            double coord = ((Number) item).doubleValue();
            double span;
            double origin;
            double pen;

            // For example, index 0 maps with x0 and width, and index 1 with y0 and height; an
            // odd-length list still maps its trailing x.
            if (current % 2 == 0) {
                pen = width;
                origin = x0;
                span = width;
            } else {
                pen = height;
                origin = y0;
                span = height;
            }

            double mapped = LayoutMath.scaleAndOffset(coord, span, origin, pen);
            result.add(Double.valueOf(mapped));
        }
        return new InkStroke(result);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InkStroke)) {
            return false;
        } else {
            InkStroke that = (InkStroke) other;
            if (!Checks.areEqual(this.points, that.points)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.points.hashCode();
    }

    public String toString() {
        return "InkStroke(points=" + this.points + ")";
    }
}
