/*
 * Resamples a pixel buffer through a DistortionMap. The constructor chooses once between an exact
 * integer nearest-neighbour copy and an alpha-weighted bilinear blend, and stores the choice in
 * wrapping. remapIndices reads wrapping to pick the path for each output rectangle. mapPoint reads
 * it to size the source region an output rectangle needs, adding a one-pixel margin for the
 * blended path. Both methods coerce source columns into [0, start-1] and rows into [0, end-1].
 * They index input as rows of inRect.accumulator pixels, offset by inRect.seed and inRect.mixer.
 */
package app.viewer;

import geom.ArgumentChecks;
import progress.StringResources;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import text2.HashUtils;
import constants.ArrayUtils;
import java.util.List;

public final class MapWarpFilter extends IndexMapper {

    public final DistortionMap map;
    /**
     * True only when the integer nearest-neighbour path is exact. It is fixed once in the
     * constructor and never changes.
     */
    public final boolean wrapping;

    public MapWarpFilter(int width, int height, DistortionMap map) {
        super(width, height);
        ArgumentChecks.checkNotNullParameter(map, "map");
        this.map = map;
        List<Double> coeffs = ComposeUtilsKt.listOfElements(new Double[]{
                Double.valueOf(map.m00), Double.valueOf(map.m01),
                Double.valueOf(map.m10), Double.valueOf(map.m11)
        });
        // The integer path is only taken when every coefficient is a whole number in [-1, 1]
        // and pixel centres map onto pixel centres.
        if (!coeffs.isEmpty()) {
            for (Double next : coeffs) {
                double val = next.doubleValue();
                // A fractional coefficient such as 0.5, or one beyond ±1 such as 2.0, disables the
                // integer path and skips the centre check below.
                if (!isWhole(val) || Math.abs(val) > 1.0d) {
                    this.wrapping = false;
                    return;
                }
            }
        }
        // Reached only when all four coefficients passed. The map must also send (0.5, 0.5) to a
        // point whose offset from 0.5 is whole on both axes, so the translation is an integer
        // shift.
        this.wrapping = isWhole(map.mapX(0.5d, 0.5d) - 0.5d) && isWhole(map.mapY(0.5d, 0.5d) - 0.5d);
    }

    /** Returns true if the value is within 1e-9 of an integer. */
    public static boolean isWhole(double d) {
        // Rounds and compares, so 2.0000000001 counts as whole and 0.5 does not. The tolerance
        // absorbs floating error in mapped values.
        return Math.abs(d - ((double) StringResources.roundToInt(d))) < 1.0E-9d;
    }

