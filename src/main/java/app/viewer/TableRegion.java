/*
 * Immutable rectangle given by four float edges, with equals, hashCode and toString based on all
 * four values.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class TableRegion {

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public TableRegion(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TableRegion)) return false;
        TableRegion other = (TableRegion) o;
        // Float.compare makes NaN edges equal to each other and treats 0.0 and -0.0 as different.
        if (Float.compare(this.left, other.left) != 0) return false;
        if (Float.compare(this.top, other.top) != 0) return false;
        if (Float.compare(this.right, other.right) != 0) return false;
        if (Float.compare(this.bottom, other.bottom) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing folds left, top, right and bottom in that order with multiplier 31.
        // Float.hashCode agrees with Float.compare, which keeps hashCode consistent with equals.
        int result = Float.hashCode(this.left) * 31;
        result = HashCombiner.hashCombine(this.top, result, 31);
        result = HashCombiner.hashCombine(this.right, result, 31);
        result = result + Float.hashCode(this.bottom);
        return result;
    }

    @Override
    public final String toString() {
        return HashUtil.toStringBuilderBuilder("TableRegion(left=", this.left, ", top=", this.top, ", right=")
                .append(this.right).append(", bottom=").append(this.bottom).append(")").toString();
    }
}
