/*
 * Immutable pair of image width and height, compared, hashed and printed by both fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class FarbfeldImageInfo {
    public final int width;
    public final int height;

    public FarbfeldImageInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FarbfeldImageInfo)) {
            return false;
        }
        FarbfeldImageInfo value = (FarbfeldImageInfo) obj;
        return this.width == value.width && this.height == value.height;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so width 2 and height 3 give 2 × 31 + 3 = 65.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    public final String toString() {
        return HashUtil.formatDimensions(this.width, this.height, "FarbfeldImageInfo(width=", ", height=", ")");
    }
}
