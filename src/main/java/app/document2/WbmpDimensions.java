/*
 * Immutable width and height pair, compared and hashed on both values.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class WbmpDimensions {
    public final int width;
    public final int height;

    public WbmpDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof WbmpDimensions)) return false;
        WbmpDimensions that = (WbmpDimensions) object;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds width then height with multiplier 31, e.g. 2 by 3 gives 2*31+3 = 65.
        int result = Integer.hashCode(this.width);
        result = result * 31 + Integer.hashCode(this.height);
        return result;
    }

    @Override
    public final String toString() {
        // The label passed is WbmpImageInfo, not the class name.
        return HashUtil.formatFields(this.width, this.height, "WbmpImageInfo(width=", ", height=", ")");
    }
}
