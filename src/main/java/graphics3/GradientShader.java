package graphics3;

import app.navigation.MathUtils;

import app.coroutine.jobs.HashUtil;

import kotlin.Pair;

import progress.LogConstants;

import progress.StringResources;

// Linear gradient fill with optional color stops and gamma-correct blending, rasterized by
// mapping each pixel back through the inverse transforms.
//
public final class GradientShader implements SegmentFactory {

    public final double startOffset;

    public final double scale;

    public final int startColor;

    public final int endColor;

    public final Transform transform;

    // Spread method, 0 to 4: 4 clamps, 1 and 3 mirror, the others repeat.
    public final int tileMode;

    public final boolean gammaCorrect;

    public final float[] stops;

    // Optional per-stop values and colors; when present their size must match stops.length.
    public final float[] stopValues;

    public final int[] stopColors;

    public GradientShader(double startOffset, double scale, double maxPixels, int startColor, int endColor,
                          Transform transform, int tileMode, boolean gammaCorrect, float[] stops, float[] stopValues,
                          int[] stopColors) {
        this.startOffset = startOffset;
        this.scale = scale;
        this.startColor = startColor;
        this.endColor = endColor;
        this.transform = transform;
        this.tileMode = tileMode;
        this.gammaCorrect = gammaCorrect;
        this.stops = stops;
        this.stopValues = stopValues;
        this.stopColors = stopColors;

        // The range checks are written inverted so that NaN fails them too.
        if (!(scale > 0.0) || !(maxPixels > 0.0) || tileMode < 0 || tileMode >= 5 || stops.length > 4096) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (float v : stops) {
            // Written as a negated test so that NaN and infinities are rejected as well.
            if (!(Math.abs(v) <= Float.MAX_VALUE) || !(0.0F <= v) || !(v <= 1.0F)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // Non-empty stops run from 0 to 1 and strictly increase.
        if (stops.length != 0) {
            // A single stop is rejected: it cannot span both 0 and 1.
            boolean valid = stops.length >= 2 && stops[0] == 0.0F && stops[stops.length - 1] == 1.0F;
            for (int i = 1; valid && i < stops.length; i++) {
                if (!(stops[i] > stops[i - 1])) {
                    valid = false;
                }
            }
            if (!valid) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // stopValues and stopColors are checked only after stops, so a length mismatch always
        // refers to validated stops.
        float[] values = this.stopValues;
        if (values != null) {
            if (values.length != this.stops.length) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            for (float v : values) {
                if (!(Math.abs(v) <= Float.MAX_VALUE) || !(0.0F <= v) || !(v <= 1.0F)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        int[] colors = this.stopColors;
        if (colors != null && colors.length != this.stops.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    // Inverse of [t] applied to (x, y): the point in the shape/local space whose [t] image is (x, y).
    // Throws IllegalArgumentException when the matrix is singular or not finite.
    public static kotlin.Pair inverseTransform(Transform t, double x, double y) {
        double m11 = t.m11;
        double m22 = t.m22;
        float m12 = t.m12;
        double m21 = t.m21;
        // A determinant whose magnitude is 1e-20 or below is treated as singular; a non-finite
        // determinant is rejected too.
        double det = m11 * m22 - m12 * m21;
        if (!(Math.abs(det) <= Double.MAX_VALUE) || !(Math.abs(det) > 1e-20)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        double px = x - t.dx;
        double py = y - t.dy;
        Double ix = HashUtil.solveX(m21, py, m22 * px, det);
        Double iy = HashUtil.solveY(t.m11, py, -m12 * px, det);
        return new kotlin.Pair(ix, iy);
    }

    // Rasterizes the gradient over box: each pixel center is mapped back through world and then
    // through transform.
    @Override
    public final Raster create(float[] box, Transform world, double ppemX, double ppemY, long maxWork) {
        // The box is x, y, width, height; it must have exactly four finite entries, with positive
        // width and height.
        boolean finite = box.length == 4;
        if (finite) {
            for (float v : box) {
                if (!(Math.abs(v) <= Float.MAX_VALUE)) {
                    finite = false;
                    break;
                }
            }
        }
        if (!(finite && box[2] > 0.0F && box[3] > 0.0F && Math.abs(ppemX) <= Double.MAX_VALUE
                && Math.abs(ppemY) <= Double.MAX_VALUE && ppemX != 0.0 && ppemY != 0.0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        float[] stops = this.stops;
        // Every sample takes 1 + ceil(log2(number_of_stops)) steps (the gradient space + the binary
        // search for the stop segment), so the sample budget shrinks with the number of stops.
        long work = (stops.length == 0 ? 0 : (int) Math.ceil(Math.log(stops.length) / LogConstants.LN2)) + 1;
        if (maxWork < work) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Example: maxWork 1,000,000 and work 4 give a budget of min(262144, 250000) = 250000
        // samples.
        long budget = Math.min(262144L, maxWork / work);
        // Scale to fit the sample budget and at most 512 pixels per side.
        double fit = Math.min(512.0 / Math.max(box[2], box[3]), Math.sqrt(budget / ((double) box[2] * box[3])));
        int width = Math.max(1, (int) Math.floor(box[2] * fit));
        int height = Math.max(1, (int) Math.floor(box[3] * fit));
        long pixels = (long) width * height;
        long cost = work * pixels;
        // Re-checks the size after flooring and the max(1, ...) step, because a tiny box can still
        // exceed maxWork.
        if (width < 1 || width > 512 || height < 1 || height > 512 || pixels > 262144L || cost > maxWork) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int count = width * height;
        int[] argb = new int[count];
        for (int index = 0; index < count; index++) {
            // Pixel center to ppem, through the inverse world transform, into gradient space.
            double emx = box[0] + (index % width + 0.5) * box[2] / width;
            double emy = box[1] + (index / width + 0.5) * box[3] / height;
            kotlin.Pair geo = inverseTransform(world, emx / ppemX, emy / ppemY);
            double gx = ((Number) geo.getFirst()).doubleValue();
            double gy = ((Number) geo.getSecond()).doubleValue();
            kotlin.Pair local = inverseTransform(transform, gx, gy);
            double t = (((Number) local.getFirst()).doubleValue() - startOffset) / scale;
            // Spread method: fold t into [0, 1].
            double tt;
            if (tileMode == 4) {
                tt = MathUtils.clamp(t, 0.0, 1.0);
            } else {
                double fl = Math.floor(t);
                tt = t - fl;
                // Odd periods are flipped. Example: t = 1.25 gives 0.75. Because floor rounds
                // down, t = -0.25 has fl = -1 and also mirrors, to 0.25.
                if ((tileMode == 1 || tileMode == 3) && fl % 2 != 0.0) {
                    tt = 1 - tt;
                }
            }
            int color;
            if (stops.length != 0) {
                // Binary search for the segment [stops[lo], stops[hi]] holding tt.
                int lo = 0;
                int hi = stops.length - 1;
                // Keeps stops[lo] <= tt < stops[hi], except that tt = 1 ends in the last segment.
                while (hi - lo > 1) {
                    int mid = (lo + hi) / 2;
                    if (tt < stops[mid]) {
                        hi = mid;
                    } else {
                        lo = mid;
                    }
                }
                float lower = stops[lo];
                // Clamped because tt can land exactly on a stop, or on the last stop.
                double f = MathUtils.clamp((tt - lower) / (stops[hi] - lower), 0.0, 1.0);
                int[] sc = stopColors;
                // stopColors take precedence; stopValues only remap tt between startColor and
                // endColor.
                if (sc != null) {
                    color = lerpColor(f, sc[lo], sc[hi]);
                } else {
                    float[] sv = stopValues;
                    if (sv != null) {
                        double lowerValue = sv[lo];
                        tt = sv[hi] * f + (1 - f) * lowerValue;
                    }
                    color = lerpColor(tt, startColor, endColor);
                }
            } else {
                color = lerpColor(tt, startColor, endColor);
            }
            argb[index] = color;
        }
        return new Raster(new BmpImage(GlyphLayout.createImage(width, height, argb), box[0], box[1], box[2], box[3],
                false, false), cost);
    }

    // Interpolates two packed ARGB colors by [t] (clamped to [0, 1]). With gammaCorrect the color
    // channels blend in an approximate sRGB-linear space.
    public final int lerpColor(double tt, int start, int end) {
        // Each of the four bytes is blended separately; shift 24 is alpha.
        double t = MathUtils.clamp(tt, 0.0, 1.0);
        int result = 0;
        for (int shift = 0; shift <= 24; shift += 8) {
            int a = start >>> shift & 0xFF;
            int b = end >>> shift & 0xFF;
            double v;
            // Alpha always blends linearly. Example: channels 0 and 255 at t = 0.5 give 255 *
            // 0.5^(1/2.2), about 186, not 128.
            if (gammaCorrect && shift != 24) {
                v = 255 * Math.pow((1 - t) * Math.pow(a / 255.0, 2.2) + t * Math.pow(b / 255.0, 2.2), 1 / 2.2);
            } else {
                v = a * (1 - t) + b * t;
            }
            result |= MathUtils.clampInt(StringResources.roundToInt(v), 0, 255) << shift;
        }
        return result;
    }

}
