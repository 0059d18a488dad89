/*
 * Stores a decoded raster as width, height, a flat int array of pixels, the ImageInfo it was built
 * from and a reduction count. Nothing here checks that the array length matches width times height
 * or that source is present; the class only offers value-style equals, hashCode and toString over
 * the five fields.
 */
package app.reach;

import app.opener.StringHelper;

import app.ripple.StringUtils;

import app.util.Intrinsics;

import q.StringConcat;

import java.util.Arrays;

public final class Image {
    public final int width;
    public final int height;
    public final int[] pixels;
    public final ImageInfo source;
    public final int reduction;

    public Image(int width, int height, int[] pixels, ImageInfo source, int reduction) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.source = source;
        this.reduction = reduction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Image)) {
            return false;
        }
        Image other = (Image) o;
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pixels, other.pixels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        return this.reduction == other.reduction;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.width) * 31;
        result = StringUtils.hashStep(this.height, result, 31);
        // Arrays.hashCode reads every pixel, so hashing takes time in proportion to the array
        // length; a null array hashes as 0.
        result = (Arrays.hashCode(this.pixels) + result) * 31;
        // source is dereferenced directly, so hashCode throws NullPointerException when source is
        // null.
        result = (this.source.hashCode() + result) * 31;
        return Integer.hashCode(this.reduction) + result;
    }

    @Override
    public final String toString() {
        // The whole pixel array is rendered, so the string grows with width times height.
        String pixelText = Arrays.toString(this.pixels);
        return StringConcat.appendIntAndFinish(StringHelper.newBuilder(this.width, this.height, "Image(width=", ", height=", ", pixels=")
                .append(pixelText).append(", source=").append(this.source).append(", reduction="), this.reduction, ")");
    }
}
