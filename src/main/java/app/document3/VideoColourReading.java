/*
 * Describes one way of reading video colour as a pair of flags and turns it into a YCbCr-to-RGB
 * transform. The all list holds the four flag combinations, in the order true/true, true/false,
 * false/true, false/false.
 */
package app.document3;

import java.util.List;

public final class VideoColourReading {
    public static final List all = w7.u_2.d0(new VideoColourReading[]{new VideoColourReading(true, true), new VideoColourReading(true, false), new VideoColourReading(false, true), new VideoColourReading(false, false)});
    public final boolean bt709;
    public final boolean fullRange;

    public VideoColourReading(boolean bt709, boolean fullRange) {
        this.bt709 = bt709;
        this.fullRange = fullRange;
    }

    // YCbCr to RGB coefficients (3x3, row-major) and per-channel offsets
    public final kotlin.Pair toColourTransform() {
        // kr and kb are the luma weights of red and blue, and green's weight kg is what remains;
        // for bt709 that is 1 - 0.2126 - 0.0722 = 0.7152.
        double kr = this.bt709 ? 0.2126d : 0.299d;
        double kb = this.bt709 ? 0.0722d : 0.114d;
        // Full range uses one shared scale and no offset, while the other case gives luma and
        // chroma separate scales and a negative offset.
        double lumaScale = this.fullRange ? 0.00392156862745098d : 0.0045662100456621d;
        double chromaScale = this.fullRange ? 0.00392156862745098d : 0.004464285714285714d;
        double offset = this.fullRange ? 0.0d : -0.0730593607305936d;
        double oneMinusKb = 1 - kb;
        double oneMinusKr = 1 - kr;
        double kg = oneMinusKr - kb;
        // The red row takes Cr alone and the blue row takes Cb alone, while green takes both with
        // negative weights divided by kg. For bt709, red uses 2 × 0.7874 = 1.5748 times the chroma
        // scale.
        double redFromCr = oneMinusKr * 2 * chromaScale;
        double greenFromCb = -(2 * kb * oneMinusKb / kg) * chromaScale;
        double greenFromCr = -(2 * kr * oneMinusKr / kg) * chromaScale;
        double blueFromCb = 2 * oneMinusKb * chromaScale;
        // Rows are ordered R, G, B, each holding luma, Cb and Cr coefficients; the three offsets
        // are equal.
        return new kotlin.Pair(new double[]{lumaScale, 0.0d, redFromCr, lumaScale, greenFromCb, greenFromCr, lumaScale, blueFromCb, 0.0d}, new double[]{offset, offset, offset});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoColourReading)) {
            return false;
        }
        VideoColourReading other = (VideoColourReading) obj;
        if (this.bt709 != other.bt709) {
            return false;
        }
        return this.fullRange == other.fullRange;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.bt709) * 31;
        return Boolean.hashCode(this.fullRange) + hash;
    }

    @Override
    public final String toString() {
        return "VideoColourReading(bt709=" + this.bt709 + ", fullRange=" + this.fullRange + ")";
    }
}
