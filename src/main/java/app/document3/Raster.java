/*
 * Holds a grid of int pixels whose dimensions are checked against the array length at
 * construction. It compares, hashes and prints by contents rather than by array identity.
 */
package app.document3;

import java.util.Arrays;

/**
 * A width × height grid of pixel values; equality compares the pixel contents.
 */
public final class Raster {
    public final int height;
    public final int[] pixels;
    public final int width;

    /**
     * @param width Pixel columns.
     * @param height Pixel rows.
     * @param pixels Exactly {@code width * height} pixel values.
     */
    public Raster(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        // The fields are assigned before the checks, but a failing check throws, so no Raster with
        // mismatched sizes is returned. A null array fails at the length read.
        if (width <= 0 || height <= 0) throw new IllegalArgumentException("Raster must have positive dimensions");
        // The product is taken as long so it cannot wrap: 65536 by 65536 as an int gives 0, while
        // as a long it is 4294967296 and is rejected.
        if (pixels.length != (long) width * height) {
            throw new IllegalArgumentException((((new StringBuilder("Pixel count ").append(pixels.length).append(" does not match ")).append(width).append("x")).append(height).toString().toString()));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Raster)) return false;
        Raster raster = (Raster) other;
        return width == raster.width && height == raster.height && Arrays.equals(pixels, raster.pixels);
    }

    @Override
    public int hashCode() {
        // Mixes the same three values that equals compares, so equal rasters hash alike.
        return (width * 31 + height) * 31 + Arrays.hashCode(pixels);
    }

    @Override
    public String toString() {
        return new StringBuilder("Raster(width=")
                .append(width).append(", height=").append(height).append(", pixels=").append(Arrays.toString(pixels)).append(")").toString();
    }
}
