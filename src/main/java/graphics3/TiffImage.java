/*
 * Decoded TIFF raster made of a width, a height, an int pixel array and an incomplete flag, with
 * field-by-field equality, hashing and printing.
 */
package graphics3;

import app.coroutine.jobs.HashUtil;
import java.util.Arrays;
import shared.reader.HashCombiner;

public final class TiffImage {
    public final int width;
    public final int height;
    public final int[] pixels;
    public final boolean incomplete;

    /**
     * The pixel array is stored as given, so writing to it later changes this image's hash and
     * printed form.
     */
    public TiffImage(int width, int height, int[] pixels, boolean incomplete) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.incomplete = incomplete;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TiffImage)) {
            return false;
        }
        TiffImage tiffImage = (TiffImage) obj;
        if (this.width != tiffImage.width || this.height != tiffImage.height || !le.k_2.c(this.pixels, tiffImage.pixels) || this.incomplete != tiffImage.incomplete) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Arrays.hashCode hashes the pixel contents, so its cost grows with the image size. width
        // and height are folded in first with multiplier 31, and incomplete is added last.
        return Boolean.hashCode(this.incomplete) + ((Arrays.hashCode(this.pixels) + HashUtil.combineInt(this.height, Integer.hashCode(this.width) * 31, 31)) * 31);
    }

    public final String toString() {
        // Arrays.toString writes out every pixel, so the string grows with the pixel count.
        String arrays = Arrays.toString(this.pixels);
        StringBuilder builder = HashCombiner.startIntsBuilder(this.width, this.height, "TiffImage(width=", ", height=", ", pixels=");
        builder.append(arrays);
        builder.append(", incomplete=");
        builder.append(this.incomplete);
        builder.append(")");
        return builder.toString();
    }
}