    @Override
    public final int[] remapIndices(int[] input, StreamDecryptor inRect, StreamDecryptor out, CancellationCheck cancellationCheck) {
        ArgumentChecks.checkNotNullParameter(input, "input");
        ArgumentChecks.checkNotNullParameter(inRect, "inRect");
        int pixelsX = inRect.accumulator;
        int pixelsY = inRect.mixer;
        int offX = inRect.seed;
        ArgumentChecks.checkNotNullParameter(out, "out");
        int bufX = out.seed;
        int bufY = out.mixer;
        int areaWidth = out.accumulator;
        int areaHeight = out.feedback;
        // out gives the placement (seed, mixer) and size (accumulator by feedback). result is
        // row-major with areaWidth as its stride.
        int[] result = new int[areaWidth * areaHeight];
        if (this.wrapping) {
            DistortionMap map = this.map;
            int rotatedAISampling = StringResources.roundToInt(map.m00);
            int rotatedCSampling = StringResources.roundToInt(map.m01);
            int rotatedBSampling = StringResources.roundToInt(map.m10);
            int rotatedDSampling = StringResources.roundToInt(map.m11);
            // Translation taken from the mapped centre. The constructor already checked that both
            // offsets are whole.
            int xHalf = StringResources.roundToInt(map.mapX(0.5d, 0.5d) - 0.5d);
            int yHalf = StringResources.roundToInt(map.mapY(0.5d, 0.5d) - 0.5d);
            // Nearest-neighbour copy using the integer coefficients.
            for (int y = 0; y < areaHeight; y++) {
                // Cancellation is polled once per output row.
                cancellationCheck.checkCancelled();
                int outY = y + bufY;
                for (int x = 0; x < areaWidth; x++) {
                    int outX = x + bufX;
                    // The source column is coerced into [0, start-1] and then made relative to
                    // input. Unlike the blended path it is not coerced into inRect, so input must
                    // cover the region mapPoint returns for out.
                    int srcX = MathUtils.coerceIn(HashUtils.multiplyAdd(rotatedCSampling, outY, rotatedAISampling * outX, xHalf), 0, this.start - 1) - offX;
                    result[(y * areaWidth) + x] = input[(MathUtils.coerceIn(HashUtils.multiplyAdd(rotatedDSampling, outY, rotatedBSampling * outX, yHalf), 0, this.end - 1) - pixelsY) * pixelsX + srcX];
                }
            }
        } else {
            for (int y = 0; y < areaHeight; y++) {
                cancellationCheck.checkCancelled();
                // Samples are taken at output pixel centres. Subtracting 0.5 after mapping returns
                // to index space, where pixel k's centre sits at k.
                double sampleY = bufY + y + 0.5d;
                for (int x = 0; x < areaWidth; x++) {
                    double sampleX = bufX + x + 0.5d;
                    double srcX = this.map.mapX(sampleX, sampleY) - 0.5d;
                    double srcY = this.map.mapY(sampleX, sampleY) - 0.5d;
                    int baseX = (int) Math.floor(srcX);
                    int baseY = (int) Math.floor(srcY);
                    int index = (y * areaWidth) + x;
                    // For example, srcX = 2.25 gives baseX 2 and fracX 0.25, so columns 2 and 3
                    // get weights 0.75 and 0.25. Using floor keeps negatives right: -0.25 gives
                    // baseX -1 and fracX 0.75.
                    double fracX = srcX - baseX;
                    double fracY = srcY - baseY;
                    double alphaSum = 0.0d;
                    double redSum = 0.0d;
                    double greenSum = 0.0d;
                    double blueSum = 0.0d;
                    // Bilinear blend of the four neighbours, colour channels weighted by alpha.
                    for (int dy = 0; dy < 2; dy++) {
                        for (int dx = 0; dx < 2; dx++) {
                            // Coerced first into the image, then into inRect, so a neighbour past
                            // either edge repeats the nearest available pixel.
                            int column = MathUtils.coerceIn(MathUtils.coerceIn(baseX + dx, 0, this.start - 1), offX, offX + pixelsX - 1) - offX;
                            int argb = input[(MathUtils.coerceIn(MathUtils.coerceIn(baseY + dy, 0, this.end - 1), pixelsY, inRect.feedback + pixelsY - 1) - pixelsY) * pixelsX + column];
                            // The weight includes the neighbour's alpha, so transparent pixels add
                            // no colour.
                            double weight = (argb >>> 24) * ((dy == 0 ? 1 - fracY : fracY) * (dx == 0 ? 1 - fracX : fracX));
                            alphaSum += weight;
                            redSum = ((argb >>> 16) & 255) * weight + redSum;
                            greenSum = ((argb >>> 8) & 255) * weight + greenSum;
                            blueSum = (argb & 255) * weight + blueSum;
                        }
                    }
                    // The bilinear weights sum to 1, so alphaSum is the blended alpha, and
                    // dividing the colour sums by it undoes the alpha weighting. Below 0.5 the
                    // alpha would round to 0, so the pixel is written as 0 without dividing.
                    result[index] = alphaSum < 0.5d ? 0 : (MathUtils.coerceIn(StringResources.roundToInt(alphaSum), 0, 255) << 24) | (MathUtils.coerceIn(StringResources.roundToInt(redSum / alphaSum), 0, 255) << 16) | (MathUtils.coerceIn(StringResources.roundToInt(greenSum / alphaSum), 0, 255) << 8) | MathUtils.coerceIn(StringResources.roundToInt(blueSum / alphaSum), 0, 255);
                }
            }
        }
        return result;
    }

    @Override
    public final StreamDecryptor mapPoint(StreamDecryptor streamDecryptor) {
        double[] xs = new double[4];
        double[] ys = new double[4];
        boolean wrapping = this.wrapping;
        // The integer path maps corner pixel centres, while the blended path maps the rectangle's
        // edges.
        double d = wrapping ? 0.5d : 0.0d;
        double[] in1 = {streamDecryptor.seed + d, (streamDecryptor.seed + streamDecryptor.accumulator) - d};
        double[] in2 = {streamDecryptor.mixer + d, (streamDecryptor.mixer + streamDecryptor.feedback) - d};
        int i = 0;
        for (double cornerX : in1) {
            for (double cornerY : in2) {
                xs[i] = this.map.mapX(cornerX, cornerY);
                ys[i] = this.map.mapY(cornerX, cornerY);
                i++;
            }
        }
        // Interpolated sampling needs one extra pixel of margin on each side.
        boolean expand = !wrapping;
        // For example, mapped xs from 10.0 to 14.0 give minX = floor(9.5) = 9, or 8 after the
        // margin. maxX = ceil(13.5) = 14, giving an exclusive end of 16 and a width of 8 before
        // coercion.
        int minX = (int) Math.floor(ArrayUtils.min(xs) - 0.5d);
        int coerceMin = MathUtils.coerceIn(minX - (expand ? 1 : 0), 0, this.start - 1);
        int minY = (int) Math.floor(ArrayUtils.min(ys) - 0.5d);
        int coerceMin2 = MathUtils.coerceIn(minY - (expand ? 1 : 0), 0, this.end - 1);
        int maxX = (int) Math.ceil(ArrayUtils.max(xs) - 0.5d);
        // The lower bound coerceMin + 1 keeps the width at least 1 even when the mapped region
        // falls outside the image.
        int coerceMax = MathUtils.coerceIn(maxX + 1 + (expand ? 1 : 0), coerceMin + 1, this.start);
        int maxY = (int) Math.ceil(ArrayUtils.max(ys) - 0.5d);
        return new StreamDecryptor(coerceMin, coerceMin2, coerceMax - coerceMin, MathUtils.coerceIn(maxY + 1 + (expand ? 1 : 0), coerceMin2 + 1, this.end) - coerceMin2);
    }
}
