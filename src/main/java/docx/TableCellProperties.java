/*
 * Immutable set of table-cell formatting values, with a short constructor and a static copy helper
 * that both use bit masks to choose which arguments count. The full constructor requires non-null
 * margins and borders, while the other reference fields may be null. equals, hashCode and toString
 * cover all eleven fields.
 */
package docx;

import app.util.Intrinsics;

public final class TableCellProperties {
    public final String shadingFill;
    public final Integer widthTwips;
    /**
     * Percentage width is kept separately from widthTwips; nothing here stops both from being set,
     * or both from being null.
     */
    public final Double widthPercent;
    public final String verticalAlign;
    public final String textDirection;
    /**
     * Number of grid columns the cell spans; the short constructor defaults it to 1.
     */
    public final int gridSpan;
    public final String verticalMerge;
    /**
     * noWrap and fitText are always false when built through the short constructor.
     */
    public final boolean noWrap;
    public final boolean fitText;
    /**
     * Margins are required; the short constructor passes a fresh object with all four sides null.
     */
    public final TableCellMargins margins;
    public final TableCellBorders borders;

    /**
     * Short constructor: mask bit 1 replaces shadingFill with null and bit 32 replaces gridSpan
     * with 1, and every other field is left empty. For example, mask 33 gives a null fill and a
     * span of 1 whatever was passed, while mask 0 keeps both arguments.
     */
    public TableCellProperties(String shadingFill, int gridSpan, int mask) {
        this((mask & 1) != 0 ? null : shadingFill, null, null, null, null, (mask & 32) != 0 ? 1 : gridSpan, null, false, false, new TableCellMargins(null, null, null, null), new TableCellBorders(null, null, null, null, 63));
    }

