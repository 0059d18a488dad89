/*
 * Pairs PFM header info with the decoded pixels as ints. Equality checks the info first, then the
 * pixels, both through Checks.areEqual.
 */
package app.document2;

import geom.Checks;
import java.util.Arrays;

public final class PfmImage {
    public final PfmImageInfo info;
    public final int[] pixels;

    /**
     * The pixel array is stored without copying, so later writes by the caller change this image.
     */
    public PfmImage(PfmImageInfo pfmImageInfo, int[] pixels) {
        this.info = pfmImageInfo;
        this.pixels = pixels;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PfmImage)) {
            return false;
        }
        PfmImage pfmImage = (PfmImage) other;
        if (!Checks.areEqual(this.info, pfmImage.info)) {
            return false;
        }
        if (!Checks.areEqual(this.pixels, pfmImage.pixels)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // info is dereferenced directly and must not be null for hashing. A null pixel array
        // contributes 0 instead of Arrays.hashCode.
        int hashCode = this.info.hashCode() * 31;
        int[] pixelValues = this.pixels;
        return hashCode + (pixelValues == null ? 0 : Arrays.hashCode(pixelValues));
    }

    @Override
    public String toString() {
        PfmImageInfo pfmImageInfo = this.info;
        // The whole pixel array goes into the text, so output length grows with the pixel count.
        String arrays = Arrays.toString(this.pixels);
        return "PfmImage(info=" + pfmImageInfo + ", pixels=" + arrays + ")";
    }
}
