/*
 * Renders a path gradient into a bitmap, blending per-vertex edge colors on a closed polygon
 * toward a center color, optionally reshaped by color stops. The constructor validates its inputs
 * and caches the bounding box of the polygon. create then samples each pixel through toLocal
 * (world transform first, then the gradient's own), wraps the result into the box with wrapValue,
 * casts a ray from the center through the point to find the boundary edge it crosses, and mixes
 * colors with lerpColor.
 */
package graphics3;

import collections.ListUtils;
import app.navigation.MathUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import app.coroutine.jobs.HashUtil;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import le.k_2;
import progress.StringResources;

public final class PathGradient implements SegmentFactory {

    public final int fallbackColor;
    public final double centerX;
    public final double centerY;
    /**
     * Vertices are kotlin.Pair values of Numbers, x first and y second, forming a closed polygon
     * whose last vertex connects back to the first.
     */
    public final ArrayList boundary;
    /**
     * edgeColors[i] is the color at vertex i; vertices past the end of the array reuse its last
     * entry.
     */
    public final int[] edgeColors;
    public final Transform transform;
    /**
     * Mode 0 tiles both axes, 1 mirrors x and tiles y, 2 tiles x and mirrors y, 3 mirrors both,
     * and 4 disables wrapping.
     */
    public final int wrapMode;
    public final boolean gammaCorrect;
    /**
     * Ascending positions in [0,1] along the center-to-edge offset; stopOffsets and stopColors,
     * when present, hold one value per stop.
     */
    public final float[] stops;
    public final float[] stopOffsets;
    public final int[] stopColors;
    public final double minX, maxX, minY, maxY;

