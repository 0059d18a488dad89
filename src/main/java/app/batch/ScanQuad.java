/*
 * Quadrilateral of ScanPoint corners in unit-square coordinates. area sums the corners with the
 * shoelace formula. isValid combines bounds, winding, edge length and area checks. movePoint
 * returns a new quad with one corner replaced, or the current quad when the index is out of range
 * or the result fails isValid.
 */
package app.batch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ScanQuad {
    /**
     * Corners (0,0), (1,0), (1,1), (0,1) in this order. Its area is 1, and each corner's turn
     * value in isValid is 1, so it passes.
     */
    public static final ScanQuad DEFAULT;
    public final List points;

    static {
        ScanPoint[] scanPointArr = new ScanPoint[]{new ScanPoint(0.0f, 0.0f), new ScanPoint(1.0f, 0.0f), new ScanPoint(1.0f, 1.0f), new ScanPoint(0.0f, 1.0f)};
        DEFAULT = new ScanQuad(w7.u_2.d0(scanPointArr));
    }

    public ScanQuad(List<ScanPoint> points) {
        this.points = points;
    }

    // Shoelace formula over the corner points.
    public final float area() {
        List list = this.points;
        // The iterable from w7.u_2.S(list) supplies the indexes, and the modulo wraps the last
        // point back to the first to close the polygon. For DEFAULT the four terms are 0, 1, 1 and
        // 0, so the total is 2 and the area is 1.
        Iterator iterator = w7.u_2.S(list).iterator();
        double total = 0.0;
        while (iterator.hasNext()) {
            int next = ((kotlin.collections.IntIterator) iterator).nextInt();
            ScanPoint current = (ScanPoint) list.get(next);
            ScanPoint following = (ScanPoint) list.get((next + 1) % list.size());
            total += (double) (current.x * following.y - following.x * current.y);
        }
        // Taking the absolute value makes the area the same for either winding order.
        return Math.abs((float) total) / 2.0f;
    }

    // A quad is valid when it has four finite points inside the unit square, turns the same way
    // at every corner, has no edge that is too short and covers a minimum area.
    public final boolean isValid() {
        List points = this.points;
        if (points.size() == 4) {
            if (!points.isEmpty()) {
                for (Object item : points) {
                    ScanPoint point = (ScanPoint) item;
                    float x = point.x;
                    float y = point.y;
                    // abs <= Float.MAX_VALUE is false for NaN and for infinities, so non-finite
                    // coordinates return false here.
                    if (Math.abs(x) <= Float.MAX_VALUE && Math.abs(y) <= Float.MAX_VALUE) {
                        float x2 = point.x;
                        if (0.0f <= x2 && x2 <= 1.0f && 0.0f <= y && y <= 1.0f) {
                            continue;
                        }
                    }
                    return false;
                }
            }
            int size = points.size();
            for (int i = 0; i < size; i++) {
                ScanPoint p0 = (ScanPoint) points.get(i);
                ScanPoint p1 = (ScanPoint) points.get((i + 1) % 4);
                ScanPoint p2 = (ScanPoint) points.get((i + 2) % 4);
                float x1 = p1.x;
                float x0 = p0.x;
                float y2 = p2.y;
                float y1 = p1.y;
                float y0 = p0.y;
                // The turn value at every corner must exceed 0.001, so only the winding order used
                // by DEFAULT passes. For example, (0,1), (1,1), (1,0), (0,0) gives -1 at the first
                // corner and is rejected.
                if ((y2 - y1) * (x1 - x0) - (p2.x - x1) * (y1 - y0) <= 0.001f) {
                    return false;
                }
                // Each edge from p0 to p1 must be at least 0.04 long. With i running 0 to 3, all
                // four edges are checked once.
                if ((float) Math.hypot(x1 - x0, y1 - y0) < 0.04f) {
                    return false;
                }
            }
            // The minimum area is 0.015, which is 1.5% of the unit square.
            if (area() >= 0.015f) {
                return true;
            }
        }
        return false;
    }

    /**
     * A negative index, or one at or past the list size, returns this unchanged. Each coordinate
     * of the new point goes through w7.u_2.z with the bounds 0 and 1 before the quad is checked.
     */
    public final ScanQuad movePoint(int i, ScanPoint scanPoint) {
        ae.l_2.g(scanPoint, "point");
        if (i >= 0) {
            Collection current = this.points;
            if (i < current.size()) {
                // The replacement is made on the list that ld.o_2.X1 returns for the current
                // points, and that list is then wrapped in a new ScanQuad.
                ArrayList mutable = ld.o_2.X1(current);
                mutable.set(i, new ScanPoint(
                        w7.u_2.z(scanPoint.x, 0.0f, 1.0f), w7.u_2.z(scanPoint.y, 0.0f, 1.0f)));
                ScanQuad scanQuad = new ScanQuad(mutable);
                // A candidate that fails isValid is dropped, so a rejected move leaves the quad as
                // it was.
                if (!scanQuad.isValid()) {
                    scanQuad = null;
                }
                if (scanQuad != null) {
                    return scanQuad;
                }
            }
        }
        return this;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScanQuad)) {
            return false;
        }
        ScanQuad other = (ScanQuad) object;
        if (!ae.l_2.c(this.points, other.points)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.points.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("ScanQuad(points=").append(this.points).append(")").toString();
    }
}
