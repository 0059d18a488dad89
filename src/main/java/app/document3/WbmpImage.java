/*
 * Pairs a WbmpImageInfo with an int pixel array. Hashing and text use the array's contents.
 */
package app.document3;

import app.util.l_2;
import java.util.Arrays;

public final class WbmpImage {
    public final WbmpImageInfo info;
    public final int[] pixels;

    public WbmpImage(WbmpImageInfo info, int[] pixels) {
        this.info = info;
        this.pixels = pixels;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WbmpImage)) {
            return false;
        } else {
            WbmpImage image = (WbmpImage) other;
            if (!l_2.c(this.info, image.info)) {
                return false;
            } else {
                return l_2.c(this.pixels, image.pixels);
            }
        }
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the contents, so two distinct arrays holding the same values give
        // the same hash.
        return this.info.hashCode() * 31 + Arrays.hashCode(this.pixels);
    }

    @Override
    public String toString() {
        // Every pixel is printed, so an image of 10,000 pixels produces 10,000 numbers in the
        // string.
        String pixelText = Arrays.toString(this.pixels);
        StringBuilder builder = new StringBuilder("WbmpImage(info=");
        builder.append(this.info);
        builder.append(", pixels=");
        builder.append(pixelText);
        builder.append(")");
        return builder.toString();
    }
}
