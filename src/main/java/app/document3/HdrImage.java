/*
 * Pairs an HdrImageInfo with an int pixel array.
 */
package app.document3;

import java.util.Arrays;
import app.util.Intrinsics;

public final class HdrImage {
    public final HdrImageInfo info;
    public final int[] pixels;

    public HdrImage(HdrImageInfo info, int[] pixels) {
        this.info = info;
        this.pixels = pixels;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HdrImage)) {
            return false;
        }
        HdrImage hdrImage = (HdrImage) obj;
        return Intrinsics.areEqual(this.info, hdrImage.info) && Intrinsics.areEqual(this.pixels, hdrImage.pixels);
    }

    public int hashCode() {
        // The hash is computed from the pixel contents, so each call walks the whole array.
        return Arrays.hashCode(this.pixels) + (this.info.hashCode() * 31);
    }

    public String toString() {
        // Prints every pixel, so for a large image this builds a very long string.
        String pixelsText = Arrays.toString(this.pixels);
        return "HdrImage(info=" + this.info + ", pixels=" + pixelsText + ")";
    }
}
