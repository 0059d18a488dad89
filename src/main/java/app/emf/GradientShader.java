/*
 * Turns a gradient into a bitmap: the constructor checks the geometry, the spread mode and the
 * stop arrays, and rasterize samples each output pixel centre. Each sample goes back through the
 * world transform and then through the gradient's own transform. Its x coordinate becomes a
 * position along the gradient, which the spread mode folds into one period. The position then
 * either meets the stops or goes straight to blend, which mixes two ARGB colors channel by
 * channel. The PNG-encoded result is returned together with the amount of work it cost.
 */
package app.emf;

import app.ripple.StringUtils;

public final class GradientShader implements BitmapFactory2 {

    /**
     * Gradient x coordinate where position 0 falls; rasterize subtracts it before dividing by
     * length.
     */
    public final double offset;

    /**
     * Span of one gradient period in gradient space; it must be positive, so dividing by it is
     * always defined.
     */
    public final double length;

    public final int startColor;

    public final int endColor;

    public final Transform transform;

    /**
     * Accepted values are 0 to 4; mode 4 is handled apart from the folding modes in rasterize.
     */
    public final int spreadMode;

    public final boolean gammaCorrect;

    /**
     * An empty array means positions blend straight from startColor to endColor.
     */
    public final float[] stops;

    /**
     * Remaps the interpolated position per stop; rasterize reads it only when stopColors is null.
     */
    public final float[] stopValues;

    /**
     * When present, it takes precedence over stopValues and the start and end colors.
     */
    public final int[] stopColors;

