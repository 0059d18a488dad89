/*
 * Value holding an image's width, height and pixel array, hashed by its dimensions and pixel
 * contents.
 */
package app.document3;

import java.util.Arrays;

public final class ImageData {
    public final int width;
    public final int height;
    public final int[] pixels;

    public ImageData(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        // The array is stored as given, not copied, so a caller who changes it afterwards also
        // changes this object's hashCode.
        this.pixels = pixels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageData)) {
            return false;
        }
        ImageData imageData = (ImageData) obj;
        if (this.width != imageData.width || this.height != imageData.height) {
            return false;
        }
        return ae.l_2.c(this.pixels, imageData.pixels);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode reads every pixel, so hashing takes time in proportion to the pixel
        // count; width and height are mixed in as (width*31 + height)*31.
        return Arrays.hashCode(this.pixels) + ((Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height)) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.pixels);
        return "Image(width=" + this.width + ", height=" + this.height + ", pixels=" + arrays + ")";
    }
}
