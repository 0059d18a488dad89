/*
 * Immutable bundle of table formatting values: text and style strings, a width in twips or as a
 * percent, indent, positioning, spacing, cell margins, borders, look and two layout flags. Besides
 * the full constructor, a flag-masked constructor and withCopy build instances, choosing per field
 * between a supplied value and a default or existing one. calculateWidthTwips resolves a usable
 * width, preferring a positive widthTwips and otherwise summing the column grid. equals and
 * hashCode cover all fifteen fields.
 */
package docx.model;

import java.util.List;

import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class DocxTableProperties {
    public final String caption;
    public final String description;
    public final String shadingFill;
    public final Integer widthTwips;
    public final Double widthPercent;
    public final Integer indentTwips;
    /**
     * Besides being stored, position gates calculateWidthTwips: without it, no grid-based width is
     * derived.
     */
    public final ImageLayout position;
    public final Integer cellSpacingTwips;
    public final CellMargins cellMargins;
    public final String alignment;
    public final boolean fixedLayout;
    public final boolean rightToLeft;
    public final TableBorders borders;
    public final String styleId;
    public final TableLook look;

    /**
     * Only cellMargins, borders and look are required; every other reference field may be null.
     */
    public DocxTableProperties(String caption, String description, String shadingFill, Integer widthTwips, Double widthPercent, Integer indentTwips, ImageLayout position, Integer cellSpacingTwips, CellMargins cellMargins, String alignment, boolean fixedLayout, boolean rightToLeft, TableBorders borders, String styleId, TableLook look) {
        Intrinsics.checkNotNullParameter(cellMargins, "cellMargins");
        Intrinsics.checkNotNullParameter(borders, "borders");
        Intrinsics.checkNotNullParameter(look, "look");
        this.caption = caption;
        this.description = description;
        this.shadingFill = shadingFill;
        this.widthTwips = widthTwips;
        this.widthPercent = widthPercent;
        this.indentTwips = indentTwips;
        this.position = position;
        this.cellSpacingTwips = cellSpacingTwips;
        this.cellMargins = cellMargins;
        this.alignment = alignment;
        this.fixedLayout = fixedLayout;
        this.rightToLeft = rightToLeft;
        this.borders = borders;
        this.styleId = styleId;
        this.look = look;
    }

    /**
     * Each flag bit replaces an argument with a default. Bit 8 drops widthTwips, 0x10 drops
     * widthPercent, 0x20 drops indentTwips, 0x100 swaps cellMargins for an all-null CellMargins,
     * and fixedLayout is true unless 0x400 is set. Caption, description, fill, position, spacing,
     * alignment and styleId start null, rightToLeft is false, and borders and look get fresh
     * default objects. For example, flags 0x108 with width 5000 gives widthTwips null, all-null
     * margins and fixedLayout true.
     */
    public DocxTableProperties(Integer widthTwips, Double widthPercent, Integer indentTwips, CellMargins cellMargins, int flags) {
        this(null, null, null, (flags & 8) != 0 ? null : widthTwips, (flags & 0x10) != 0 ? null : widthPercent, (flags & 0x20) != 0 ? null : indentTwips, null, null, (flags & 0x100) != 0 ? new CellMargins(null, null, null, null) : cellMargins, null, (flags & 0x400) == 0, false, new TableBorders(), null, new TableLook());
    }

    /**
     * Copies every field from the source, except widthTwips and cellMargins, which come from the
     * arguments. If bit 8 or 0x100 is set, the source value is kept for that field instead; no
     * other bit has any effect here.
     */
    public static DocxTableProperties withCopy(DocxTableProperties docxTableProperties, Integer widthTwips, CellMargins cellMargins, int flags) {
        String caption = docxTableProperties.caption;
        String description = docxTableProperties.description;
        String shadingFill = docxTableProperties.shadingFill;
        Integer widthTwips2 = ((flags & 8) != 0) ? docxTableProperties.widthTwips : widthTwips;
        Double widthPercent = docxTableProperties.widthPercent;
        Integer indentTwips = docxTableProperties.indentTwips;
        ImageLayout position = docxTableProperties.position;
        Integer cellSpacingTwips = docxTableProperties.cellSpacingTwips;
        CellMargins cellMargins2 = ((flags & 0x100) != 0) ? docxTableProperties.cellMargins : cellMargins;
        String alignment = docxTableProperties.alignment;
        boolean fixedLayout = docxTableProperties.fixedLayout;
        boolean rightToLeft = docxTableProperties.rightToLeft;
        TableBorders borders = docxTableProperties.borders;
        String styleId = docxTableProperties.styleId;
        TableLook look = docxTableProperties.look;
        // The chosen cellMargins must be non-null, so passing null cellMargins without bit 0x100
        // fails at this check.
        Intrinsics.checkNotNullParameter(cellMargins2, "cellMargins");
        Intrinsics.checkNotNullParameter(borders, "borders");
        Intrinsics.checkNotNullParameter(look, "look");
        return new DocxTableProperties(caption, description, shadingFill, widthTwips2, widthPercent, indentTwips, position, cellSpacingTwips, cellMargins2, alignment, fixedLayout, rightToLeft, borders, styleId, look);
    }

    /**
     * grid holds column widths as Numbers. Example: with widthTwips 0, position set and no
     * widthPercent, grid [3000, 4000] returns 7000, while [10000, 10000, 10000] sums to 30000 and
     * is capped to 24000.
     */
    public final Integer calculateWidthTwips(List grid) {
        Intrinsics.checkNotNullParameter(grid, "grid");
        Number number = this.widthTwips;
        // A positive widthTwips wins outright; zero or a negative value falls through as if unset.
        if (number != null) {
            if (number.intValue() <= 0) {
                number = null;
            }
            if (number != null) {
                return Integer.valueOf(number.intValue());
            }
        }
        // A grid-derived width needs position set, no percent width, and 1 to 256 columns;
        // otherwise the result is null.
        if (this.position == null || this.widthPercent != null || grid.isEmpty() || grid.size() > 256) {
            return null;
        }
        // The sum is kept in a long. With at most 256 columns, each below 65521, the total stays
        // under 16,773,121, so the int cast after the cap cannot overflow.
        long j = 0;
        for (Number number2 : (Iterable<? extends Number>) grid) {
            int intValue = number2.intValue();
            // A single column outside 1..65520 makes the whole result null rather than being
            // skipped.
            if (!(1 <= intValue && intValue < 65521)) {
                return null;
            }
            j += (long) intValue;
        }
        // The total is clamped to at most 24000.
        if (j > 24000) {
            j = 24000;
        }
        return Integer.valueOf((int) j);
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (!(other instanceof DocxTableProperties)) {
                return false;
            }
            DocxTableProperties other1 = (DocxTableProperties) other;
            if (!Intrinsics.areEqual(this.caption, other1.caption)
                    || !Intrinsics.areEqual(this.description, other1.description)
                    || !Intrinsics.areEqual(this.shadingFill, other1.shadingFill)
                    || !Intrinsics.areEqual(this.widthTwips, other1.widthTwips)
                    || !Intrinsics.areEqual(this.widthPercent, other1.widthPercent)
                    || !Intrinsics.areEqual(this.indentTwips, other1.indentTwips)
                    || !Intrinsics.areEqual(this.position, other1.position)
                    || !Intrinsics.areEqual(this.cellSpacingTwips, other1.cellSpacingTwips)
                    || !Intrinsics.areEqual(this.cellMargins, other1.cellMargins)
                    || !Intrinsics.areEqual(this.alignment, other1.alignment)
                    || this.fixedLayout != other1.fixedLayout
                    || this.rightToLeft != other1.rightToLeft
                    || !Intrinsics.areEqual(this.borders, other1.borders)
                    || !Intrinsics.areEqual(this.styleId, other1.styleId)
                    || !Intrinsics.areEqual(this.look, other1.look)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Nullable fields contribute 0, while the required cellMargins, borders and look are
        // hashed directly. The chain multiplies by 31 between fields, in declaration order.
        int hash;
        int hash2;
        int hash3;
        int hash4;
        int hash5;
        int hash6;
        int hash7;
        int hash8;
        int hash9;
        int hash10;
        if (this.caption == null) {
            hash = 0;
        } else {
            hash = this.caption.hashCode();
        }
        int hash14 = hash * 31;
        if (this.description == null) {
            hash2 = 0;
        } else {
            hash2 = this.description.hashCode();
        }
        int hash15 = (hash14 + hash2) * 31;
        if (this.shadingFill == null) {
            hash3 = 0;
        } else {
            hash3 = this.shadingFill.hashCode();
        }
        int hash16 = (hash15 + hash3) * 31;
        if (this.widthTwips == null) {
            hash4 = 0;
        } else {
            hash4 = this.widthTwips.hashCode();
        }
        int hash17 = (hash16 + hash4) * 31;
        if (this.widthPercent == null) {
            hash5 = 0;
        } else {
            hash5 = this.widthPercent.hashCode();
        }
        int hash18 = (hash17 + hash5) * 31;
        if (this.indentTwips == null) {
            hash6 = 0;
        } else {
            hash6 = this.indentTwips.hashCode();
        }
        int hash19 = (hash18 + hash6) * 31;
        if (this.position == null) {
            hash7 = 0;
        } else {
            hash7 = this.position.hashCode();
        }
        int hash20 = (hash19 + hash7) * 31;
        if (this.cellSpacingTwips == null) {
            hash8 = 0;
        } else {
            hash8 = this.cellSpacingTwips.hashCode();
        }
        int hash21 = (hash20 + hash8) * 31;
        int hash22 = (this.cellMargins.hashCode() + hash21) * 31;
        if (this.alignment == null) {
            hash9 = 0;
        } else {
            hash9 = this.alignment.hashCode();
        }
        int hash23 = (hash22 + hash9) * 31;
        // The two booleans are folded through HashCombiner.hashCombineBoolean with multiplier 31,
        // fixedLayout before rightToLeft.
        int hash24 = HashCombiner.hashCombineBoolean(HashCombiner.hashCombineBoolean(hash23, 31, this.fixedLayout), 31, this.rightToLeft);
        int hash25 = (this.borders.hashCode() + hash24) * 31;
        if (this.styleId == null) {
            hash10 = 0;
        } else {
            hash10 = this.styleId.hashCode();
        }
        return ((hash25 + hash10) * 31) + this.look.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DocxTableProperties(caption=");
        sb.append(this.caption);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", shadingFill=");
        sb.append(this.shadingFill);
        sb.append(", widthTwips=");
        sb.append(this.widthTwips);
        sb.append(", widthPercent=");
        sb.append(this.widthPercent);
        sb.append(", indentTwips=");
        sb.append(this.indentTwips);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", cellSpacingTwips=");
        sb.append(this.cellSpacingTwips);
        sb.append(", cellMargins=");
        sb.append(this.cellMargins);
        sb.append(", alignment=");
        sb.append(this.alignment);
        sb.append(", fixedLayout=");
        sb.append(this.fixedLayout);
        sb.append(", rightToLeft=");
        sb.append(this.rightToLeft);
        sb.append(", borders=");
        sb.append(this.borders);
        sb.append(", styleId=");
        sb.append(this.styleId);
        sb.append(", look=");
        sb.append(this.look);
        sb.append(')');
        return sb.toString();
    }
}
