/*
 * Immutable texture image of width by height int pixels that checks its size on construction and
 * provides value equality, hashing and toString.
 */
package app.model;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import java.util.Arrays;

public final class ModelTexture {
    public final int width;
    public final int height;
    public final int[] pixels;
    public ModelTexture(int width, int height, int[] pixels) {
        ae.l_2.g(pixels, "pixels");
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        boolean invalid = true;
        // Each side must be from 1 to 4096, the area, computed in long, at most 4,000,000, and
        // pixels.length exactly width * height. For example, 2000 x 2000 passes and 4096 x 4096
        // (16,777,216) fails. The pixels array is kept as passed, not copied.
        if(1 <= width && width < 4097 && 1 <= height && height < 4097 &&
                (((long)width) * ((long)height)) <= 4000000L && pixels.length == width * height) {
            invalid = false;
        }

        if(!invalid) {
            return;
        }

        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof ModelTexture)) return false;
        ModelTexture texture = (ModelTexture)other;
        return this.width == texture.width &&
                this.height == texture.height &&
                ae.l_2.c(this.pixels, texture.pixels);
    }

    @Override
    public final int hashCode() {
        int h = Integer.hashCode(this.width);
        h = StringUtils.combineInt(this.height, h * 31, 31);
        return h + Arrays.hashCode(this.pixels);
    }

    @Override
    public final String toString() {
        // Prints every pixel, so the string can run to millions of entries.
        String pixelsText = Arrays.toString(this.pixels);
        return StringUtils.appendStringAndClose(StringHelper.startWithTwoInts(this.width, this.height, "ModelTexture(width=", ", height=", ", pixels="), pixelsText, ")");
    }
}
