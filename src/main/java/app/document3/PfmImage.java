/*
 * Pairs a PfmImageInfo with an int pixel array, and equals checks info before it checks the
 * pixels.
 */
package app.document3;

import java.util.Arrays;

public final class PfmImage {
    public final int[] pixels;
    public PfmImage(PfmImageInfo info, int[] pixels) { this.info = info; this.pixels = pixels; }
    public final PfmImageInfo info;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PfmImage)) {
            return false;
        }
        PfmImage p = (PfmImage) other;
        if (!ae.l_2.c(this.info, p.info)) {
            return false;
        }
        return ae.l_2.c(this.pixels, p.pixels);
    }

    @Override
    public final int hashCode() {
        // The result is info.hashCode() * 31 plus Arrays.hashCode of the pixel contents, and an
        // empty array adds 1.
        int result = this.info.hashCode() * 31;
        return Arrays.hashCode(this.pixels) + result;
    }

    @Override
    public final String toString() {
        String pixelText = Arrays.toString(this.pixels);
        return "PfmImage(info=" + this.info + ", pixels=" + pixelText + ")";
    }
}
