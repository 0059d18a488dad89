/*
 * Value holder for a Netpbm image's dimensions, variant string and maximum sample value, compared
 * field by field.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

/** Netpbm image metadata. */
public final class NetpbmImageInfo {
    public final int width;
    public final int height;
    public final String variant;
    public final int maxValue;

    /**
     * Parameters run width, height, maxValue, variant, unlike the field and toString order, so
     * positional callers must pass maxValue third.
     */
    public NetpbmImageInfo(int width, int height, int maxValue, String variant) {
        this.width = width;
        this.height = height;
        this.variant = variant;
        this.maxValue = maxValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NetpbmImageInfo)) return false;
        NetpbmImageInfo other = (NetpbmImageInfo) obj;
        if (this.width != other.width) return false;
        if (this.height != other.height) return false;
        if (!Intrinsics.areEqual(this.variant, other.variant)) return false;
        return this.maxValue == other.maxValue;
    }

    public final int hashCode() {
        // Folds width, height, variant and maxValue with factor 31, the same order equals checks
        // them.
        int result = Integer.hashCode(this.width);
        result = result * 31 + Integer.hashCode(this.height);
        result = result * 31 + this.variant.hashCode();
        return result * 31 + Integer.hashCode(this.maxValue);
    }
    public final String toString() { return "NetpbmImageInfo(width=" + this.width + ", height=" + this.height + ", variant=" + this.variant + ", maxValue=" + this.maxValue + ")"; }
}
