/*
 * Holds an HdrImageInfo, an int dataOffset and the yPositive and xPositive flags as an immutable
 * value. Its equals, hashCode and toString all cover the four fields.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import hashing.HashMix;

public final class HdrHeader {
    public final int dataOffset;
    public final HdrImageInfo info;
    public final boolean xPositive;
    public final boolean yPositive;
    public HdrHeader(HdrImageInfo info, int dataOffset, boolean yPositive, boolean xPositive) { this.info = info; this.dataOffset = dataOffset; this.yPositive = yPositive; this.xPositive = xPositive; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HdrHeader)) {
            return false;
        }
        HdrHeader p = (HdrHeader) other;
        return ae.l_2.c(this.info, p.info)
                && this.dataOffset == p.dataOffset
                && this.yPositive == p.yPositive
                && this.xPositive == p.xPositive;
    }

    @Override
    public final int hashCode() {
        // Starts from info.hashCode() * 31, mixes in dataOffset through StringUtils.mix, then
        // mixes in yPositive through HashMix.mixBoolean, each with 31, and adds xPositive's
        // Boolean.hashCode last.
        return Boolean.hashCode(this.xPositive) + HashMix.mixBoolean(StringUtils.mix(this.dataOffset, this.info.hashCode() * 31, 31), 31, this.yPositive);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HdrHeader(info=");
        sb.append(this.info);
        sb.append(", dataOffset=");
        sb.append(this.dataOffset);
        sb.append(", yPositive=");
        // The tail of the text is built by StringHelper.appendBooleanPair, which is passed
        // yPositive, the ", xPositive=" label, xPositive and the closing ")".
        return StringHelper.appendBooleanPair(sb, this.yPositive, ", xPositive=", this.xPositive, ")");
    }
}