    /**
     * breadth is checked to be positive but is not stored.
     */
    public GradientShader(double offset, double length, double breadth, int startColor, int endColor, Transform transform, int spreadMode, boolean gammaCorrect, float[] stops, float[] stopValues, int[] stopColors) {
        this.offset = offset;
        this.length = length;
        this.startColor = startColor;
        this.endColor = endColor;
        this.transform = transform;
        this.spreadMode = spreadMode;
        this.gammaCorrect = gammaCorrect;
        this.stops = stops;
        this.stopValues = stopValues;
        this.stopColors = stopColors;
        // Because every comparison with NaN is false, the negated tests also reject NaN lengths.
        if (!(length > 0.0d) || !(breadth > 0.0d) || spreadMode < 0 || spreadMode >= 5 || stops.length > 4096) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (float stop : stops) {
            // Comparing the absolute value with Float.MAX_VALUE rejects NaN and both infinities.
            if (!(Math.abs(stop) <= Float.MAX_VALUE) || !(0.0f <= stop) || !(stop <= 1.0f)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // Stops must begin at 0, end at 1 and increase strictly.
        float[] sortedStops = this.stops;
        if (sortedStops.length != 0) {
            if (sortedStops.length < 2 || ld.m_2.C0(sortedStops) != 0.0f || ld.m_2.V0(this.stops) != 1.0f) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Strict increase keeps every stop interval non-zero, so the division in rasterize
            // never divides by zero.
            for (int index = 1; index < this.stops.length; index++) {
                float[] values = this.stops;
                if (!(values[index] > values[index - 1])) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        float[] values = this.stopValues;
        if (values != null) {
            if (values.length != this.stops.length) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            for (float value : values) {
                if (!(Math.abs(value) <= Float.MAX_VALUE) || !(0.0f <= value) || !(value <= 1.0f)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        int[] colors = this.stopColors;
        // Colors must pair one to one with stops, because rasterize indexes both arrays with the
        // same bounds.
        if (colors != null && colors.length != this.stops.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    // Maps a point through the inverse of the given transform.
    public static kotlin.Pair applyInverse(Transform transform, double x, double y) {
        double scaleX = transform.scaleX;
        double scaleY = transform.scaleY;
        float skewY = transform.skewY;
        double skewX = transform.skewX;
        // This is the determinant of the 2x2 linear part; the three-way comparison below amounts
        // to requiring a magnitude above 1e-20 that is finite.
        double determinant = (scaleX * scaleY) - (skewY * skewX);
        if (!(Math.abs(determinant) <= Double.MAX_VALUE) || ((Math.abs(determinant) > 1.0E-20d ? 1 : (Math.abs(determinant) == 1.0E-20d ? 0 : -1)) <= 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The translation is removed first, so only the linear part has to be inverted.
        double dx = x - transform.translateX;
        double dy = y - transform.translateY;
        Double inverseX = StringUtils.solveX(skewX, dy, scaleY * dx, determinant);
        Double inverseY = StringUtils.solveY(transform.scaleX, dy, (-skewY) * dx, determinant);
        return new kotlin.Pair(inverseX, inverseY);
    }

    @Override
    public final Raster rasterize(float[] bounds, Transform world, double scaleX, double scaleY, long budget) {
        if (bounds.length != 4) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (float value : bounds) {
            if (!(Math.abs(value) <= Float.MAX_VALUE)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        float width = bounds[2];
        if (!(width > 0.0f) || !(bounds[3] > 0.0f)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(Math.abs(scaleX) <= Double.MAX_VALUE) || !(Math.abs(scaleY) <= Double.MAX_VALUE) || scaleX == 0.0d || scaleY == 0.0d) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        float[] stops = this.stops;
        // One pass per pixel plus one per step of the binary search over the stops.
        int depth = stops.length == 0 ? 0 : (int) Math.ceil(Math.log(stops.length) / ce.a_2.a);
        long passes = depth + 1;
        if (budget < passes) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // 262144 is 512 by 512 pixels; for example, a budget of 1,000,000 with 3 passes gives
        // 333,333, which is capped at 262144.
        long pixelBudget = Math.min(262144L, budget / passes);
        // For 100 by 50 bounds, the result is min(5.12, sqrt(262144/5000)≈7.24) = 5.12, giving 512
        // columns and 256 rows.
        double scale = Math.min(512.0d / ((double) Math.max(width, bounds[3])), Math.sqrt(pixelBudget / ((double) width * bounds[3])));
        int columns = Math.max(1, (int) Math.floor(bounds[2] * scale));
        int rows = Math.max(1, (int) Math.floor(bounds[3] * scale));
        long columnCount = columns;
        long rowCount = rows;
        long work = passes * (columnCount * rowCount);
        // Checked again after flooring, so rounding can never push the size or the work past its
        // limits.
        if (1 > columns || columns >= 513 || 1 > rows || rows >= 513 || columnCount * rowCount > 262144L || work > budget) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int[] argb = new int[columns * rows];
        for (int index = 0; index < argb.length; index++) {
            // The pixel centre is placed within bounds and divided by the device scale before the
            // inverse world transform.
            kotlin.Pair local = applyInverse(world, ((index % columns + 0.5d) * bounds[2] / columns + bounds[0]) / scaleX, ((index / columns + 0.5d) * bounds[3] / rows + bounds[1]) / scaleY);
            double localX = ((Number) local.getFirst()).doubleValue();
            double localY = ((Number) local.getSecond()).doubleValue();
            // Only gradient-space x matters, so position 0 falls at offset and 1 at offset plus
            // length.
            double position = (((Number) applyInverse(this.transform, localX, localY).getFirst()).doubleValue() - this.offset) / this.length;
            int mode = this.spreadMode;
            // Mode 4 clamps; modes 1 and 3 mirror every other period, the others repeat.
            if (mode != 4) {
                // For example, position -0.3 has floor -1 and fraction 0.7; in a mirroring mode -1
                // % 2 is -1, so it becomes 0.3.
                double floor = Math.floor(position);
                double fraction = position - floor;
                if ((mode == 1 || mode == 3) && floor % 2.0d != 0.0d) {
                    fraction = 1 - fraction;
                }
                position = fraction;
            } else {
                position = w7.u_2.y(position, 0.0d, 1.0d);
            }
            int color;
            if (stops.length != 0) {
                // Binary search for the two stops around the position.
                int upper = stops.length - 1;
                int lower = 0;
                // The search ends with two adjacent indices; for stops [0, 0.5, 1] and position
                // 0.7 it keeps lower 1 and upper 2, so amount is 0.4.
                while (upper - lower > 1) {
                    int middle = (lower + upper) / 2;
                    if (position < stops[middle]) {
                        upper = middle;
                    } else {
                        lower = middle;
                    }
                }
                float lowerStop = stops[lower];
                double amount = w7.u_2.y((position - lowerStop) / (stops[upper] - lowerStop), 0.0d, 1.0d);
                int[] colors = this.stopColors;
                if (colors != null) {
                    color = blend(amount, colors[lower], colors[upper]);
                } else {
                    float[] values = this.stopValues;
                    if (values != null) {
                        double lowerValue = values[lower];
                        // The remapped value replaces position, and the start and end colors are
                        // mixed by it.
                        position = values[upper] * amount + (1 - amount) * lowerValue;
                    }
                    color = blend(position, this.startColor, this.endColor);
                }
            } else {
                color = blend(position, this.startColor, this.endColor);
            }
            argb[index] = color;
        }
        return new Raster(new BitmapImage(EmfParser.encodePng(columns, rows, argb), bounds[0], bounds[1], bounds[2], bounds[3], false, false), work);
    }

    // Mixes two ARGB colors; with gamma correction the color channels, not alpha, are mixed in linear light.
    public final int blend(double position, int from, int to) {
        // Shift moves up by 8 from 0 until it reaches lastShift, and shift 24 carries alpha in
        // ARGB.
        double amount = w7.u_2.y(position, 0.0d, 1.0d);
        int lastShift = md.e_2.w(0, 24, 8);
        if (lastShift >= 0) {
            int shift = 0;
            int result = 0;
            while (true) {
                int fromChannel = from >>> shift & 0xff;
                int toChannel = to >>> shift & 0xff;
                double channel;
                if (gammaCorrect && shift != 24) {
                    // Channels are raised to the power 2.2, mixed, then raised to 1/2.2; mixing 0
                    // and 255 at 0.5 gives about 186 rather than 127.5.
                    double weightedFrom = (1 - amount) * Math.pow(fromChannel / 255.0d, 2.2d);
                    channel = Math.pow(Math.pow(toChannel / 255.0d, 2.2d) * amount + weightedFrom, 0.45454545454545453d) * 255;
                } else {
                    channel = toChannel * amount + (1 - amount) * fromChannel;
                }
                // Each mixed channel is ORed into result at its own shift.
                result |= w7.u_2.A(ce.b_2.K(channel), 0, 255) << shift;
                if (shift == lastShift) {
                    return result;
                }
                shift += 8;
            }
        }
        return 0;
    }
}
