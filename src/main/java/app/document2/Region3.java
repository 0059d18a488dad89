/*
 * Holds an integer width and height, compared, hashed and printed as a region fixed at the origin.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

/** Rectangle at the origin with a width and a height. */
public final class Region3 {
    public final int width;
    public final int height;

    public Region3(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Region3)) return false;
        Region3 region3 = (Region3) other;

        int width = region3.width;
        if (this.width != width) return false;

        int height = region3.height;
        if (this.height != height) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with two zeros for the fixed x and y, so the width and height mix follows
        // the same chain a full four-field rectangle would use.
        int hashCode = HashUtil.mix(0, Integer.hashCode(0) * 31, 31);
        int hash = HashUtil.mix(width, hashCode, 31);
        return Integer.hashCode(height) + hash;
    }

    @Override
    public final String toString() {
        // Prints x=0 and y=0 as literals before the real width and height, for example Region(x=0,
        // y=0, width=4, height=3).
        return HashUtil.concat2(width, height, "Region(x=0, y=0, width=", ", height=", ")");
    }
}
