/*
 * Pairs image info with a pixel array; equality and hashing cover both.
 */
package app.document3;

import java.util.Arrays;

public final class XbmImage {
    public final XbmImageInfo info;

    public final int[] pixels;

    public XbmImage(XbmImageInfo info, int[] pixels) {
        this.info = info;
        this.pixels = pixels;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XbmImage)) {
            return false;
        }
        XbmImage xbmImage = (XbmImage) obj;
        return ae.l_2.c(this.info, xbmImage.info) && ae.l_2.c(this.pixels, xbmImage.pixels);
    }

    public final int hashCode() {
        // Pixels hash by content, and info.hashCode() is called directly, so a null info throws
        // here.
        return Arrays.hashCode(this.pixels) + (this.info.hashCode() * 31);
    }

    public final String toString() {
        // Every pixel value appears in the text, so toString output grows with the image size.
        String pixelsText = Arrays.toString(this.pixels);
        return "XbmImage(info=" + this.info + ", pixels=" + pixelsText + ")";
    }
}
