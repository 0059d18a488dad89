/*
 * Turns a pair of colour flags, BT.709 or BT.601 coefficients and full or limited range, into a
 * 3×3 YCbCr-to-RGB weight matrix with per-channel offsets; readings passes all four flag
 * combinations to o7.s_2.x.
 */
package app.document2;

public final class VideoColourReading {

    public final boolean bt709;
    public final boolean fullRange;

    public VideoColourReading(boolean bt709, boolean fullRange) {
        this.bt709 = bt709;
        this.fullRange = fullRange;
    }

    /**
     * Returns a Pair of nine weights and three offsets; the weights run in threes for R, G and B,
     * each weighting luma, Cb and Cr. For BT.709 full range the R row's Cr weight is 2 × (1 −
     * 0.2126) / 255 = 1.5748 / 255.
     */
    public final kotlin.Pair toColourMatrix() {
        double kr;
        if (this.bt709) {
            kr = 0.2126;
        } else {
            kr = 0.299;
        }
        double kb;
        if (this.bt709) {
            kb = 0.0722;
        } else {
            kb = 0.114;
        }
        // Limited range spreads luma over 219 code steps and chroma over 224, while full range
        // uses 255 for both.
        double yScale;
        if (this.fullRange) {
            yScale = 1.0 / 255.0;
        } else {
            yScale = 1.0 / 219.0;
        }
        double chromaDivisor;
        if (this.fullRange) {
            chromaDivisor = 255.0;
        } else {
            chromaDivisor = 224.0;
        }
        double chromaScale = 1.0 / chromaDivisor;
        double chromaOffset;
        if (this.fullRange) {
            chromaOffset = 0.0;
        } else {
            // The -16/219 shift is the limited-range black level of 16 expressed in the 1/219 luma
            // scale; full range needs none.
            chromaOffset = -16.0 / 219.0;
        }
        double[] matrix = {
              yScale, 0.0,                              2.0 * (1.0 - kr) * chromaScale,
              yScale, -2.0 * kb * (1.0 - kb) / (1.0 - kr - kb) * chromaScale,
            -2.0 * kr * (1.0 - kr) / (1.0 - kr - kb) * chromaScale,
              yScale, 2.0 * (1.0 - kb) * chromaScale,
              0.0
        };
        double[] offsets = {chromaOffset, chromaOffset, chromaOffset};
        return new kotlin.Pair(matrix, offsets);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoColourReading)) return false;
        VideoColourReading other2 = (VideoColourReading) other;
        if (this.bt709 != other2.bt709) return false;
        if (this.fullRange != other2.fullRange) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        hash = (Boolean.hashCode(this.bt709) * 31)
                + Boolean.hashCode(this.fullRange);

        return hash;
    }

    @Override
    public final String toString() {
        return "VideoColourReading(bt709=" + this.bt709 + ", fullRange=" + this.fullRange + ")";
    }

    public static final java.util.List readings = o7.s_2.x(new VideoColourReading[]{
        new VideoColourReading(true, true),
        new VideoColourReading(true, false),
        new VideoColourReading(false, true),
        new VideoColourReading(false, false)
    });
}
