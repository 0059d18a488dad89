/*
 * Value object for one table cell border, holding color, width, style and spacing, all of them
 * optional. Equality and hashing cover all four fields, and a null field hashes as 0.
 */
package docx;

import app.util.Intrinsics;

public final class TableCellBorder {
    public final String color;
    public final Integer widthEighthPoints;
    public final String style;
    public final Integer spacePoints;

    /**
     * Argument order differs from field order: width and spacing come first, then color and style,
     * so passing values in field order would swap them.
     */
    public TableCellBorder(Integer widthEighthPoints, Integer spacePoints, String color, String style) {
        this.color = color;
        this.widthEighthPoints = widthEighthPoints;
        this.style = style;
        this.spacePoints = spacePoints;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableCellBorder)) {
            return false;
        }
        TableCellBorder other = (TableCellBorder) o;
        if (!Intrinsics.areEqual(this.color, other.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widthEighthPoints, other.widthEighthPoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, other.style)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spacePoints, other.spacePoints)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String color = this.color;
        // Fields are folded in declaration order (color, width, style, space), each running total
        // scaled by 31 before the next value is added.
        int hash = (color == null ? 0 : color.hashCode()) * 31;
        Integer width = this.widthEighthPoints;
        int hash2 = (hash + (width == null ? 0 : width.hashCode())) * 31;
        String style = this.style;
        int hash3 = (hash2 + (style == null ? 0 : style.hashCode())) * 31;
        Integer space = this.spacePoints;
        return hash3 + (space != null ? space.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, not constructor order.
        return "DocxTableCellBorder(color=" + this.color + ", widthEighthPoints=" + this.widthEighthPoints + ", style=" + this.style + ", spacePoints=" + this.spacePoints + ")";
    }
}
