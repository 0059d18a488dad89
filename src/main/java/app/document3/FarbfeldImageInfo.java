/*
 * Width and height pair compared field by field. No range is enforced here, so zero or negative
 * sizes are stored as given.
 */
package app.document3;

import app.ripple.StringUtils;

public final class FarbfeldImageInfo {
    public final int width;
    public final int height;

    public FarbfeldImageInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FarbfeldImageInfo)) return false;
        FarbfeldImageInfo farbfeldImageInfo = (FarbfeldImageInfo) other;
        if (this.width != farbfeldImageInfo.width) return false;
        if (this.height != farbfeldImageInfo.height) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: width 2 and height 3 hash to 2 * 31 + 3 = 65.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.joinTwoInts(this.width, this.height, "FarbfeldImageInfo(width=", ", height=", ")");
    }
}
