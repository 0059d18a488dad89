/*
 * Immutable set of table properties: caption and description text, shading, width as twips or
 * percent, indent, an optional position layout, cell spacing and margins, alignment, fixed-layout
 * and right-to-left flags, borders, style id and look. A short constructor fills most fields from
 * a defaults bitmask, while computeGridWidth derives a usable width from the explicit value or
 * from a list of column widths. equals, hashCode and toString each cover all fifteen fields.
 */
package docx;

import app.layout.LayoutMath;
import app.util.Intrinsics;
import hashing.HashMix;
import java.util.Iterator;
import java.util.List;
import strings.Strings;
import text.StringConcat;

public final class TableProperties {
    public final String caption;
    public final String description;
    public final String shadingFill;
    /**
     * computeGridWidth returns this directly only when it is above zero.
     */
    public final Integer widthTwips;
    /**
     * When non-null, computeGridWidth will not derive a width from the grid and returns null
     * unless widthTwips is positive.
     */
    public final Double widthPercent;
    public final Integer indentTwips;
    /**
     * A null position also makes computeGridWidth skip the grid sum and return null.
     */
    public final DocxImageLayout position;
    public final Integer cellSpacingTwips;
    public final TableCellMargins cellMargins;
    public final String alignment;
    public final boolean fixedLayout;
    public final boolean rightToLeft;
    public final TableBorders borders;
    public final String styleId;
    public final TableLook look;

    /**
     * Bits in defaults replace arguments: 8 drops widthTwips, 16 widthPercent and 32 indentTwips,
     * 256 swaps cellMargins for an all-null TableCellMargins, and 1024 turns fixedLayout off,
     * which is otherwise on. Every other field starts null or false, with fresh borders and look.
     * Example: defaults 1032 (8 plus 1024) keeps widthPercent, indentTwips and cellMargins but
     * yields a null widthTwips and fixedLayout false. Without bit 256 a null cellMargins fails the
     * null check in the main constructor.
     */
    public TableProperties(Integer widthTwips, Double widthPercent, Integer indentTwips, TableCellMargins cellMargins, int defaults) {
        this(null, null, null, (defaults & 8) != 0 ? null : widthTwips, (defaults & 16) != 0 ? null : widthPercent, (defaults & 32) != 0 ? null : indentTwips, null, null, (defaults & 256) != 0 ? new TableCellMargins(null, null, null, null) : cellMargins, null, (defaults & 1024) == 0, false, new TableBorders(), null, new TableLook());
    }

    public TableProperties(String caption, String description, String shadingFill, Integer widthTwips, Double widthPercent, Integer indentTwips, DocxImageLayout position, Integer cellSpacingTwips, TableCellMargins cellMargins, String alignment, boolean fixedLayout, boolean rightToLeft, TableBorders borders, String styleId, TableLook look) {
        // Only cellMargins, borders and look must be non-null; every other reference field may be
        // null.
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

    // Uses the explicit width if positive, otherwise sums the grid columns, capped at 24000 twips.
    public final Integer computeGridWidth(List grid) {
        Intrinsics.checkNotNullParameter(grid, "grid");
        Integer width = this.widthTwips;
        if (width != null) {
            boolean positive = true;
            // Zero or negative widths count as absent and fall through to the grid rules.
            if (width.intValue() <= 0) {
                positive = false;
            }
            if (positive) {
                return Integer.valueOf(width.intValue());
            }
        }
        // The grid sum is tried only for a table with a position, no percentage width and between
        // 1 and 256 columns; otherwise the result is null.
        if (this.position == null || this.widthPercent != null || grid.isEmpty() || grid.size() > 256) {
            return null;
        }
        long total = 0;
        Iterator it = grid.iterator();
        while (it.hasNext()) {
            int column = ((Number) it.next()).intValue();
            // Each column must lie in 1..65520; a single zero, negative or larger entry makes the
            // whole result null rather than dropping that column.
            if (1 > column || column >= 65521) {
                return null;
            }
            // Example: columns 3000 and 4500 give 7500; ten columns of 3000 give 30000, which the
            // cap below turns into 24000.
            total += column;
        }
        return Integer.valueOf((int) (total > ((long) 24000) ? 24000L : total));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableProperties)) {
            return false;
        }
        TableProperties tableProperties = (TableProperties) other;
        if (!Intrinsics.areEqual(this.caption, tableProperties.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, tableProperties.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shadingFill, tableProperties.shadingFill)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widthTwips, tableProperties.widthTwips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widthPercent, tableProperties.widthPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indentTwips, tableProperties.indentTwips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, tableProperties.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cellSpacingTwips, tableProperties.cellSpacingTwips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cellMargins, tableProperties.cellMargins)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alignment, tableProperties.alignment)) {
            return false;
        }
        if (this.fixedLayout != tableProperties.fixedLayout) {
            return false;
        }
        if (this.rightToLeft != tableProperties.rightToLeft) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borders, tableProperties.borders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.styleId, tableProperties.styleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.look, tableProperties.look)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String caption = this.caption;
        int withCaption = (caption == null ? 0 : caption.hashCode()) * 31;
        String description = this.description;
        int withDescription = (withCaption + (description == null ? 0 : description.hashCode())) * 31;
        String shadingFill = this.shadingFill;
        int withShading = (withDescription + (shadingFill == null ? 0 : shadingFill.hashCode())) * 31;
        Integer widthTwips = this.widthTwips;
        int withWidth = (withShading + (widthTwips == null ? 0 : widthTwips.hashCode())) * 31;
        Double widthPercent = this.widthPercent;
        int withPercent = (withWidth + (widthPercent == null ? 0 : widthPercent.hashCode())) * 31;
        Integer indentTwips = this.indentTwips;
        int withIndent = (withPercent + (indentTwips == null ? 0 : indentTwips.hashCode())) * 31;
        DocxImageLayout position = this.position;
        int withPosition = (withIndent + (position == null ? 0 : position.hashCode())) * 31;
        Integer cellSpacingTwips = this.cellSpacingTwips;
        int withMargins = (((withPosition + (cellSpacingTwips == null ? 0 : cellSpacingTwips.hashCode())) * 31) + this.cellMargins.hashCode()) * 31;
        String alignment = this.alignment;
        String styleId = this.styleId;
        // Each field's hash is added in declaration order and the running sum multiplied by 31,
        // null fields adding 0 and the two flags folded in through HashMix, so objects that equals
        // accepts hash alike.
        return this.look.hashCode() + ((((this.borders.hashCode() + HashMix.addBooleanHash(HashMix.addBooleanHash((withMargins + (alignment == null ? 0 : alignment.hashCode())) * 31, 31, this.fixedLayout), 31, this.rightToLeft)) * 31) + (styleId != null ? styleId.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringConcat.startBuilder("DocxTableProperties(caption=", this.caption, ", description=", this.description, ", shadingFill=");
        Strings.appendFields(sb, this.shadingFill, ", widthTwips=", this.widthTwips, ", widthPercent=");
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
        LayoutMath.appendBoolPairs(sb, this.fixedLayout, ", rightToLeft=", this.rightToLeft, ", borders=");
        sb.append(this.borders);
        sb.append(", styleId=");
        sb.append(this.styleId);
        sb.append(", look=");
        sb.append(this.look);
        sb.append(")");
        return sb.toString();
    }
}
