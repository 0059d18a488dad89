/*
 * Immutable description of one cursor image entry: its pixel width and height, data size and
 * offset, and an optional hotspot position. Equality compares all six fields, and hashCode folds
 * them in the same order with a multiplier of 31. toString prints the record as Entry(...).
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class CursorInfo {
    public final int width;
    public final int height;
    public final int size;
    public final int offset;
    /**
     * Hotspot coordinates are boxed and may be null, and a null coordinate adds 0 to the hash.
     */
    public final Integer hotspotX;
    public final Integer hotspotY;

    public CursorInfo(int width, int height, int size, int offset, Integer hotspotX, Integer hotspotY) {
        this.width = width;
        this.height = height;
        this.size = size;
        this.offset = offset;
        this.hotspotX = hotspotX;
        this.hotspotY = hotspotY;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CursorInfo)) return false;
        CursorInfo other = (CursorInfo)o;
        return this.width == other.width &&
               this.height == other.height &&
               this.size == other.size &&
               this.offset == other.offset &&
               ae.l_2.c(this.hotspotX, other.hotspotX) &&
               ae.l_2.c(this.hotspotY, other.hotspotY);
    }

    public final int hashCode() {
        // Width's hash is multiplied by 31 here, and each mixInt call then takes the next int, the
        // running value and the multiplier.
        int result = Integer.hashCode(this.width) * 31;
        result = StringUtils.mixInt(this.height, result, 31);
        result = StringUtils.mixInt(this.size, result, 31);
        result = StringUtils.mixInt(this.offset, result, 31);
        Integer hx = this.hotspotX;
        // The hotspotX hash is added without another multiply, and only the hotspotY step applies
        // the final times 31.
        int temp = result + (hx == null ? 0 : ((Object)hx).hashCode());
        Integer hy = this.hotspotY;
        return temp * 31 + (hy == null ? 0 : ((Object)hy).hashCode());
    }

    public final String toString() {
        // The builder ends on the size label, and the next call writes size, the offset label,
        // offset and the hotspotX label. The labels therefore must stay in this sequence.
        StringBuilder sb = StringHelper.buildIntPair(this.width, this.height, "Entry(width=", ", height=", ", size=");
        StringHelper.appendIntStringIntVoid(sb, this.size, ", offset=", this.offset, ", hotspotX=");
        sb.append(this.hotspotX);
        sb.append(", hotspotY=");
        sb.append(this.hotspotY);
        sb.append(")");
        return sb.toString();
    }
}