    public TableCellProperties(String shadingFill, Integer widthTwips, Double widthPercent, String verticalAlign, String textDirection, int gridSpan, String verticalMerge, boolean noWrap, boolean fitText, TableCellMargins margins, TableCellBorders borders) {
        // Margins and borders must be non-null; copy checks them again before calling here.
        Intrinsics.checkNotNullParameter(margins, "margins");
        Intrinsics.checkNotNullParameter(borders, "borders");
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
     * Copies a cell while optionally replacing shadingFill, widthTwips, widthPercent and borders.
     * A set bit keeps the old value (1 for fill, 2 for twips, 4 for percent, 1024 for borders),
     * and a clear bit takes the passed value, even null. For example, mask 1030 (1024+4+2) changes
     * only shadingFill.
     */
    public static TableCellProperties copy(TableCellProperties tableCellProperties, String shadingFill, Integer widthTwips, Double widthPercent, TableCellBorders borders, int mask) {
        if ((mask & 1) != 0) {
            shadingFill = tableCellProperties.shadingFill;
        }
        String shadingFill2 = shadingFill;
        if ((mask & 2) != 0) {
            widthTwips = tableCellProperties.widthTwips;
        }
        Integer widthTwips2 = widthTwips;
        if ((mask & 4) != 0) {
            widthPercent = tableCellProperties.widthPercent;
        }
        Double widthPercent2 = widthPercent;
        // Alignment, direction, span, merge, wrap, fit and margins always carry over and cannot be
        // replaced through copy.
        String verticalAlign = tableCellProperties.verticalAlign;
        String textDirection = tableCellProperties.textDirection;
        int gridSpan = tableCellProperties.gridSpan;
        String verticalMerge = tableCellProperties.verticalMerge;
        boolean noWrap = tableCellProperties.noWrap;
        boolean fitText = tableCellProperties.fitText;
        TableCellMargins tableCellMargins = tableCellProperties.margins;
        TableCellBorders tableCellBorders2 = (mask & 1024) != 0 ? tableCellProperties.borders : borders;
        Intrinsics.checkNotNullParameter(tableCellMargins, "margins");
        Intrinsics.checkNotNullParameter(tableCellBorders2, "borders");
        return new TableCellProperties(shadingFill2, widthTwips2, widthPercent2, verticalAlign, textDirection, gridSpan, verticalMerge, noWrap, fitText, tableCellMargins, tableCellBorders2);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TableCellProperties)) return false;
        TableCellProperties tableCellProperties = (TableCellProperties) o;
        // Equality compares all eleven fields, with margins and borders compared through their own
        // equals.
        if (!Intrinsics.areEqual(this.shadingFill, tableCellProperties.shadingFill)) return false;
        if (!Intrinsics.areEqual(this.widthTwips, tableCellProperties.widthTwips)) return false;
        if (!Intrinsics.areEqual(this.widthPercent, tableCellProperties.widthPercent)) return false;
        if (!Intrinsics.areEqual(this.verticalAlign, tableCellProperties.verticalAlign)) return false;
        if (!Intrinsics.areEqual(this.textDirection, tableCellProperties.textDirection)) return false;
        if (this.gridSpan != tableCellProperties.gridSpan) return false;
        if (!Intrinsics.areEqual(this.verticalMerge, tableCellProperties.verticalMerge)) return false;
        if (this.noWrap != tableCellProperties.noWrap) return false;
        if (this.fitText != tableCellProperties.fitText) return false;
        if (!Intrinsics.areEqual(this.margins, tableCellProperties.margins)) return false;
        return Intrinsics.areEqual(this.borders, tableCellProperties.borders);
    }

    @Override
    public final int hashCode() {
        String shadingFill = this.shadingFill;
        // The hash folds the fields in declaration order with multiplier 31, counting a null as 0,
        // and ends with margins and then borders.
        int hashCode = (shadingFill == null ? 0 : shadingFill.hashCode()) * 31;
        Integer widthTwips = this.widthTwips;
        int hashCode2 = (hashCode + (widthTwips == null ? 0 : widthTwips.hashCode())) * 31;
        Double widthPercent = this.widthPercent;
        int hashCode3 = (hashCode2 + (widthPercent == null ? 0 : widthPercent.hashCode())) * 31;
        String verticalAlign = this.verticalAlign;
        int hashCode4 = (hashCode3 + (verticalAlign == null ? 0 : verticalAlign.hashCode())) * 31;
        String textDirection = this.textDirection;
        int hashCode5 = ((hashCode4 + (textDirection == null ? 0 : textDirection.hashCode())) * 31 + Integer.hashCode(this.gridSpan)) * 31;
        String verticalMerge = this.verticalMerge;
        int hashCode6 = (((hashCode5 + (verticalMerge != null ? verticalMerge.hashCode() : 0)) * 31 + Boolean.hashCode(this.noWrap)) * 31 + Boolean.hashCode(this.fitText)) * 31;
        return this.borders.hashCode() + (this.margins.hashCode() + hashCode6) * 31;
    }

    @Override
    public final String toString() {
        String shadingFill = this.shadingFill;
        Integer widthTwips = this.widthTwips;
        Double widthPercent = this.widthPercent;
        String verticalAlign = this.verticalAlign;
        String textDirection = this.textDirection;
        int gridSpan = this.gridSpan;
        String verticalMerge = this.verticalMerge;
        boolean noWrap = this.noWrap;
        boolean fitText = this.fitText;
        TableCellMargins tableCellMargins = this.margins;
        TableCellBorders tableCellBorders = this.borders;
        // The label reads DocxTableCellProperties, not the class name.
        StringBuilder sb = new StringBuilder("DocxTableCellProperties(shadingFill=");
        sb.append(shadingFill);
        sb.append(", widthTwips=");
        sb.append(widthTwips);
        sb.append(", widthPercent=");
        sb.append(widthPercent);
        sb.append(", verticalAlign=");
        sb.append(verticalAlign);
        sb.append(", textDirection=");
        sb.append(textDirection);
        sb.append(", gridSpan=");
        sb.append(gridSpan);
        sb.append(", verticalMerge=");
        sb.append(verticalMerge);
        sb.append(", noWrap=");
        sb.append(noWrap);
        sb.append(", fitText=");
        sb.append(fitText);
        sb.append(", margins=");
        sb.append(tableCellMargins);
        sb.append(", borders=");
        sb.append(tableCellBorders);
        sb.append(")");
        return sb.toString();
    }
}
