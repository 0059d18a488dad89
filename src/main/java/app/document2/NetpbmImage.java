/*
 * Value object pairing image info with an int pixel array; equality, the hash and the text form
 * all cover both fields.
 */
package app.document2;

import geom.Intrinsics;
import java.util.Arrays;

public final class NetpbmImage {
    public final NetpbmImageInfo info;
    public final int[] pixels;

    public NetpbmImage(NetpbmImageInfo info, int[] pixels) {
        Intrinsics.checkNotNullParameter(pixels, "pixels");
        this.info = info;
        this.pixels = pixels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetpbmImage)) {
            return false;
        }
        NetpbmImage netpbmImage = (NetpbmImage) obj;
        return Intrinsics.areEqual(this.info, netpbmImage.info) && Intrinsics.areEqual(this.pixels, netpbmImage.pixels);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the info hash plus Arrays.hashCode of the pixel contents, so info
        // must be non-null here.
        return Arrays.hashCode(this.pixels) + (this.info.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every pixel, so the text grows with the image size.
        String arrays = Arrays.toString(this.pixels);
        return "NetpbmImage(info=" + this.info + ", pixels=" + arrays + ")";
    }
}
