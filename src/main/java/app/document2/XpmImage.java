/*
 * Immutable pairing of image info with a pixel int array. hashCode and toString read the array's
 * contents through java.util.Arrays, and equals compares both fields through le.k_2.c.
 */
package app.document2;

import java.util.Arrays;

public final class XpmImage {

    public final XpmImageInfo info;

    public final int[] pixels;

    public XpmImage(XpmImageInfo info, int[] pixels) {
        this.info = info;
        // The caller's array is stored as given, so later writes to it change this image's hash
        // and printed form.
        this.pixels = pixels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XpmImage)) {
            return false;
        }
        XpmImage xpmImage = (XpmImage) obj;
        return le.k_2.c(this.info, xpmImage.info) && le.k_2.c(this.pixels, xpmImage.pixels);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.pixels) + (this.info.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every pixel, so the output grows with image size.
        String string = Arrays.toString(this.pixels);
        StringBuilder sb = new StringBuilder("XpmImage(info=");
        sb.append(this.info);
        sb.append(", pixels=");
        sb.append(string);
        sb.append(")");
        return sb.toString();
    }
}
