/*
 * Checks that four corners given in unit coordinates form a convex quad, then derives an output
 * width and height from that quad's edge lengths scaled to a source of i by i2 pixels. computeSize
 * validates the corners with isConvexQuad and measures them with edgeLength. A separate helper
 * reads one pixel's weighted luma from a Raster.
 */
package app.document3;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.core.ButtonKt;
import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgressionIterator;
import app.results.ResultUtils;
import app.util.Intrinsics;

public abstract class QuadGeometry {
    /**
     * Reference corners in order (0,0), (1,0), (1,1), (0,1); computeSize returns the source size
     * unchanged when the corners equal this list.
     */
    public static final List UNIT_SQUARE = ResultUtils.listOf(new UnitPoint[]{new UnitPoint(0.0d, 0.0d), new UnitPoint(1.0d, 0.0d), new UnitPoint(1.0d, 1.0d), new UnitPoint(0.0d, 1.0d)});

    public static List getUNIT_SQUARE() {
        return UNIT_SQUARE;
    }

    public static kotlin.Pair computeSize(int i, int i2, List list) {
        Intrinsics.checkNotNullParameter(list, "corners");
        // Rejects non-positive sizes, more than 80,000,000 pixels (the product is taken in long so
        // it cannot overflow) and corners that fail isConvexQuad.
        if (!(i > 0 && i2 > 0 && ((long) i) * ((long) i2) <= 80000000 && isConvexQuad(list))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (list.equals(UNIT_SQUARE)) {
            return new kotlin.Pair(Integer.valueOf(i), Integer.valueOf(i2));
        }
        // Other quads need at least two pixels each way.
        if (i < 2 || i2 < 2) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Width is the longer of edges 0-1 and 3-2, and height is the longer of edges 0-3 and 1-2;
        // each is rounded, has one added and is clamped to [2, source size]. For example, i=101
        // with edge 0-1 being 0.5 horizontal (and the longer edge) gives 50+1=51.
        return new kotlin.Pair(ResultUtils.coerceIn(ButtonKt.roundToInt(Math.max(edgeLength(i, i2, 0, 1, list), edgeLength(i, i2, 3, 2, list))) + 1, 2, i), ResultUtils.coerceIn(ButtonKt.roundToInt(Math.max(edgeLength(i, i2, 0, 3, list), edgeLength(i, i2, 1, 2, list))) + 1, 2, i2));
    }

    public static final double edgeLength(int i, int i2, int i3, int i4, List list) {
        // Scales the x and y deltas by size minus one, so a unit distance spans from the first
        // pixel index to the last.
        return Math.hypot((((UnitPoint) list.get(i3)).x - ((UnitPoint) list.get(i4)).x) * (i - 1), (((UnitPoint) list.get(i3)).y - ((UnitPoint) list.get(i4)).y) * (i2 - 1));
    }

    public static final int pixelLuma(Raster raster, int i, int i2) {
        // Pixels are stored row-major, so (x, y) is at y*width+x.
        int i3 = raster.pixels[(i2 * raster.width) + i];
        // The weights 19, 183 and 54 sum to 256, so the shift by 8 yields a 0..255 weighted
        // average of the low, middle and high bytes.
        return (((i3 & 255) * 19) + (((i3 >>> 8) & 255) * 183) + (((i3 >>> 16) & 255) * 54)) >>> 8;
    }

    public static boolean isConvexQuad(List list) {
        Intrinsics.checkNotNullParameter(list, "corners");
        if (list.size() != 4) {
            return false;
        }
        Iterable intRange = ResultUtils.indices(list);
        if (!(intRange instanceof Collection) || !((Collection) intRange).isEmpty()) {
            Iterator it = intRange.iterator();
            while (((IntProgressionIterator) it).hasNext()) {
                int iNextInt = ((IntIterator) it).nextInt();
                UnitPoint unitPoint = (UnitPoint) list.get(iNextInt);
                // The modulo wraps the indices, so the turns at corners 3 and 0 close the loop
                // back to the start.
                UnitPoint unitPoint2 = (UnitPoint) list.get((iNextInt + 1) % 4);
                UnitPoint unitPoint3 = (UnitPoint) list.get((iNextInt + 2) % 4);
                double d = unitPoint2.x;
                double d2 = unitPoint.x;
                double d3 = unitPoint2.y;
                double d4 = unitPoint.y;
                // every turn must be strictly counter-clockwise; NaN counts as not convex
                if (!(((unitPoint3.y - d3) * (d - d2)) - ((unitPoint3.x - d) * (d3 - d4)) > 1.0E-5d)) {
                    return false;
                }
            }
        }
        return true;
    }
}
