/*
 * A tile of 1 to 256 pixels on each side, backed by an int array whose size is checked at
 * construction. withOffset gives a positioned, non-shareable bitmap that reuses the same pixel
 * array. A bitmap that is not marked shareable is returned unchanged, with its offset untouched.
 */
package app.emf;

import app.util.Checks;

public final class PixelBitmap {
    public final int width;
    public final int height;
    public final boolean shareable;
    public final int[] pixels;
    public int offsetX;
    public int offsetY;
    public boolean derived;

    public PixelBitmap(int width, int height, int[] pixels, boolean shareable) {
        super();

        Checks.checkNotNullParameter((Object) pixels, "pixels");

        this.width = width;
        this.height = height;
        this.shareable = shareable;
        this.pixels = pixels;

        // Both sides must lie in 1..256 and the pixel array must match them exactly.
        if (1 > width || width >= 257
                || 1 > height || height >= 257
                || pixels.length != width * height) {
            // A 16x16 bitmap needs exactly 256 entries. Width 0, height 257, or a 255-entry array
            // for 16x16 all throw here.
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public final PixelBitmap withOffset(int offsetX, int offsetY) {
        if (!shareable) {
            return this;
        }
        int[] pixels = this.pixels;
        // The copy shares this pixel array instead of cloning it, and it is non-shareable, so
        // calling withOffset on it returns it as is.
        PixelBitmap copy = new PixelBitmap(width, height, pixels, false);
        copy.derived = true;
        copy.offsetX = offsetX;
        copy.offsetY = offsetY;
        return copy;
    }
}
