/*
 * Immutable result of XbmImageDecoder.loadScaledImage: image info plus an ARGB pixel array.
 * BitmapLoader passes the array to Bitmap.createBitmap with the info's width and height.
 */
package app.document2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class XbmImage {
    public final XbmImageInfo info;
    public final int[] pixels;

    public XbmImage(XbmImageInfo info, int[] pixels) {
        this.info = info;
        this.pixels = pixels;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XbmImage)) {
            return false;
        }
        XbmImage xbmImage = (XbmImage) other;
        if (!Intrinsics.areEqual(this.info, xbmImage.info)) {
            return false;
        }
        // areEqual on arrays falls back to identity, so equal pixel contents held in distinct
        // arrays compare unequal. hashCode and toString, by contrast, use the array contents.
        if (!Intrinsics.areEqual(this.pixels, xbmImage.pixels)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.pixels) + (this.info.hashCode() * 31);
    }

    public final String toString() {
        String strArrays = Arrays.toString(this.pixels);
        return "XbmImage(info=" + this.info + ", pixels=" + strArrays + ")";
    }
}
