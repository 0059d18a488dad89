/*
 * Immutable set of paragraph formatting properties, where a null field means that property is not
 * set: alignment, space before and after, line spacing multiple, left and right indents, and a
 * style id. The mask constructor and copy build variants from given values or a base format.
 * isEmpty tells whether anything is set at all, and equals and hashCode cover all seven fields.
 */
package ooxml;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text3.StringUtils;

public final class ParagraphFormat {
    public final Alignment alignment;
    public final Double leftIndentPoints;
    public final Double lineSpacingMultiple;
    public final Double rightIndentPoints;
    public final Double spaceAfterPoints;
    public final Double spaceBeforePoints;
    public final String styleId;

    public ParagraphFormat(Alignment alignment, Double d, Double d2, Double d3, Double d4, Double d5, String str) {
        this.alignment = alignment;
        this.spaceBeforePoints = d;
        this.spaceAfterPoints = d2;
        this.lineSpacingMultiple = d3;
        this.leftIndentPoints = d4;
        this.rightIndentPoints = d5;
        this.styleId = str;
    }

    /**
     * Each set mask bit keeps the base value instead of the argument: bit 1 alignment, bit 2 space
     * before, bit 4 space after, bit 8 line spacing and bit 0x40 style id. Both indents always
     * come from format, since bits 16 and 32 are never tested. For example, mask 0x4E replaces
     * only the alignment with the one passed in.
     */
    public static ParagraphFormat copy(ParagraphFormat format, Alignment alignment, Double d, Double d2, Double d3, String str, int mask) {
        Alignment alignment2 = (mask & 1) != 0 ? format.alignment : alignment;
        Double spaceBefore = (mask & 2) != 0 ? format.spaceBeforePoints : d;
        Double spaceAfter = (mask & 4) != 0 ? format.spaceAfterPoints : d2;
        Double lineSpacing = (mask & 8) != 0 ? format.lineSpacingMultiple : d3;
        Double leftIndent = format.leftIndentPoints;
        Double rightIndent = format.rightIndentPoints;
        String style = (mask & 0x40) != 0 ? format.styleId : str;
        return new ParagraphFormat(alignment2, spaceBefore, spaceAfter, lineSpacing, leftIndent, rightIndent, style);
    }

    // True when no property is set and the style id is missing or blank.
    public final boolean isEmpty() {
        // All six non-string fields must be null before the style id is even looked at.
        if (this.alignment == null && this.spaceBeforePoints == null && this.spaceAfterPoints == null && this.lineSpacingMultiple == null && this.leftIndentPoints == null && this.rightIndentPoints == null) {
            String str = this.styleId;
            if (str == null || StringUtils.isBlank(str)) {
                return true;
            }
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // alignment is an enum, so reference comparison is enough; the Double and String fields
        // use null-safe equality.
        return (obj instanceof ParagraphFormat) && this.alignment == ((ParagraphFormat) obj).alignment && Intrinsics.areEqual(this.spaceBeforePoints, ((ParagraphFormat) obj).spaceBeforePoints) && Intrinsics.areEqual(this.spaceAfterPoints, ((ParagraphFormat) obj).spaceAfterPoints) && Intrinsics.areEqual(this.lineSpacingMultiple, ((ParagraphFormat) obj).lineSpacingMultiple) && Intrinsics.areEqual(this.leftIndentPoints, ((ParagraphFormat) obj).leftIndentPoints) && Intrinsics.areEqual(this.rightIndentPoints, ((ParagraphFormat) obj).rightIndentPoints) && Intrinsics.areEqual(this.styleId, ((ParagraphFormat) obj).styleId);
    }

    public final int hashCode() {
        Alignment alignment = this.alignment;
        // A 31-multiplier chain over the seven fields in constructor order, with null contributing
        // 0, which keeps it consistent with equals.
        int iHashCode = (alignment == null ? 0 : alignment.hashCode()) * 31;
        Double d = this.spaceBeforePoints;
        int iHashCode2 = (iHashCode + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.spaceAfterPoints;
        int iHashCode3 = (iHashCode2 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.lineSpacingMultiple;
        int iHashCode4 = (iHashCode3 + (d3 == null ? 0 : d3.hashCode())) * 31;
        Double d4 = this.leftIndentPoints;
        int iHashCode5 = (iHashCode4 + (d4 == null ? 0 : d4.hashCode())) * 31;
        Double d5 = this.rightIndentPoints;
        int iHashCode6 = (iHashCode5 + (d5 == null ? 0 : d5.hashCode())) * 31;
        String str = this.styleId;
        return iHashCode6 + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphFormat(alignment=");
        sb.append(this.alignment);
        sb.append(", spaceBeforePoints=");
        sb.append(this.spaceBeforePoints);
        sb.append(", spaceAfterPoints=");
        sb.append(this.spaceAfterPoints);
        sb.append(", lineSpacingMultiple=");
        sb.append(this.lineSpacingMultiple);
        sb.append(", leftIndentPoints=");
        sb.append(this.leftIndentPoints);
        sb.append(", rightIndentPoints=");
        sb.append(this.rightIndentPoints);
        sb.append(", styleId=");
        return HashUtil.concatenate2(sb, this.styleId, ")");
    }

    /**
     * Defaults constructor: bits 1, 2, 4, 8, 16, 32 and 64 of i each replace the matching
     * argument, in parameter order, with null. For example, i = 126 keeps only alignment, and i =
     * 127 gives a format for which isEmpty is true.
     */
    public ParagraphFormat(Alignment alignment, Double d, Double d2, Double d3, Double d4, Double d5, String str, int i) {
        this((i & 1) != 0 ? null : alignment, (i & 2) != 0 ? null : d, (i & 4) != 0 ? null : d2, (i & 8) != 0 ? null : d3, (i & 16) != 0 ? null : d4, (i & 32) != 0 ? null : d5, (i & 64) != 0 ? null : str);
    }
}
