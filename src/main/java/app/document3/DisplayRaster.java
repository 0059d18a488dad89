/*
 * Holds one decoded image as packed int pixels, one per position of width by height, with
 * value-style equality, hashing and text form. withIncomplete derives a flagged copy that shares
 * the original pixels array rather than copying it.
 */
package app.document3;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import hashing.HashMix;
import java.util.Arrays;

/**
 * A decoded raster of `width * height` pixels. `incomplete` marks a frame that
 * stopped short; `recovery` describes how a damaged image was finished, or is
 * null.
 */
public final class DisplayRaster {
    public final int width;
    public final int height;
    public final int[] pixels;
    public final boolean incomplete;
    public final ImageFlaw recovery;

    /** Bit 8 of `defaultsMask` leaves `incomplete` at its default, false; `recovery` is always null. */
    public DisplayRaster(int width, int height, int[] pixels, boolean incomplete, int defaultsMask) {
        // Only the bit of value 8 is read: mask 9 gives 9 & 8 = 8, forcing incomplete to false,
        // while mask 1 gives 0 and keeps the passed flag.
        this(width, height, pixels, (defaultsMask & 8) != 0 ? false : incomplete, (ImageFlaw) null);
    }

    public DisplayRaster(int width, int height, int[] pixels, boolean incomplete, ImageFlaw recovery) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.incomplete = incomplete;
        this.recovery = recovery;
    }

    /**
     * A copy of `raster` marked incomplete.
     */
    public static DisplayRaster withIncomplete(DisplayRaster raster) {
        int width = raster.width;
        int height = raster.height;
        int[] pixels = raster.pixels;
        ImageFlaw recovery = raster.recovery;
        // The null check runs after all fields are read, and the copy keeps width, height and
        // recovery unchanged.
        Intrinsics.checkNotNullParameter(pixels, "pixels");
        return new DisplayRaster(width, height, pixels, true, recovery);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayRaster)) {
            return false;
        }
        DisplayRaster other = (DisplayRaster) o;
        if (width != other.width) {
            return false;
        }
        if (height != other.height) {
            return false;
        }
        if (!Intrinsics.areEqual(pixels, other.pixels)) {
            return false;
        }
        if (incomplete != other.incomplete) {
            return false;
        }
        // The recovery flaw is compared by reference, not with equals.
        return recovery == other.recovery;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(width) * 31;
        int mixed = StringUtils.mixHash(this.height, result, 31);
        // Chains width, height, the pixel contents via Arrays.hashCode and the incomplete flag
        // with multiplier 31; a null recovery then adds 0.
        int withFlag = HashMix.mixBoolean((Arrays.hashCode(pixels) + mixed) * 31, 31, incomplete);
        ImageFlaw flaw = this.recovery;
        return withFlag + (flaw == null ? 0 : flaw.hashCode());
    }

    @Override
    public final String toString() {
        // The text form lists every pixel value, so it grows with the image size.
        String pixelsText = Arrays.toString(pixels);
        StringBuilder builder = StringHelper.startPair(width, height, "DisplayRaster(width=", ", height=", ", pixels=");
        LayoutMath.appendFields(builder, pixelsText, ", incomplete=", incomplete, ", recovery=");
        return builder.append(recovery).append(")").toString();
    }
}
