/*
 * Holds an immutable rectangle as two corners, (x0, y0) and (x1, y1), given in either order. The
 * min, max, width and height accessors normalize the corners with Math.min and Math.max. Equality,
 * hashing, offset and clampTo work on the raw corners instead, so two rectangles that cover the
 * same area but have swapped corners are not equal.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import text.Strings;
import format.BoxFormatter;

public final class Rect2 {
    public final double x0;
    public final double y0;
    public final double x1;
    public final double y1;
    public Rect2(double x0, double y0, double x1, double y1) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
    }

    public final double minY() {
        return java.lang.Math.min(this.y0, this.y1);
    }

    /**
     * For Rect2(4, 1, 2, 5) this gives 5 - 1 = 4, and width gives 4 - 2 = 2, whatever order the
     * corners were given in.
     */
    public final double height() {
        return maxY() - minY();
    }

    public final double minX() {
        return java.lang.Math.min(this.x0, this.x1);
    }

    public final double maxX() {
        return java.lang.Math.max(this.x0, this.x1);
    }

    public final double maxY() {
        return java.lang.Math.max(this.y0, this.y1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 rect2 = (Rect2) obj;
        return Double.compare(this.x0, rect2.x0) == 0 && Double.compare(this.y0, rect2.y0) == 0 && Double.compare(this.x1, rect2.x1) == 0 && Double.compare(this.y1, rect2.y1) == 0;
    }

    public final double width() {
        return maxX() - minX();
    }

    /**
     * Each coordinate goes through mapLinear with its own axis's pair: x0 and x1 with d and d3,
     * and y0 and y1 with d2 and d4.
     */
    public final Rect2 clampTo(double d, double d2, double d3, double d4) {
        return new Rect2(ConcurrentHelpers.mapLinear(this.x0, d3, d, d3), ConcurrentHelpers.mapLinear(this.y0, d4, d2, d4), ConcurrentHelpers.mapLinear(this.x1, d3, d, d3), ConcurrentHelpers.mapLinear(this.y1, d4, d2, d4));
    }

    public final Rect2 offset(double dx, double dy) {
        return new Rect2(this.x0 + dx, this.y0 + dy, this.x1 + dx, this.y1 + dy);
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.y1) + Helpers.hashDoubleMix(this.x1, Helpers.hashDoubleMix(this.y0, Double.hashCode(this.x0) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = Strings.startWithDouble(this.x0, "Rect(x0=", ", y0=");
        sb.append(this.y0);
        ConcurrentHelpers.appendDouble(sb, ", x1=", this.x1, ", y1=");
        return BoxFormatter.e2(sb, this.y1, ")");
    }
}
