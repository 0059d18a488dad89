/*
 * Models a quadrilateral in unit coordinates as an ordered list of ScanPoint corners. area applies
 * the shoelace sum. isValid accepts only four in-range corners forming a convex shape of one
 * winding, with long enough edges and enough area. withMovedPoint builds a changed copy and
 * returns it only when that copy passes isValid; otherwise it keeps the current quad. UNIT_SQUARE
 * is the full-frame quad and itself passes isValid.
 */
package app.scan;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ScanQuad {
    /**
     * The corners run (0,0), (1,0), (1,1), (0,1); in this order each corner's cross product is +1,
     * the sign isValid requires.
     */
    public static final ScanQuad UNIT_SQUARE = new ScanQuad(CollectionsKt.listOf(new ScanPoint[]{new ScanPoint(0.0f, 0.0f), new ScanPoint(1.0f, 0.0f), new ScanPoint(1.0f, 1.0f), new ScanPoint(0.0f, 1.0f)}));
    public final List points;

    public ScanQuad(List list) {
        this.points = list;
    }

    // Shoelace formula.
    public final float area() {
        List list = this.points;
        Iterator it = CollectionsKt.getIndices(list).iterator();
        double d = 0.0d;
        while (it.hasNext()) {
            int current = ((IntIterator) it).nextInt();
            ScanPoint scanPoint = (ScanPoint) list.get(current);
            ScanPoint scanPoint2 = (ScanPoint) list.get((current + 1) % list.size());
            // The products are computed in float and summed in a double; the absolute value makes
            // the result independent of winding, so UNIT_SQUARE gives 1 and an empty list gives 0.
            d += scanPoint.x * scanPoint2.y - scanPoint2.x * scanPoint.y;
        }
        return Math.abs((float) d) / 2.0f;
    }

    public final boolean isValid() {
        List list = this.points;
        if (list.size() != 4) {
            return false;
        }
        if (list != null && !list.isEmpty()) {
            for (Object obj : list) {
                ScanPoint first = (ScanPoint) obj;
                float x = first.x;
                float y = first.y;
                // The abs ≤ MAX_VALUE tests, together with the 0..1 bounds, reject NaN and
                // infinities, which fail every comparison.
                if (!(Math.abs(x) <= Float.MAX_VALUE && Math.abs(y) <= Float.MAX_VALUE && 0.0f <= x && x <= 1.0f && 0.0f <= y && y <= 1.0f)) {
                    return false;
                }
            }
        }
        // Every corner must turn the same way (convex, consistently wound) and edges must not be too short.
        int size = list.size();
        for (int aroundIndex = 0; aroundIndex < size; aroundIndex++) {
            ScanPoint scanPoint = (ScanPoint) list.get(aroundIndex);
            ScanPoint scanPoint2 = (ScanPoint) list.get((aroundIndex + 1) % 4);
            ScanPoint scanPoint3 = (ScanPoint) list.get((aroundIndex + 2) % 4);
            float f = scanPoint2.x - scanPoint.x;
            float f2 = scanPoint2.y - scanPoint.y;
            // Only a positive cross product passes, so corners listed in the reverse order of
            // UNIT_SQUARE are rejected, along with collinear and reflex corners.
            if (((scanPoint3.y - scanPoint2.y) * f) - ((scanPoint3.x - scanPoint2.x) * f2) <= 0.001f) {
                return false;
            }
            if (((float) Math.hypot(scanPoint2.x - scanPoint.x, scanPoint2.y - scanPoint.y)) < 0.04f) {
                return false;
            }
        }
        // Area floor: a convex square of side 0.1 passes the edge test, yet its area is 0.01, so
        // it fails here.
        return area() >= 0.015f;
    }

    public final ScanQuad withMovedPoint(int i, ScanPoint point) {
        if (i < 0 || i >= this.points.size()) {
            return this;
        }
        // Works on a copy so this quad's list is not changed; out-of-range coordinates are clamped
        // to [0,1] first.
        List mutableList = CollectionsKt.toMutableList(this.points);
        mutableList.set(i, new ScanPoint(RangesKt.coerceIn(point.x, 0.0f, 1.0f), RangesKt.coerceIn(point.y, 0.0f, 1.0f)));
        ScanQuad scanQuad = new ScanQuad(mutableList);
        ScanQuad scanQuad2 = scanQuad.isValid() ? scanQuad : null;
        // A move that would break validity, such as dragging corner 2 of UNIT_SQUARE onto corner 1
        // and so making a zero-length edge, leaves the quad as it was.
        return scanQuad2 == null ? this : scanQuad2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanQuad)) {
            return false;
        }
        ScanQuad scanQuad = (ScanQuad) obj;
        // Two quads are equal when their point lists are equal element by element, which matches
        // hashCode below.
        if (Intrinsics.areEqual(this.points, scanQuad.points)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.points.hashCode();
    }

    @Override
    public final String toString() {
        return "ScanQuad(points=" + this.points + ')';
    }
}