    public PathGradient(int fallbackColor, double centerX, double centerY,
                        ArrayList boundary, int[] edgeColors, Transform transform,
                        int wrapMode, boolean gammaCorrect,
                        float[] stops, float[] stopOffsets, int[] stopColors) {

        this.fallbackColor = fallbackColor;

        this.centerX = centerX;
        this.centerY = centerY;
        this.boundary = boundary;
        this.edgeColors = edgeColors;
        this.transform = transform;
        this.wrapMode = wrapMode;
        this.gammaCorrect = gammaCorrect;
        this.stops = stops;
        this.stopOffsets = stopOffsets;
        this.stopColors = stopColors;

        // At least three vertices are needed to enclose the center; the upper bound also limits
        // the per-pixel edge loop in create.
        if (!(3 <= boundary.size() && boundary.size() < 1025)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(1 <= edgeColors.length && edgeColors.length <= boundary.size()
                && wrapMode >= 0 && wrapMode < 5)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(stops.length <= 4096)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (float stop : stops) {
            // Math.abs(stop) <= Float.MAX_VALUE is false for NaN and for infinities, so non-finite
            // stops are rejected before the range test.
            if (!((Math.abs(stop) <= Float.MAX_VALUE) && stop >= 0.0f && stop <= 1.0f)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        if (!(stops.length == 0)) {
            // Because a nonempty array must start at 0 and end at 1, a single stop can never pass,
            // so any stops array that reaches create has at least two entries and stops[idx + 1]
            // stays in range.
            if (!(ArrayUtils.first(stops) == 0.0f)
                    || !(ArrayUtils.last(stops) == 1.0f)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Every index after the first is compared with its predecessor, so stops must be
            // strictly increasing; equal neighbours would make the segment division in create
            // divide by zero.
            List indices = CollectionUtils.drop(ArrayUtils.indices(stops), 1);
            for (Object index : indices) {
                int i = ((Number) index).intValue();
                if (!(stops[i] > stops[i - 1])) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        if (stopOffsets != null) {
            if (!(stopOffsets.length == stops.length)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            for (float offset : stopOffsets) {
                if (!((Math.abs(offset) <= Float.MAX_VALUE)
                        && (offset >= 0.0f) && (offset <= 1.0f))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        if (stopColors != null) {
            if (!(stopColors.length == stops.length)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        Iterator iterator = boundary.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double minimumX = ((Number) ((kotlin.Pair) iterator.next()).getFirst()).doubleValue();
        while (iterator.hasNext()) {
            minimumX = Math.min(minimumX, ((Number) ((kotlin.Pair) iterator.next()).getFirst()).doubleValue());
        }
        this.minX = minimumX;

        Iterator iterator1 = boundary.iterator();
        if (!iterator1.hasNext()) {
            throw new NoSuchElementException();
        }
        double maximumX = ((Number) ((kotlin.Pair) iterator1.next()).getFirst()).doubleValue();
        while (iterator1.hasNext()) {
            maximumX = Math.max(maximumX, ((Number) ((kotlin.Pair) iterator1.next()).getFirst()).doubleValue());
        }
        this.maxX = maximumX;

        Iterator iterator2 = boundary.iterator();
        if (!iterator2.hasNext()) {
            throw new NoSuchElementException();
        }
        double minimumY = ((Number) ((kotlin.Pair) iterator2.next()).getSecond()).doubleValue();
        while (iterator2.hasNext()) {
            minimumY = Math.min(minimumY, ((Number) ((kotlin.Pair) iterator2.next()).getSecond()).doubleValue());
        }
        this.minY = minimumY;

        Iterator iterator3 = boundary.iterator();
        if (!iterator3.hasNext()) {
            throw new NoSuchElementException();
        }
        double maximumY = ((Number) ((kotlin.Pair) iterator3.next()).getSecond()).doubleValue();
        while (iterator3.hasNext()) {
            maximumY = Math.max(maximumY, ((Number) ((kotlin.Pair) iterator3.next()).getSecond()).doubleValue());
        }
        this.maxY = maximumY;
    }

    @Override
    public Raster create(float[] regionRect, Transform world, double zoom,
                         double pixelsPerUnit, long maxBytesPerAllocation) {

        k_2.g(world,
                "world");
        // Region width and height (indices 2 and 3) must be positive, and both scale factors must
        // be finite and nonzero; NaN fails the finiteness test because every comparison with NaN
        // is false.
        if (!(regionRect[2] > 0.0f) || !(regionRect[3] > 0.0f)
                || !(Math.abs(zoom) <= Double.MAX_VALUE)
                || !(Math.abs(pixelsPerUnit) <= Double.MAX_VALUE)
                || zoom == 0.0d
                || pixelsPerUnit == 0.0d) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(maxBytesPerAllocation >= this.boundary.size())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Per-image pixel budget: at most 262144, and at most the allocation budget divided by the
        // vertex count.
        long maxBytes = Math.min(262144L,
                maxBytesPerAllocation / (long) this.boundary.size());
        // The scale is the smaller of a factor that makes the longer side 512 pixels and a factor
        // that fits w*h in the budget. For a 100 by 50 region, 4 vertices and a budget of 1000000,
        // the pixel budget is 250000 and the factors are 5.12 and about 7.07, so the image is 512
        // by 256.
        double min = Math.min(512.0d / Math.max((double) regionRect[2],
                        (double) regionRect[3]),
                Math.sqrt(((double) maxBytes)
                        / (((double) regionRect[2]) * ((double) regionRect[3]))));

        int w = Math.max(1, (int) Math.floor(regionRect[2] * min));
        int h = Math.max(1, (int) Math.floor(regionRect[3] * min));
        // This is the pixel count w*h; maxBytesNeeded multiplies it by the vertex count (4 *
        // 131072 = 524288 in the example above) and is returned with the raster.
        long bytesPer4ByteImage = ((long) w) * ((long) h);
        long maxBytesNeeded = ((long) this.boundary.size())
                * bytesPer4ByteImage;
        if (!(bytesPer4ByteImage <= 262144L)
                || !(maxBytesNeeded <= maxBytesPerAllocation)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Each sample is taken at the pixel centre (offset 0.5); the region x is divided
                // by zoom and the region y by pixelsPerUnit before the two transforms are applied.
                kotlin.Pair local = toLocal(world,
                        ((double) regionRect[0]
                                + regionRect[2] * (((double) x) + 0.5d)
                                / w)
                                / zoom,
                        ((double) regionRect[1]
                                + regionRect[3] * (((double) y) + 0.5d)
                                / h)
                                / pixelsPerUnit);
                kotlin.Pair local2 = toLocal(this.transform,
                        ((Number) local.getFirst())
                                .doubleValue(),
                        ((Number) local.getSecond())
                                .doubleValue());
                double xValue = ((Number) local2.getFirst()).doubleValue();
                double yValue = ((Number) local2.getSecond()).doubleValue();
                // Wrap mode 4 leaves the coordinates unwrapped
                if (this.wrapMode != 4) {
                    // wrapValue throws when the bounding box has no extent on an axis, so a
                    // boundary whose vertices all share one x value fails here unless the mode is
                    // 4.
                    xValue = wrapValue(xValue,
                            this.minX, this.maxX, this.wrapMode == 1
                                    || this.wrapMode == 3);
                    yValue = wrapValue(yValue,
                            this.minY, this.maxY, this.wrapMode == 2
                                    || this.wrapMode == 3);
                }
                double dx = xValue - this.centerX;
                double dy = yValue - this.centerY;
                // A point at the center has no ray direction; it gets the last stop color when
                // stopColors is nonempty and fallbackColor otherwise, the same color an offset of
                // 1 would give.
                if (Math.abs(dx) + Math.abs(dy) < 1.0E-15d) {
                    int color = this.fallbackColor;
                    if (this.stopColors != null) {
                        int[] colors = this.stopColors;
                        Integer lastOrNull = colors.length == 0 ? null
                                : colors[colors.length - 1];
                        if (lastOrNull != null) {
                            color = lastOrNull.intValue();
                        }
                    }
                    pixels[x + (y * w)] = color;
                } else {
                    // Nearest boundary edge crossed by the ray from the center through the point
                    double edgeParameter = Double.POSITIVE_INFINITY;
                    double edgePosition = 0.0d;
                    int edgeIndex = 0;
                    int boundarySize = this.boundary.size();
                    for (int index = 0; index < boundarySize; index++) {
                        kotlin.Pair start = (kotlin.Pair) this.boundary.get(index);
                        kotlin.Pair end = (kotlin.Pair) this.boundary.get((index + 1)
                                        % this.boundary.size());
                        double edgeDeltaX = ((Number) end.getFirst())
                                .doubleValue()
                                - ((Number) start.getFirst()).doubleValue();
                        double edgeDeltaY = ((Number) end.getSecond())
                                .doubleValue()
                                - ((Number) start.getSecond()).doubleValue();
                        // Solving center + t*(dx, dy) = start + s*edge with cross products gives t
                        // as parameter and s as position; a near-zero denominator means the ray
                        // runs parallel to the edge, and that edge is skipped.
                        double denominator = dx * edgeDeltaY
                                - dy * edgeDeltaX;
                        if (!(Math.abs(denominator) < 1.0E-20d)) {
                            double parameter = (edgeDeltaY * (((Number) start.getFirst())
                                                       .doubleValue()
                                                       - this.centerX)
                                    - edgeDeltaX * (((Number) start.getSecond())
                                                            .doubleValue()
                                                            - this.centerY))
                                    / denominator;
                            double position = (dy * (((Number) start.getFirst())
                                                                 .doubleValue()
                                                                 - this.centerX)
                                    - dx * (((Number) start.getSecond())
                                                    .doubleValue()
                                                    - this.centerY))
                                    / denominator;
                            // t > 0 keeps only the forward half of the ray, and the small
                            // tolerance on s lets a ray through a vertex still hit one of the two
                            // edges that meet there; the nearest forward hit wins.
                            if (parameter > 0.0d
                                    && position >= -1.0E-8d
                                    && position <= 1.00000001d) {
                                if (parameter < edgeParameter) {
                                    edgeParameter = parameter;
                                    edgePosition = MathUtils.clamp(
                                            position, 0.0d, 1.0d);

                                    edgeIndex = index;
                                }
                            }
                        }
                    }
                    // An infinite parameter means the ray crossed no edge, and the pixel cannot be
                    // colored.
                    if (!(Math.abs(edgeParameter) <= Double.MAX_VALUE)) {
                        throw new IllegalArgumentException("Path gradient center must see its complete boundary");
                    }
                    // t is measured in units of the center-to-point distance, so a t below 1 puts
                    // the boundary before the point: the point lies outside the polygon and stays
                    // transparent 0.
                    if (edgeParameter < 0.99999999d) {
                        pixels[x + (y * w)] = 0;
                    } else {
                        // movement is the fraction of the way from the center to the edge, and
                        // offset is its complement, 0 on the boundary and close to 1 near the
                        // center; t = 4 gives movement 0.25 and offset 0.75.
                        double movement = MathUtils.clamp(1.0d / edgeParameter,
                                0.0d, 1.0d);

                        // The edge color blends the colors of the edge's two vertices by position,
                        // with both indices clamped to the last edge color; with 4 vertices and 2
                        // colors, edge 3 blends colors[1] into colors[0] because (3 + 1) % 4 wraps
                        // to 0.
                        int edgeColor = lerpColor(edgePosition, this.edgeColors[Math.min(
                                        edgeIndex, this.edgeColors.length
                                                - 1)],
                                this.edgeColors[Math.min(
                                        (edgeIndex + 1)
                                                % this.boundary.size(),
                                        this.edgeColors.length - 1)]);

                        double offset = 1.0d - movement;
                        int finalColor;

                        float[] arr = this.stops;
                        if (arr.length == 0) {
                            // Without stops, the color runs linearly from the edge color at the
                            // boundary to fallbackColor at the center.
                            finalColor = lerpColor(offset, edgeColor, fallbackColor);
                        } else {
                            int idx = 0;
                            // Finds the stop segment that holds the offset without passing the
                            // last pair; with stops 0, 0.5, 1 and offset 0.75, idx becomes 1 and
                            // local3 is (0.75 - 0.5) / 0.5 = 0.5.
                            while (idx < arr.length - 2 && offset > arr[idx + 1]) {
                                idx++;
                            }
                            double local3 = MathUtils.clamp(
                                    (offset - arr[idx])
                                            / (arr[idx + 1]
                                            - arr[idx]),
                                    0.0d, 1.0d);

                            int[] colors2 = this.stopColors;
                            // stopColors take priority and ignore the edge color entirely;
                            // otherwise stopOffsets remap the offset piecewise linearly before
                            // blending the edge color toward fallbackColor.
                            if (colors2 != null) {
                                finalColor = lerpColor(local3,
                                        colors2[idx],
                                        colors2[idx + 1]);
                            } else if (this.stopOffsets != null) {
                                float[] fArr = this.stopOffsets;
                                finalColor = lerpColor(fArr[idx] * (1.0d - local3)
                                        + (fArr[idx + 1] * local3), edgeColor, fallbackColor);
                            } else {
                                finalColor = lerpColor(offset, edgeColor, fallbackColor);
                            }
                        }
                        pixels[x + (y * w)] = finalColor;
                    }
                }
            }
        }
        return new Raster(new BmpImage(
                GlyphLayout.encodePng(w, h, pixels),
                regionRect[0], regionRect[1], regionRect[2], regionRect[3], false, false),
                maxBytesNeeded);
    }

    /**
     * Subtracts the translation and divides by the determinant of the 2x2 part through the
     * HashUtil helpers; a determinant that is infinite, NaN or no larger than 1e-20 in magnitude
     * is rejected.
     */
    public static kotlin.Pair toLocal(Transform transform, double x, double y) {
        double determinant = transform.m11 * transform.m22 - transform.m12
                * transform.m21;
        if (!(Math.abs(determinant) <= Double.MAX_VALUE
                && Math.abs(determinant) > 1.0E-20d)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        double dx = x - transform.dx;
        double dy = y - transform.dy;
        return new kotlin.Pair(HashUtil.subtractProductDivide(transform.m21, dy, transform.m22 * dx, determinant), HashUtil.addProductDivide(transform.m11, dy, -transform.m12 * dx, determinant));
    }

    /**
     * Values inside [minimum, maximum] are returned unchanged; outside it, the position within the
     * span repeats, and with mirror set, odd cycles run backwards. With range 0..10, 13 gives 3
     * tiled or 7 mirrored, and -2 (cycle -1) gives 8 tiled or 2 mirrored.
     */
    public static double wrapValue(double value, double minimum, double maximum,
                                   boolean mirror) {
        double span = maximum - minimum;
        if (!(span > 0.0d)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (minimum <= value && value <= maximum) {
            return value;
        }
        double cycle = (value - minimum) / span;
        double floor = Math.floor(cycle);
        double fraction = cycle - floor;
        // floor % 2 is -1 for negative odd cycles, so the != 0 test treats those as odd too.
        return minimum + span * ((mirror && floor % 2.0d != 0.0d)
                ? (1.0d - fraction) : fraction);
    }

    /**
     * Blends two packed 32-bit colors byte by byte at shifts 24, 16, 8 and 0, with the amount
     * clamped to [0,1]; 0 gives about first and 1 gives about second.
     */
    public int lerpColor(double amount, int first, int second) {
        double clamped = MathUtils.clamp(amount, 0.0d, 1.0d);
        int output = 0;
        Iterator iterator = ((List) ListUtils.listOf(new Integer[] { 24, 16, 8, 0 })).iterator();
        while (iterator.hasNext()) {
            int shift = ((Number) iterator.next()).intValue();
            int firstChannel = first >>> shift & 0xFF;
            int secondChannel = second >>> shift & 0xFF;
            // The top byte is always blended linearly; with gammaCorrect, the other bytes are
            // mixed in 2.2-power space and converted back with the 1/2.2 exponent, so halfway
            // between 0 and 255 gives about 186 instead of about 128.
            int result = !gammaCorrect || shift == 24
                    ? StringResources.roundToInt(firstChannel * (1.0d - clamped) + secondChannel * clamped)
                    : StringResources.roundToInt(255.0d * Math.pow(
                            (1.0d - clamped) * Math.pow(firstChannel / 255.0d, 2.2d) + clamped * Math.pow(secondChannel
                                    / 255.0d, 2.2d),
                            0.45454545454545453d));
            // Clamping to 0..255 before the shift keeps a rounding overshoot from spilling into
            // the neighbouring byte.
            output |= MathUtils.clampInt(result, 0, 255) << shift;
        }
        return output;
    }
}
