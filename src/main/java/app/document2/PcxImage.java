/*
 * Pairs a PcxImageInfo with an int pixel array. Hash and string form work on the array's contents
 * rather than its identity.
 */
package app.document2;

import java.util.Arrays;
import le.k_2;

public final class PcxImage {
    public final PcxImageInfo info;
    public final int[] pixels;
    public PcxImage(PcxImageInfo pcxImageInfo, int[] pixels) {
        this.info = pcxImageInfo;
        // The array reference is stored without copying, so changes by the caller alter this image
        // and its hash.
        this.pixels = pixels;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PcxImage)) {
            return false;
        }
        PcxImage other = (PcxImage)object;
        if (!k_2.c(this.info, other.info)) {
            return false;
        }
        if (!k_2.c(this.pixels, other.pixels)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Arrays.hashCode hashes the element values, so two distinct arrays with the same pixels
        // give the same hash.
        return this.info.hashCode() * 31 + Arrays.hashCode(this.pixels);
    }

    public final String toString() {
        // Every pixel is written out, so the string grows with the image size.
        String string = Arrays.toString(this.pixels);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PcxImage(info=");
        stringBuilder.append(this.info);
        stringBuilder.append(", pixels=");
        stringBuilder.append(string);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
