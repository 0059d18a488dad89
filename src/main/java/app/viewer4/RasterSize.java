/*
 * Immutable pair of int width and height with value equality: two sizes are equal only when both
 * dimensions match.
 */
package app.viewer4;

import app.ripple.StringUtils;

public final class RasterSize {
    public final int width;
    public final int height;

    public RasterSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RasterSize)) {
            return false;
        }
        RasterSize that = (RasterSize) other;
        if (this.width != that.width) {
            return false;
        }
        return this.height == that.height;
    }

    @Override
    public final int hashCode() {
        // The hash is width × 31 + height, so 2 by 3 hashes to 65.
        int result = Integer.hashCode(this.width) * 31;
        return Integer.hashCode(this.height) + result;
    }

    @Override
    public final String toString() {
        // Prints under the label OdpPrintRasterPlan, not the class name.
        return StringUtils.formatTwoInts(this.width, this.height, "OdpPrintRasterPlan(width=", ", height=", ")");
    }
}
