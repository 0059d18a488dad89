/*
 * Holds fourteen immutable placement values for an image: whether it floats, horizontal alignment,
 * offsets, wrap mode, four wrap distances, whether it sits behind text, the two relative-from
 * anchors, vertical alignment and relativeHeight. The offset and distance fields are nullable
 * Longs, so an unset value stays distinct from 0. The mask constructor fills defaults and then
 * delegates to the full constructor. equals, hashCode and toString give value semantics over all
 * fourteen fields.
 */
package docx;

/** Resolved DrawingML layout data for a DOCX image. */
public final class DocxImageLayout {
    public final boolean floating;
    public final String horizontalAlign;
    /**
     * Null when no offset is set; the mask constructor passes null here for bit 0x4, and for the
     * vertical offset for bit 0x8.
     */
    public final Long horizontalOffsetEmu;
    public final Long verticalOffsetEmu;
    /**
     * Only the full constructor lets a caller choose the wrap; the mask constructor sets
     * "wrapSquare", or null when bit 0x10 is set.
     */
    public final String wrap;
    public final Long distanceTopEmu;
    public final Long distanceRightEmu;
    public final Long distanceBottomEmu;
    public final Long distanceLeftEmu;
    public final boolean behindDoc;
    public final String horizontalRelativeFrom;
    public final String verticalRelativeFrom;
    public final String verticalAlignment;
    /**
     * This field is a primitive, so it is never null; the mask constructor sets it to 0 for bit
     * 0x2000.
     */
    public final long relativeHeight;

    public DocxImageLayout(boolean floating, String horizontalAlign, Long horizontalOffsetEmu,
        Long verticalOffsetEmu, String wrap, Long distanceTopEmu, Long distanceRightEmu,
        Long distanceBottomEmu, Long distanceLeftEmu, boolean behindDoc,
        String horizontalRelativeFrom, String verticalRelativeFrom, String verticalAlignment,
        long relativeHeight) {
        this.floating = floating;
        this.horizontalAlign = horizontalAlign;
        this.horizontalOffsetEmu = horizontalOffsetEmu;
        this.verticalOffsetEmu = verticalOffsetEmu;
        this.wrap = wrap;
        this.distanceTopEmu = distanceTopEmu;
        this.distanceRightEmu = distanceRightEmu;
        this.distanceBottomEmu = distanceBottomEmu;
        this.distanceLeftEmu = distanceLeftEmu;
        this.behindDoc = behindDoc;
        this.horizontalRelativeFrom = horizontalRelativeFrom;
        this.verticalRelativeFrom = verticalRelativeFrom;
        this.verticalAlignment = verticalAlignment;
        this.relativeHeight = relativeHeight;
    }

    /**
     * Arguments whose bit is set in mask get their default (false, null or 0); wrap is
     * "wrapSquare" unless bit 0x10 is set.
     */
    public DocxImageLayout(boolean floating, String horizontalAlign, Long horizontalOffsetEmu,
        Long verticalOffsetEmu, Long distanceTopEmu, Long distanceRightEmu,
        Long distanceBottomEmu, Long distanceLeftEmu, boolean behindDoc,
        String horizontalRelativeFrom, String verticalRelativeFrom, String verticalAlignment,
        long relativeHeight, int mask) {
        // Each argument has its own bit from 0x1 to 0x2000 in parameter order, with wrap taking
        // 0x10. For example, mask 0x2001 gives floating false, relativeHeight 0, wrap "wrapSquare"
        // and every other argument as passed.
        this((mask & 1) != 0 ? false : floating,
            (mask & 2) != 0 ? null : horizontalAlign,
            (mask & 4) != 0 ? null : horizontalOffsetEmu,
            (mask & 8) != 0 ? null : verticalOffsetEmu,
            (mask & 0x10) != 0 ? null : "wrapSquare",
            (mask & 0x20) != 0 ? null : distanceTopEmu,
            (mask & 0x40) != 0 ? null : distanceRightEmu,
            (mask & 0x80) != 0 ? null : distanceBottomEmu,
            (mask & 0x100) != 0 ? null : distanceLeftEmu,
            (mask & 0x200) != 0 ? false : behindDoc,
            (mask & 0x400) != 0 ? null : horizontalRelativeFrom,
            (mask & 0x800) != 0 ? null : verticalRelativeFrom,
            (mask & 0x1000) != 0 ? null : verticalAlignment,
            (mask & 0x2000) != 0 ? 0L : relativeHeight);
    }

