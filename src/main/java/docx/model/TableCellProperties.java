/*
 * Immutable formatting record for one table cell: optional shading, width in twips or percent,
 * alignment, text direction and merge marker, plus a grid span count, two flags, margins and
 * borders. A short constructor fills defaults for everything except shading and span. copy$default
 * builds a variant with new shading, widths or borders. equals, hashCode and toString cover all
 * eleven fields.
 */
package docx.model;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import le.k_2;
import shared.reader.HashCombiner;

public final class TableCellProperties {
    public final CellMargins margins;
    public final String shadingFill;
    public final Integer widthTwips;
    public final Double widthPercent;
    public final String verticalAlign;
    public final String textDirection;
    public final int gridSpan;
    public final String verticalMerge;
    public final boolean noWrap;
    public final boolean fitText;
    public final DocxTableCellBorders borders;

    /**
     * Short form. Bit 1 of mask replaces shadingFill with null, and bit 32 forces gridSpan to 1.
     * Every other optional field is null, both flags are false, and new margins and borders
     * objects are built with null sides. For example, ("FF0000", 3, 32) gives shading "FF0000" and
     * span 1, while ("FF0000", 3, 1) gives null shading and span 3.
     */
    public TableCellProperties(String shadingFill, int gridSpan, int mask) {
        this((mask & 1) != 0 ? null : shadingFill, null, null, null, null, (mask & 32) != 0 ? 1 : gridSpan, null, false, false, new CellMargins(null, null, null, null), new DocxTableCellBorders(null, null, null, null, 63));
    }

    /**
     * Values are stored as given. gridSpan has no range check, so 0 or a negative value is kept as
     * it is.
     */
    public TableCellProperties(String shadingFill, Integer widthTwips, Double widthPercent, String verticalAlign, String textDirection, int gridSpan, String verticalMerge, boolean noWrap, boolean fitText, CellMargins margins, DocxTableCellBorders borders) {
        k_2.g(margins, "margins");
        k_2.g(borders, "borders");
        this.shadingFill = shadingFill;
        this.widthTwips = widthTwips;
        this.widthPercent = widthPercent;
        this.verticalAlign = verticalAlign;
        this.textDirection = textDirection;
        this.gridSpan = gridSpan;
        this.verticalMerge = verticalMerge;
        this.noWrap = noWrap;
        this.fitText = fitText;
        this.margins = margins;
        this.borders = borders;
    }

    /**
     * Mask bits 1, 2 and 4 keep the old shadingFill, widthTwips and widthPercent, and bit 1024
     * keeps the old borders. For example, mask 1025 with width 720 and percent 50.0 keeps the
     * shading and borders and sets both widths.
     */
    public static TableCellProperties copy$default(TableCellProperties tableCellProperties, String shadingFill, Integer widthTwips, Double widthPercent, DocxTableCellBorders docxTableCellBorders, int mask) {
        String newShadingFill;
        Integer newWidthTwips;
        if ((mask & 1) != 0) {
            newShadingFill = tableCellProperties.shadingFill;
        } else {
            newShadingFill = shadingFill;
        }
        if ((mask & 2) != 0) {
            newWidthTwips = tableCellProperties.widthTwips;
        } else {
            newWidthTwips = widthTwips;
        }
        if ((mask & 4) != 0) {
            widthPercent = tableCellProperties.widthPercent;
        }
        // verticalAlign through margins have no parameter here, so they always come from the
        // original.
        String verticalAlign = tableCellProperties.verticalAlign;
        String textDirection = tableCellProperties.textDirection;
        int gridSpan = tableCellProperties.gridSpan;
        String verticalMerge = tableCellProperties.verticalMerge;
        boolean noWrap = tableCellProperties.noWrap;
        boolean fitText = tableCellProperties.fitText;
        CellMargins margins = tableCellProperties.margins;
        if ((mask & 1024) != 0) {
            docxTableCellBorders = tableCellProperties.borders;
        }
        k_2.g(margins, "margins");
        k_2.g(docxTableCellBorders, "borders");
        return new TableCellProperties(newShadingFill, newWidthTwips, widthPercent, verticalAlign, textDirection, gridSpan, verticalMerge, noWrap, fitText, margins, docxTableCellBorders);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableCellProperties)) {
            return false;
        }
        TableCellProperties that = (TableCellProperties) obj;
        if (!k_2.c(this.shadingFill, that.shadingFill) || !k_2.c(this.widthTwips, that.widthTwips) || !k_2.c(this.widthPercent, that.widthPercent) || !k_2.c(this.verticalAlign, that.verticalAlign) || !k_2.c(this.textDirection, that.textDirection) || this.gridSpan != that.gridSpan || !k_2.c(this.verticalMerge, that.verticalMerge) || this.noWrap != that.noWrap || this.fitText != that.fitText || !k_2.c(this.margins, that.margins) || !k_2.c(this.borders, that.borders)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String shadingFill = this.shadingFill;
        // Nullable fields add 0 when null. gridSpan, noWrap and fitText go through mixing helpers
        // with multiplier 31. The result ends as (margins + running value) * 31 + borders, so
        // margins and borders must be non-null.
        int result = (shadingFill == null ? 0 : shadingFill.hashCode()) * 31;
        Integer widthTwips = this.widthTwips;
        result = (result + (widthTwips == null ? 0 : widthTwips.hashCode())) * 31;
        Double widthPercent = this.widthPercent;
        result = (result + (widthPercent == null ? 0 : widthPercent.hashCode())) * 31;
        String verticalAlign = this.verticalAlign;
        result = (result + (verticalAlign == null ? 0 : verticalAlign.hashCode())) * 31;
        String textDirection = this.textDirection;
        int withGridSpan = HashUtil.mixInt(this.gridSpan, (result + (textDirection == null ? 0 : textDirection.hashCode())) * 31, 31);
        String verticalMerge = this.verticalMerge;
        int mergeHash = 0;
        if (verticalMerge != null) {
            mergeHash = verticalMerge.hashCode();
        }
        return this.borders.hashCode() + ((this.margins.hashCode() + HashCombiner.mixBoolean(HashCombiner.mixBoolean((withGridSpan + mergeHash) * 31, 31, this.noWrap), 31, this.fitText)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DocxTableCellProperties(shadingFill=");
        sb.append(this.shadingFill);
        sb.append(", widthTwips=");
        sb.append(this.widthTwips);
        sb.append(", widthPercent=");
        sb.append(this.widthPercent);
        sb.append(", verticalAlign=");
        sb.append(this.verticalAlign);
        sb.append(", textDirection=");
        // These two helper calls receive textDirection, gridSpan, verticalMerge and noWrap
        // together with the labels between them. That is why fitText is the next value appended
        // directly.
        ConcurrentHelpers.appendAll(this.gridSpan, this.textDirection, ", gridSpan=", ", verticalMerge=", sb);
        Helpers.appendMixed(sb, this.verticalMerge, ", noWrap=", this.noWrap, ", fitText=");
        sb.append(this.fitText);
        sb.append(", margins=");
        sb.append(this.margins);
        sb.append(", borders=");
        sb.append(this.borders);
        sb.append(")");
        return sb.toString();
    }
}
