/*
 * Carries a decoded image as a width, a height, an int pixel array, an incomplete flag and an
 * optional DecodeWarning, with value-style equals, hashCode and toString. The mask constructor
 * reduces to the canonical five-value constructor, which does plain field stores. markIncomplete
 * builds a flagged copy that keeps the other values.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.Arrays;
import shared.reader.HashCombiner;

public final class DisplayRaster {
    public final int height;
    public final boolean incomplete;
    public final int width;
    public final DecodeWarning recovery;
    public final int[] pixels;

    /**
     * When bit 8 of defaultsMask is set, incomplete is forced to false; otherwise the given flag
     * is kept. For example, mask 8 with incomplete true stores false, while mask 0 keeps true.
     * recovery is null in both cases.
     */
    public DisplayRaster(int width, int height, int[] pixels, boolean incomplete, int defaultsMask) {
        this(width, height, pixels, (defaultsMask & 8) != 0 ? false : incomplete, null);
    }

    /**
     * Returns a new instance with incomplete set to true and the width, height, pixels and
     * recovery passed on by reference. The old and new rasters therefore share one pixels array,
     * and the argument itself is not changed.
     */
    public static DisplayRaster markIncomplete(DisplayRaster displayRaster) {
        int width = displayRaster.width;
        int height = displayRaster.height;
        int[] pixels = displayRaster.pixels;
        DecodeWarning warning = displayRaster.recovery;
        le.k_2.g(pixels, "pixels");
        return new DisplayRaster(width, height, pixels, true, warning);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayRaster)) {
            return false;
        }
        DisplayRaster displayRaster = (DisplayRaster) obj;
        if (this.width != displayRaster.width) {
            return false;
        }
        if (this.height != displayRaster.height) {
            return false;
        }
        if (!le.k_2.c(this.pixels, displayRaster.pixels)) {
            return false;
        }
        if (this.incomplete != displayRaster.incomplete) {
            return false;
        }
        // recovery is compared by identity with ==, not with equals.
        return this.recovery == displayRaster.recovery;
    }

    public final int hashCode() {
        // A null recovery contributes 0, and the pixels contribute through Arrays.hashCode over
        // their contents.
        return (this.recovery == null ? 0 : this.recovery.hashCode()) + HashUtil.mixBoolean((Arrays.hashCode(this.pixels) + HashCombiner.mixInt(this.height, Integer.hashCode(this.width) * 31, 31)) * 31, 31, this.incomplete);
    }

    public final String toString() {
        // Arrays.toString lists every pixel, so the string grows with width times height.
        String arrays = Arrays.toString(this.pixels);
        StringBuilder builder = HashUtil.startBuilder(this.width, this.height, "DisplayRaster(width=", ", height=", ", pixels=");
        builder.append(arrays);
        builder.append(", incomplete=");
        builder.append(this.incomplete);
        builder.append(", recovery=");
        builder.append(this.recovery);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stores all five values without checks; the pixels array is kept rather than copied, so later
     * writes by the caller show through.
     */
    public DisplayRaster(int width, int height, int[] pixels, boolean incomplete, DecodeWarning decodeWarning) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.incomplete = incomplete;
        this.recovery = decodeWarning;
    }
}
