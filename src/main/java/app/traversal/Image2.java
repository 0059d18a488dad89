/*
 * Immutable decoding result: width, height, a flat int array of pixels, the Info it came from and
 * the reduction applied, with value-style equality, hashing and text.
 */
package app.traversal;

import java.util.Arrays;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class Image2 {
    public final int width;
    public final int height;
    public final int[] pixels;
    public final Info source;
    public final int reduction;

    public Image2(int width, int height, int[] pixels, Info source, int reduction) {
        this.width = width;
        this.height = height;
        // The array is stored as given, so writes to the caller's array afterwards show through
        // this object.
        this.pixels = pixels;
        this.source = source;
        this.reduction = reduction;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof Image2) {
            Image2 image = (Image2) object;
            if (this.width != image.width) return false;
            if (this.height != image.height) return false;
            // Intrinsics.areEqual falls back to the array's equals, which is identity, so two
            // images with equal pixel contents in separate arrays compare unequal; hashCode hashes
            // contents, which still agrees with this stricter test.
            if (!Intrinsics.areEqual(this.pixels, image.pixels)) return false;
            if (!Intrinsics.areEqual(this.source, image.source)) return false;
            return this.reduction == image.reduction;
        }
        return false;
    }

    public final int hashCode() {
        int j = this.width;
        int j2 = HashCombiner.mixInt(this.height, Integer.hashCode(j) * 31, 31);
        int pixelsCode = Arrays.hashCode(this.pixels);
        return Integer.hashCode(this.reduction) + ((this.source.hashCode() + ((pixelsCode + j2) * 31)) * 31);
    }

    public final String toString() {
        // Arrays.toString prints every pixel, so the string grows with width times height.
        String pixels = Arrays.toString(this.pixels);
        StringBuilder stringBuilder = HashUtil.startBuilder(this.width, this.height, "Image(width=", ", height=", ", pixels=");
        stringBuilder.append(pixels);
        stringBuilder.append(", source=");
        stringBuilder.append(this.source);
        stringBuilder.append(", reduction=");
        return HashUtils.appendIntAndFinish(this.reduction, ")", stringBuilder);
    }
}
