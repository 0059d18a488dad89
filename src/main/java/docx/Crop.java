/*
 * Immutable crop record with four integer edge values and value equality over all four. equals
 * compares left, top, right and bottom in that order. hashCode folds the same fields with
 * multiplier 31, so equal crops hash alike.
 */
package docx;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class Crop {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Crop(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Crop)) {
            return false;
        }
        Crop other = (Crop) o;
        if (this.left != other.left) {
            return false;
        }
        if (this.top != other.top) {
            return false;
        }
        if (this.right != other.right) {
            return false;
        }
        return this.bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        // The hash starts from left, mixes in top and right through hashCombine with 31, and adds
        // bottom last.
        int hash = Integer.hashCode(this.left) * 31;
        int topHash = StringUtils.hashCombine(this.top, hash, 31);
        int rightHash = StringUtils.hashCombine(this.right, topHash, 31);
        return Integer.hashCode(this.bottom) + rightHash;
    }

    @Override
    public final String toString() {
        // For the values 1, 2, 3 and 4 this gives Crop(left=1, top=2, right=3, bottom=4).
        return StringHelper.appendIntStringInt(
                StringHelper.buildIntPair(this.left, this.top, "Crop(left=", ", top=", ", right="), this.right, ", bottom=", this.bottom, ")");
    }
}
