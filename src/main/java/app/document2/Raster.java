/*
 * Image of width by height int pixels held in one array, checked at construction so that the array
 * length equals width times height. The array is kept by reference, not copied. equals and
 * hashCode use the array's contents, not its identity.
 */
package app.document2;

import java.util.Arrays;
import shared.reader.HashCombiner;
import app.coroutine.jobs.HashUtil;

public final class Raster {
    public final int width;
    public final int height;
    public final int[] pixels;

    public Raster(int width, int height, int[] pixels) {
        le.k_2.g(pixels, "pixels");
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Raster must have positive dimensions");
        }
        // The product is taken as a long so that large sizes cannot wrap: 65536 by 65536 would be
        // 0 in int arithmetic but is 4294967296 here, which no array length matches.
        if (pixels.length != (long) width * height) {
            throw new IllegalArgumentException(HashCombiner.startWithInts(pixels.length, width, "Pixel count ", " does not match ", "x").append(height).toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Raster)) {
            return false;
        }
        Raster raster = (Raster) obj;
        return this.width == raster.width && this.height == raster.height && Arrays.equals(this.pixels, raster.pixels);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.pixels) + ((this.height + (this.width * 31)) * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndClose(HashCombiner.startWithInts(this.width, this.height, "Raster(width=", ", height=", ", pixels="), Arrays.toString(this.pixels), ")");
    }
}
