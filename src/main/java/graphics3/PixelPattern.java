/*
 * Holds a width-by-height grid of pixel ints, used as a path fill and validated at construction. A
 * tileable pattern can be turned into a shifted, non-tileable copy that carries an offset.
 */
package graphics3;

import geom.Intrinsics;

// Pixel pattern used as a path fill.
public final class PixelPattern {
    public final int width;
    public final int height;
    public final boolean tileable;
    public final int[] pixels;
    public boolean shifted;
    public int offsetX;
    public int offsetY;

    // Sizes must lie in 1..256 and match the pixel count.
    public PixelPattern(int width, int height, int[] pixels, boolean tileable) {
        Intrinsics.checkNotNullParameter(pixels, "pixels");
        this.width = width;
        this.height = height;
        this.tileable = tileable;
        this.pixels = pixels;
        // For a 16 by 8 pattern, pixels must hold exactly 128 ints. The product is at most 65536,
        // so it cannot overflow.
        if (1 > width || width >= 257) {
            throw new IllegalArgumentException(("Failed requirement.").toString());
        } else if (1 > height || height >= 257) {
            throw new IllegalArgumentException(("Failed requirement.").toString());
        } else if (pixels.length != width * height) {
            throw new IllegalArgumentException(("Failed requirement.").toString());
        }
    }

    /**
     * Non-tileable patterns are returned unchanged. Otherwise the copy shares this pixels array
     * and is itself non-tileable, so a second withOffset on it returns it as is.
     */
    public final PixelPattern withOffset(int offsetX, int offsetY) {
        if (!tileable) {
            return this;
        }
        PixelPattern pattern = new PixelPattern(width, height, pixels, false);
        pattern.shifted = true;
        pattern.offsetX = offsetX;
        pattern.offsetY = offsetY;
        return pattern;
    }
}
