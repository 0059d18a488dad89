/*
 * Pairs an XpmHeader with its pixel array; hashCode and toString use the array's contents.
 */
package app.document3;

import java.util.Arrays;

public final class XpmImage {
    public final XpmHeader info;
    public final int[] pixels;

    public XpmImage(XpmHeader info, int[] pixels) {
        ae.l_2.g(info, "info");
        this.info = info;
        this.pixels = pixels;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof XpmImage)) {
            return false;
        }
        XpmImage other = (XpmImage) o;
        if (!ae.l_2.c(this.info, other.info)) {
            return false;
        }
        if (!ae.l_2.c(this.pixels, other.pixels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Pixels are hashed by content with Arrays.hashCode, so equal headers with the same pixel
        // values hash alike, and a null array counts as 0.
        return Arrays.hashCode(this.pixels) + (this.info.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.pixels);
        return "XpmImage(info=" + this.info + ", pixels=" + arrays + ")";
    }
}
