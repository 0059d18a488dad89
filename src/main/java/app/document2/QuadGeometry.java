/*
 * Works on a quadrilateral given as four UnitPoints in unit coordinates. isConvexQuad checks the
 * corner order and convexity. fitSize uses that check, then sizes the output from the longer of
 * each pair of opposite edges, measured in source pixels by edgeLength. lumaAt reads one packed
 * RGB pixel as 8-bit luma.
 */
package app.document2;

import le.k_2;
import ne.b_2;
import app.navigation.s_2;
import app.navigation.t_2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.Pair;
import kotlin.collections.IntIterator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class QuadGeometry {
    /**
     * Corners in order (0,0), (1,0), (1,1), (0,1). fitSize treats a list equal to this one as an
     * identity and returns the source size unchanged.
     */
    public static final List unitSquare = s_2.x(new UnitPoint[]{new UnitPoint(0.0d, 0.0d), new UnitPoint(1.0d, 0.0d), new UnitPoint(1.0d, 1.0d), new UnitPoint(0.0d, 1.0d)});

    public static List getUnitSquare() {
        return unitSquare;
    }

    public static kotlin.Pair fitSize(int sourceWidth, int sourceHeight, List corners) {
        k_2.g(corners, "corners");
        // The pixel product is computed as a long, so widths and heights near the int limit cannot
        // overflow before the 80000000 check.
        if (sourceWidth <= 0 || sourceHeight <= 0 || (long) sourceWidth * sourceHeight > 80000000L || !isConvexQuad(corners)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (corners.equals(unitSquare)) {
            return new kotlin.Pair(Integer.valueOf(sourceWidth), Integer.valueOf(sourceHeight));
        }
        if (sourceWidth < 2 || sourceHeight < 2) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Width comes from the top pair of edges (0–1 and 3–2) and height from the side pair (0–3
        // and 1–2). For example, corners at half scale on a 101×101 source give 0.5 × 100 = 50 for
        // each edge.
        double maxWidth = Math.max(edgeLength(sourceWidth, sourceHeight, 0, 1, corners), edgeLength(sourceWidth, sourceHeight, 3, 2, corners));
        double maxHeight = Math.max(edgeLength(sourceWidth, sourceHeight, 0, 3, corners), edgeLength(sourceWidth, sourceHeight, 1, 2, corners));
        return new kotlin.Pair(Integer.valueOf(t_2.t(b_2.Z(maxWidth) + 1, 2, sourceWidth)), Integer.valueOf(t_2.t(b_2.Z(maxHeight) + 1, 2, sourceHeight)));
    }

    public static final double edgeLength(int sourceWidth, int sourceHeight, int aIndex, int bIndex, List corners) {
        // Differences are scaled by size minus one, so a unit distance of 1 spans from the first
        // pixel to the last pixel.
        return Math.hypot((((UnitPoint) corners.get(aIndex)).x - ((UnitPoint) corners.get(bIndex)).x) * (sourceWidth - 1), (((UnitPoint) corners.get(aIndex)).y - ((UnitPoint) corners.get(bIndex)).y) * (sourceHeight - 1));
    }

    public static final int lumaAt(Raster source, int x, int y) {
        // Pixels are row-major, so x and y must lie inside the raster or the array access throws.
        int color = source.pixels[(source.width * y) + x];
        int r = (color >>> 16) & 255;
        int g = (color >>> 8) & 255;
        int b = color & 255;
        // The weights 54, 183 and 19 sum to 256, so shifting right by 8 keeps the result in 0–255.
        // White 0xFFFFFF gives 255. The masks drop the alpha byte.
        return ((b * 19) + ((g * 183) + (r * 54))) >>> 8;
    }

    public static boolean isConvexQuad(List corners) {
        k_2.g(corners, "corners");
        if (corners.size() != 4) {
            return false;
        }
        IntProgression intRange = s_2.r(corners);
        if (intRange instanceof Collection) {
            Collection collection = (Collection) intRange;
            if (collection.isEmpty()) {
                return true;
            }
        }
        Iterator iterator = intRange.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            UnitPoint a = (UnitPoint) corners.get(index);
            UnitPoint b = (UnitPoint) corners.get((index + 1) % 4);
            UnitPoint c = (UnitPoint) corners.get((index + 2) % 4);
            // Cross product of edges a→b and b→c. Every corner must exceed 1e-5, so collinear,
            // reversed or self-crossing orders fail. The unit square gives 1 at each corner.
            double cross = ((b.x - a.x) * (c.y - b.y)) - ((b.y - a.y) * (c.x - b.x));
            if (cross > 1e-05) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }
}
