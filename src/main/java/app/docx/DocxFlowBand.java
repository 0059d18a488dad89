/*
 * Value holder for a band given by x, width and bottom, plus an optional skipTo position, with
 * value equality, hashing and a readable toString.
 */
package app.docx;

import app.ripple.StringUtils;
import hashing.HashMix;

public final class DocxFlowBand {
    public final float bottom;
    public final Float skipTo;
    public final float width;
    public final float x;

    public DocxFlowBand(float x, float width, float bottom, Float skipTo) {
        this.x = x;
        this.width = width;
        this.bottom = bottom;
        this.skipTo = skipTo;
    }

    /**
     * Returns a new band that copies x, width and bottom and replaces only skipTo; every field is
     * final, so the original band stays unchanged.
     */
    public static DocxFlowBand copyWithSkipTo(DocxFlowBand band, Float skipTo) {
        return new DocxFlowBand(band.x, band.width, band.bottom, skipTo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxFlowBand)) {
            return false;
        }
        DocxFlowBand docxFlowBand = (DocxFlowBand) obj;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f; skipTo is compared
        // through ae.l_2.c.
        return Float.compare(this.x, docxFlowBand.x) == 0 && Float.compare(this.width, docxFlowBand.width) == 0 && Float.compare(this.bottom, docxFlowBand.bottom) == 0 && ae.l_2.c(this.skipTo, docxFlowBand.skipTo);
    }

    @Override
    public final int hashCode() {
        int mixFloat = HashMix.mixFloat(this.bottom, HashMix.mixFloat(this.width, Float.hashCode(this.x) * 31, 31), 31);
        Float f = this.skipTo;
        // A null skipTo adds 0 to the hash.
        return mixFloat + (f == null ? 0 : f.hashCode());
    }

    @Override
    public final String toString() {
        return StringUtils.newFloatParts("DocxFlowBand(x=", this.x, ", width=", this.width, ", bottom=").append(this.bottom).append(", skipTo=").append(this.skipTo).append(")").toString();
    }
}
