/*
 * Holds a point-feature icon as width, height and a packed int pixel array, plus a per-instance
 * lazy value built by LazyInitializer with selector 5. Hashing and the text form read the pixel
 * contents, and the lazy value takes no part in equals, hashCode or toString.
 */
package app.billing;

import common.Helpers;
import common.LazyInitializer;
import format.FormatHelpers;
import org.jetbrains.annotations.NotNull;

import java.util.Arrays;

/** A point-feature icon: a width by height pixel grid. */
public final class GeoIcon {

    public final int width;
    public final int height;
    @NotNull
    public final int[] pixels;

    @NotNull
    public final kotlin.Lazy cachedBitmap;

    public GeoIcon(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        // The caller's array is stored as is, so later writes to it change this icon and its hash.
        this.pixels = pixels;
        this.cachedBitmap = ce.b_2.F(new LazyInitializer(5, this));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeoIcon)) {
            return false;
        }
        GeoIcon other = (GeoIcon) o;
        if (width != other.width) {
            return false;
        }
        if (height != other.height) {
            return false;
        }
        if (!ae.l_2.c(pixels, other.pixels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(width) * 31;
        int withHeight = Helpers.mixInt(this.height, result, 31);
        // Arrays.hashCode hashes the pixel contents, so two icons holding separate arrays with the
        // same pixels get the same hash.
        return Arrays.hashCode(pixels) + withHeight;
    }

    @Override
    public final String toString() {
        String s = Arrays.toString(pixels);
        return Helpers.finish(FormatHelpers.startWithTwoInts(width, height, "GeoIcon(width=", ", height=", ", pixels="), s,
                ")");
    }
}
