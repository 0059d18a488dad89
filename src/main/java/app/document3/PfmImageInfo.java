/*
 * Value record for a PFM image's properties: width, height, whether it is color, whether its data
 * is little-endian, and a float scale. equals, hashCode and toString cover the five fields in
 * declaration order, which is also the constructor's parameter order.
 */
package app.document3;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import database.ValueHelpers;
import lf.HashMix;

public final class PfmImageInfo {
    public final int width;
    public final int height;
    public final boolean color;
    public final boolean littleEndian;
    public final float scale;

    public PfmImageInfo(int width, int height, boolean color, boolean littleEndian, float scale) {
        this.width = width;
        this.height = height;
        this.color = color;
        this.littleEndian = littleEndian;
        this.scale = scale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PfmImageInfo)) {
            return false;
        }
        PfmImageInfo pfmImageInfo = (PfmImageInfo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==, so
        // equals stays consistent with Float.hashCode.
        return this.width == pfmImageInfo.width && this.height == pfmImageInfo.height && this.color == pfmImageInfo.color && this.littleEndian == pfmImageInfo.littleEndian && Float.compare(this.scale, pfmImageInfo.scale) == 0;
    }

    public final int hashCode() {
        // width seeds the chain scaled by 31. height, color and littleEndian are then folded in by
        // helpers that receive the factor 31, and scale's hash is added last without scaling.
        return Float.hashCode(this.scale) + HashMix.mixBoolean(HashMix.mixBoolean(StringUtils.hashIntScaled(this.height, Integer.hashCode(this.width) * 31, 31), 31, this.color), 31, this.littleEndian);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PfmImageInfo(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", color=");
        LayoutMath.appendBoolPairs(sb, this.color, ", littleEndian=", this.littleEndian, ", scale=");
        return ValueHelpers.appendFloatAndString(sb, this.scale, ")");
    }
}
