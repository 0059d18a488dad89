/*
 * Holds a width, a height and an int pixel array as a value, hashing and printing the array by its
 * contents.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Checks;
import shared.reader.HashCombiner;
import java.util.Arrays;

public final class PixelImage {

    public final int width;
    public final int height;
    public final int[] pixels;

    public PixelImage(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        // The array is kept as given, so later writes by the caller change this image and its
        // hash.
        this.pixels = pixels;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PixelImage)) {
            return false;
        }
        PixelImage that = (PixelImage) other;
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        return Checks.safeEquals(this.pixels, that.pixels);
    }

    @Override
    public final int hashCode() {
        // For a 2x3 image the hash starts at hashCode(2)*31 = 62, then folds in the height, and
        // finally adds Arrays.hashCode(pixels).
        int result = Integer.hashCode(this.width) * 31;
        result = HashUtil.combineInt(this.height, result, 31);
        return Arrays.hashCode(this.pixels) + result;
    }

    @Override
    public final String toString() {
        String pixelsText = Arrays.toString(this.pixels);
        // The text uses the label Image rather than the class name.
        return HashUtil.appendAndClose(HashCombiner.startWithTwoInts(this.width, this.height, "Image(width=", ", height=", ", pixels="), pixelsText, ")");
    }
}
