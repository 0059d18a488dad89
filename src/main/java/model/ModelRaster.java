/*
 * Immutable record of a width, a height, an int pixel array, an incomplete flag and elapsed
 * milliseconds, compared, hashed and printed over all five fields.
 */
package model;

import concat.ConcatHelpers;
import format.FormatHelpers;
import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

import java.util.Arrays;
import java.util.Objects;

public final class ModelRaster {
    public final int width;

    public final int height;

    public final int[] pixels;

    public final boolean incomplete;

    public final long elapsedMillis;

    /**
     * The pixel array is kept by reference, so later writes to it change this raster.
     */
    public ModelRaster(int width, int height, int[] pixels, boolean incomplete, long elapsedMillis) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.incomplete = incomplete;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof model.ModelRaster)) {
            return false;
        }
        model.ModelRaster other = (model.ModelRaster) obj;
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        // Objects.equals on arrays compares references, so two rasters with equal but separate
        // pixel arrays are not equal; hashCode hashes the contents, which stays consistent because
        // the same array always hashes alike.
        if (!Objects.equals(this.pixels, other.pixels)) {
            return false;
        }
        if (this.incomplete != other.incomplete) {
            return false;
        }
        return this.elapsedMillis == other.elapsedMillis;
    }

    /**
     * Combines width, height, pixel contents and the incomplete flag with factor 31, then adds the
     * elapsed time's hash unscaled.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.width) * 31;
        int result2 = HashUtil.combineInt(this.height, result, 31);
        int result3 = HashCombiner.combineBoolean((Arrays.hashCode(this.pixels) + result2) * 31, 31, this.incomplete);
        return Long.hashCode(this.elapsedMillis) + result3;
    }

    @Override
    public final String toString() {
        final String string;
        // Arrays.toString writes every pixel, so the string grows with the pixel count.
        string = Arrays.toString(this.pixels);
        StringBuilder builder = HashCombiner.startBuilder(this.width, this.height, "ModelRaster(width=", ", height=", ", pixels=");
        FormatHelpers.appendStringAndBoolean(builder, string, ", incomplete=", this.incomplete, ", elapsedMillis=");
        return ConcatHelpers.appendLongAndClose(this.elapsedMillis, ")", builder);
    }
}
