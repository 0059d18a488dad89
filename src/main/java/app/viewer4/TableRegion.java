/*
 * An immutable value holding four floats (left, top, right and bottom) with value equality, a
 * matching hash and a readable string form.
 */
package app.viewer4;

import app.ripple.HashMix;
import app.ripple.StringUtils;

public final class TableRegion {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    /**
     * Arguments come in left, top, right, bottom order, which differs from the order the fields
     * are declared.
     */
    public TableRegion(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableRegion)) {
            return false;
        }
        TableRegion tableRegion = (TableRegion) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.left, tableRegion.left) == 0 && Float.compare(this.top, tableRegion.top) == 0 && Float.compare(this.right, tableRegion.right) == 0 && Float.compare(this.bottom, tableRegion.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of left times 31, passes it through HashMix.mixFloat with top and
        // then with right, and adds the hash of bottom last.
        return Float.hashCode(this.bottom) + HashMix.mixFloat(this.right, HashMix.mixFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return StringUtils.builderOf2Builder("TableRegion(left=", this.left, ", top=", top, ", right=").append(this.right).append(", bottom=").append(this.bottom).append(")").toString();
    }
}
