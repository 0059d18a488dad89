/*
 * Immutable set of four optional strings for origin and size plus an objectUnits flag, with value
 * equality over all five fields.
 */
package app.document3;

import kotlin.jvm.internal.Intrinsics;

public final class Pattern2 {
    public final String height;
    public final boolean objectUnits;
    public final String originX;
    public final String originY;
    public final String width;

    public Pattern2(String originX, String originY, String width, String height, boolean objectUnits) {
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
        this.objectUnits = objectUnits;
    }

    @Override
    public String toString() {
        // The text form labels originX and originY as x and y, so it does not echo the field names
        // exactly.
        return "Pattern(x=" + this.originX + ", y=" + this.originY + ", width=" + this.width + ", height=" + this.height + ", objectUnits=" + this.objectUnits + ")";
    }

    @Override
    public int hashCode() {
        String x = this.originX;
        // Each of the four strings is nullable and hashes as 0 when null, chained with multiplier
        // 31 before the objectUnits flag is added last.
        int hash = (x == null ? 0 : x.hashCode()) * 31;
        String y = this.originY;
        int hash2 = (hash + (y == null ? 0 : y.hashCode())) * 31;
        String width = this.width;
        int hash3 = (hash2 + (width == null ? 0 : width.hashCode())) * 31;
        String height = this.height;
        return ((hash3 + (height != null ? height.hashCode() : 0)) * 31) + Boolean.hashCode(this.objectUnits);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pattern2)) {
            return false;
        }
        Pattern2 pattern2 = (Pattern2) obj;
        // Every field must match; two patterns whose strings are all null are equal when their
        // objectUnits flags agree.
        return Intrinsics.areEqual(this.originX, pattern2.originX) && Intrinsics.areEqual(this.originY, pattern2.originY) && Intrinsics.areEqual(this.width, pattern2.width) && Intrinsics.areEqual(this.height, pattern2.height) && this.objectUnits == pattern2.objectUnits;
    }
}