    /**
     * Only the four distances and vertical alignment have getters; the other fields are read
     * directly as public finals.
     */
    public Long getDistanceBottomEmu() {
        return distanceBottomEmu;
    }

    public Long getDistanceLeftEmu() {
        return distanceLeftEmu;
    }

    public Long getDistanceRightEmu() {
        return distanceRightEmu;
    }

    public Long getDistanceTopEmu() {
        return distanceTopEmu;
    }

    public String getVerticalAlignment() {
        return verticalAlignment;
    }

    /**
     * Two layouts are equal when all fourteen fields match, so layouts built from the same values
     * compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxImageLayout)) {
            return false;
        }
        DocxImageLayout other = (DocxImageLayout) obj;
        return floating == other.floating &&
            ae.l_2.c(horizontalAlign, other.horizontalAlign) &&
            ae.l_2.c(horizontalOffsetEmu, other.horizontalOffsetEmu) &&
            ae.l_2.c(verticalOffsetEmu, other.verticalOffsetEmu) &&
            ae.l_2.c(wrap, other.wrap) &&
            ae.l_2.c(distanceTopEmu, other.distanceTopEmu) &&
            ae.l_2.c(distanceRightEmu, other.distanceRightEmu) &&
            ae.l_2.c(distanceBottomEmu, other.distanceBottomEmu) &&
            ae.l_2.c(distanceLeftEmu, other.distanceLeftEmu) &&
            behindDoc == other.behindDoc &&
            ae.l_2.c(horizontalRelativeFrom, other.horizontalRelativeFrom) &&
            ae.l_2.c(verticalRelativeFrom, other.verticalRelativeFrom) &&
            ae.l_2.c(verticalAlignment, other.verticalAlignment) &&
            relativeHeight == other.relativeHeight;
    }

    /**
     * Chains the same fields in the same order as equals with multiplier 31, counting null as 0,
     * so equal layouts hash equally.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(floating);
        result = 31 * result + (horizontalAlign == null ? 0 : horizontalAlign.hashCode());
        result = 31 * result + (horizontalOffsetEmu == null ? 0 : horizontalOffsetEmu.hashCode());
        result = 31 * result + (verticalOffsetEmu == null ? 0 : verticalOffsetEmu.hashCode());
        result = 31 * result + (wrap == null ? 0 : wrap.hashCode());
        result = 31 * result + (distanceTopEmu == null ? 0 : distanceTopEmu.hashCode());
        result = 31 * result + (distanceRightEmu == null ? 0 : distanceRightEmu.hashCode());
        result = 31 * result + (distanceBottomEmu == null ? 0 : distanceBottomEmu.hashCode());
        result = 31 * result + (distanceLeftEmu == null ? 0 : distanceLeftEmu.hashCode());
        result = 31 * result + Boolean.hashCode(behindDoc);
        result = 31 * result + (horizontalRelativeFrom == null ? 0 : horizontalRelativeFrom.hashCode());
        result = 31 * result + (verticalRelativeFrom == null ? 0 : verticalRelativeFrom.hashCode());
        result = 31 * result + (verticalAlignment == null ? 0 : verticalAlignment.hashCode());
        result = 31 * result + Long.hashCode(relativeHeight);
        return result;
    }

    /**
     * Prints verticalAlignment under the label verticalAlign.
     */
    @Override
    public String toString() {
        return "DocxImageLayout(" +
            "floating=" + floating +
            ", horizontalAlign=" + horizontalAlign +
            ", horizontalOffsetEmu=" + horizontalOffsetEmu +
            ", verticalOffsetEmu=" + verticalOffsetEmu +
            ", wrap=" + wrap +
            ", distanceTopEmu=" + distanceTopEmu +
            ", distanceRightEmu=" + distanceRightEmu +
            ", distanceBottomEmu=" + distanceBottomEmu +
            ", distanceLeftEmu=" + distanceLeftEmu +
            ", behindDoc=" + behindDoc +
            ", horizontalRelativeFrom=" + horizontalRelativeFrom +
            ", verticalRelativeFrom=" + verticalRelativeFrom +
            ", verticalAlign=" + verticalAlignment +
            ", relativeHeight=" + relativeHeight
            + ")";
    }
}
