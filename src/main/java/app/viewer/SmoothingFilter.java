/*
 * Runs a two-pass filter over a rectangle of pixels with a radius taken from the image size and
 * blends the result back into the original. remapIndices passes rows into an intermediate buffer
 * and then columns into a copy of the input through MediaUtils.applyOrderedDither, and mixes each
 * requested output row of the original with the processed row through FilterMath.applyAdjustments
 * using strength and weights. mapPoint grows a requested rectangle by the same radius so that the
 * input later given to remapIndices covers the neighbours the passes read.
 */
package app.viewer;

import app.document2.MediaUtils;
import app.document2.PixelFunction;
import app.document2.Raster;
import app.document2.Region3;

import java.util.Arrays;

public final class SmoothingFilter extends IndexMapper {
    public final int strength;
    public final int[] weights;
    public final int radius;

    /**
     * Integer division means min(i, i2) must reach 160 before the value handed to o7.t_2.t goes
     * above 0; for i=1000 and i2=2000 it is 6.
     */
    public SmoothingFilter(int i, int i2, int i3, int[] iArr) {
        super(i, i2);
        this.strength = i3;
        this.weights = iArr;
        this.radius = o7.t_2.t(Math.min(i, i2) / 160, 1, 8) + 1;
    }

    @Override
    public final int[] remapIndices(int[] input, StreamDecryptor inRect, StreamDecryptor out, CancellationCheck cancellation) {
        le.k_2.g(input, "input");
        le.k_2.g(inRect, "inRect");
        le.k_2.g(out, "out");
        int outWidth = out.width;
        int inWidth;
        int inHeight;
        Raster raster = new Raster(inWidth = inRect.width, inHeight = inRect.height, input);
        int regionWidth;
        int regionHeight;
        Region3 region3 = new Region3(regionWidth = inRect.width, regionHeight = inRect.height);
        // The product is widened to long so large sizes cannot overflow; a 10000 by 9000 input at
        // 90000000 pixels is rejected.
        if (inWidth <= 0 || inHeight <= 0 || (long) inWidth * inHeight > 80000000L) {
            throw new IllegalArgumentException("Image exceeds the photo pixel budget");
        }
        if (regionWidth > 0 && regionHeight > 0) {
            long offset = 0;
            // The region starts at offset 0 and spans inRect exactly, so this holds whenever both
            // sizes are positive.
            if (offset + regionWidth <= inWidth && offset + regionHeight <= inHeight) {
                int radius = this.radius;
                // Radius must lie in 1 to 32 inclusive.
                if (1 > radius || radius >= 33) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                cancellation.throwIfCancelled();
                // Two passes over the region: rows first, then columns of the intermediate buffer.
                int[] intermediate = new int[regionWidth * regionHeight];
                MediaUtils.applyOrderedDither(cancellation, radius, regionWidth, regionHeight, new DispatchLambda(raster, region3), new PageLabelContent(intermediate, regionWidth, 1));
                // processed goes to the second pass while input is kept for the per-row blend
                // below.
                int[] processed = Arrays.copyOf(input, input.length);
                le.k_2.f(processed, "copyOf(...)");
                MediaUtils.applyOrderedDither(cancellation, radius, regionHeight, regionWidth, new PixelFunction(regionWidth, 1, intermediate), new UiLambda2(region3, raster, processed));
                cancellation.throwIfCancelled();
                new Raster(inWidth, inHeight, processed);
                int outHeight = out.height;
                int[] pixels = new int[outWidth * outHeight];
                int[] sourceRow = new int[outWidth];
                int[] processedRow = new int[outWidth];
                // Combine each output row of the original with the matching row of the processed copy.
                for (int row = 0; row < outHeight; row++) {
                    cancellation.throwIfCancelled();
                    // For inRect at left 10, top 20, width 100 and out at left 15, top 25, row 0
                    // starts at (25-20)*100+(15-10)=505 and ends at 505+outWidth; out must lie
                    // inside inRect for these offsets to stay in range.
                    int rowOffset = (out.top + row - inRect.top) * inWidth;
                    int start = out.left - inRect.left + rowOffset;
                    int end = start + outWidth;
                    vd.l_2.T0(0, start, end, input, sourceRow);
                    vd.l_2.T0(0, start, end, processed, processedRow);
                    // sourceRow as left by this call is what is placed into pixels at offset
                    // row*outWidth.
                    FilterMath.applyAdjustments(sourceRow, processedRow, outWidth, this.strength, this.weights);
                    vd.l_2.b1(sourceRow, pixels, row * outWidth, 0, 0, 12);
                }
                return pixels;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Grows rect by radius on each side, clipped at 0 and at this.start and this.end; with radius
     * 3, rect at left 2, top 5, size 10 by 10 and both bounds 100, the result is left 0, top 2,
     * width 15, height 16.
     */
    @Override
    public final StreamDecryptor mapPoint(StreamDecryptor rect) {
        int left = rect.left;
        int radius = this.radius;
        int minX = Math.max(0, left - radius);
        int top = rect.top;
        int minY = Math.max(0, top - radius);
        int right = left + rect.width + radius;
        int maxX = Math.min(this.start, right);
        int bottom = top + rect.height + radius;
        int maxY = Math.min(this.end, bottom);
        return new StreamDecryptor(minX, minY, maxX - minX, maxY - minY);
    }

    /**
     * Returns 2 whatever the radius.
     */
    @Override
    public final int getOverlap() {
        return 2;
    }
}
