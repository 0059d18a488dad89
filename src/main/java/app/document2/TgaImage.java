/*
 * Pairs decoded TGA metadata with an int array of pixels, stored as passed without copying.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class TgaImage {
    public final TgaImageInfo info;
    public final int[] pixels;

    public TgaImage(TgaImageInfo info, int[] pixels) {
        this.info = info;
        this.pixels = pixels;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TgaImage)) return false;
        TgaImage other = (TgaImage) obj;
        if (!Intrinsics.areEqual(this.info, other.info)) return false;
        if (!Intrinsics.areEqual(this.pixels, other.pixels)) return false;
        return true;
    }

    public final int hashCode() { return Arrays.hashCode(this.pixels) + this.info.hashCode() * 31; }
    public final String toString() {
        // Arrays.toString lists every pixel, so the string grows with the pixel count.
        String arrStr = Arrays.toString(this.pixels);
        return "TgaImage(info=" + this.info + ", pixels=" + arrStr + ")";
    }
}
