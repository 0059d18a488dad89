/*
 * Immutable set of six optional table borders: the four outer edges plus the inside horizontal and
 * inside vertical rules. Any edge may be null, and equality, hashing and the copy helper each
 * treat the six edges independently.
 */
package docx;

public final class TableBorders {
    public final TableCellBorder top;
    public final TableCellBorder right;
    public final TableCellBorder bottom;
    public final TableCellBorder left;
    public final TableCellBorder insideHorizontal;
    public final TableCellBorder insideVertical;

    public TableBorders() {
        // The no-argument form leaves all six edges null.
        this(null, null, null, null, null, null);
    }

    /**
     * Positional order is top, right, bottom, left, inside horizontal, inside vertical.
     */
    public TableBorders(TableCellBorder tableCellBorder, TableCellBorder tableCellBorder2, TableCellBorder tableCellBorder3, TableCellBorder tableCellBorder4, TableCellBorder tableCellBorder5, TableCellBorder tableCellBorder6) {
        this.top = tableCellBorder;
        this.right = tableCellBorder2;
        this.bottom = tableCellBorder3;
        this.left = tableCellBorder4;
        this.insideHorizontal = tableCellBorder5;
        this.insideVertical = tableCellBorder6;
    }

    /**
     * Copy helper in which each set mask bit keeps the existing edge and each clear bit takes the
     * argument. Bits 1, 2, 4, 8, 16 and 32 cover top, right, bottom, left, inside horizontal and
     * inside vertical. For example, mask 62 replaces only top and keeps the other five edges.
     */
    public static TableBorders copy$default(TableBorders tableBorders, TableCellBorder tableCellBorder, TableCellBorder tableCellBorder2, TableCellBorder tableCellBorder3, TableCellBorder tableCellBorder4, TableCellBorder tableCellBorder5, TableCellBorder tableCellBorder6, int i) {
        return new TableBorders((i & 1) != 0 ? tableBorders.top : tableCellBorder, (i & 2) != 0 ? tableBorders.right : tableCellBorder2, (i & 4) != 0 ? tableBorders.bottom : tableCellBorder3, (i & 8) != 0 ? tableBorders.left : tableCellBorder4, (i & 16) != 0 ? tableBorders.insideHorizontal : tableCellBorder5, (i & 32) != 0 ? tableBorders.insideVertical : tableCellBorder6);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableBorders)) {
            return false;
        }
        TableBorders tableBorders = (TableBorders) obj;
        // Edges are compared slot by slot in the same order they are hashed, so the same borders
        // placed in different slots are not equal.
        return ae.l_2.c(this.top, tableBorders.top) && ae.l_2.c(this.right, tableBorders.right) && ae.l_2.c(this.bottom, tableBorders.bottom) && ae.l_2.c(this.left, tableBorders.left) && ae.l_2.c(this.insideHorizontal, tableBorders.insideHorizontal) && ae.l_2.c(this.insideVertical, tableBorders.insideVertical);
    }

    @Override
    public final int hashCode() {
        TableCellBorder tableCellBorder = this.top;
        // 31-multiplier hash in which each null edge adds 0, so an all-null instance hashes to 0.
        int hashCode = (tableCellBorder == null ? 0 : tableCellBorder.hashCode()) * 31;
        TableCellBorder tableCellBorder2 = this.right;
        int hashCode2 = (hashCode + (tableCellBorder2 == null ? 0 : tableCellBorder2.hashCode())) * 31;
        TableCellBorder tableCellBorder3 = this.bottom;
        int hashCode3 = (hashCode2 + (tableCellBorder3 == null ? 0 : tableCellBorder3.hashCode())) * 31;
        TableCellBorder tableCellBorder4 = this.left;
        int hashCode4 = (hashCode3 + (tableCellBorder4 == null ? 0 : tableCellBorder4.hashCode())) * 31;
        TableCellBorder tableCellBorder5 = this.insideHorizontal;
        int hashCode5 = (hashCode4 + (tableCellBorder5 == null ? 0 : tableCellBorder5.hashCode())) * 31;
        TableCellBorder tableCellBorder6 = this.insideVertical;
        return hashCode5 + (tableCellBorder6 != null ? tableCellBorder6.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is DocxTableBorders rather than the class name.
        return "DocxTableBorders(top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", left=" + this.left + ", insideHorizontal=" + this.insideHorizontal + ", insideVertical=" + this.insideVertical + ")";
    }
}
