/*
 * Pairs image info with an int pixel array as a value with equality, hashing and printing.
 */
package app.document3;

import java.util.Arrays;

public final class FarbfeldImage {
    public final FarbfeldImageInfo info;
    public final int[] pixels;

    /**
     * The array is stored as given, not copied, so later writes by the caller change this object's
     * hash and printed form.
     */
    public FarbfeldImage(FarbfeldImageInfo info, int[] pixels) {
        this.info = info;
        this.pixels = pixels;
    }

    // Structural equality over all fields.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FarbfeldImage)) {
            return false;
        } else {
            FarbfeldImage that = (FarbfeldImage) other;
            if (!ae.l_2.c(this.info, that.info)) {
                return false;
            } else {
                return ae.l_2.c(this.pixels, that.pixels);
            }
        }
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the pixel contents, so two images with equal info and equal pixel
        // values hash alike even when they hold different arrays.
        return this.info.hashCode() * 31 + Arrays.hashCode(this.pixels);
    }

    @Override
    public String toString() {
        String arrayString = Arrays.toString(this.pixels);
        return "FarbfeldImage(info=" + this.info + ", pixels=" + arrayString + ")";
    }
}
