/*
 * Pairs image dimension info with an int array of pixels, with equality, hashing and text form
 * over both.
 */
package app.document2;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class WbmpImage {
    public final WbmpDimensions info;

    public final int[] pixels;

    public WbmpImage(WbmpDimensions info, int[] pixels) {
        this.info = info;
        this.pixels = pixels;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WbmpImage)) {
            return false;
        }
        WbmpImage that = (WbmpImage) other;
        if (!Intrinsics.areEqual(this.info, that.info)) {
            return false;
        }
        // Intrinsics.areEqual calls the array's own equals, which compares identity. The hash and
        // the text form, by contrast, are taken from the array contents.
        return Intrinsics.areEqual(this.pixels, that.pixels);
    }

    @Override
    public int hashCode() {
        int result = this.info.hashCode();
        return (result * 31) + Arrays.hashCode(this.pixels);
    }

    @Override
    public String toString() {
        return "WbmpImage(info=" + this.info + ", pixels=" + Arrays.toString(this.pixels) + ')';
    }
}
