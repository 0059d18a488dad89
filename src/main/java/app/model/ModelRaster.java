/*
 * Holds a render result: two int dimensions, an int pixel array, an incomplete flag and an elapsed
 * time in milliseconds. equals, hashCode and toString cover all five fields.
 */
package app.model;

import app.hash.HashMix;
import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ModelRaster {
    public final int width;
    public final int height;
    public final int[] pixels;
    public final boolean incomplete;
    public final long elapsedMillis;
    /**
     * The pixel array is kept by reference, so later writes by the caller show through this
     * object.
     */
    public ModelRaster(int width, int height, int[] pixels, boolean incomplete, long elapsedMillis) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.incomplete = incomplete;
        this.elapsedMillis = elapsedMillis;
    }
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelRaster)) {
            return false;
        }
        ModelRaster modelRaster = (ModelRaster) other;
        if (width != modelRaster.width) {
            return false;
        }
        if (height != modelRaster.height) {
            return false;
        }
        if (!Intrinsics.areEqual(pixels, modelRaster.pixels)) {
            return false;
        }
        if (incomplete != modelRaster.incomplete) {
            return false;
        }
        // Elapsed time takes part, so two otherwise identical results timed differently are
        // unequal.
        if (elapsedMillis != modelRaster.elapsedMillis) {
            return false;
        }
        return true;
    }
    public final int hashCode() {
        int mixHash = StringUtils.mixHash(height, Integer.hashCode(width) * 31, 31);
        // Arrays.hashCode hashes the pixel values, so the hash depends on every pixel.
        int iMixBoolean = HashMix.mixBoolean((Arrays.hashCode(pixels) + mixHash) * 31, 31, incomplete);
        return Long.hashCode(elapsedMillis) + iMixBoolean;
    }
    public final String toString() {
        // Arrays.toString lists every pixel, so the string grows with the array length.
        String strArrayToString = Arrays.toString(pixels);
        StringBuilder sb = StringHelper.buildIntPair(width, height, "ModelRaster(width=", ", height=", ", pixels=");
        LayoutMath.appendMixedParts(sb, strArrayToString, ", incomplete=", incomplete, ", elapsedMillis=");
        return LayoutMath.appendLongAndTrim(elapsedMillis, ")", sb);
    }}
