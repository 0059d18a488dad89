/*
 * Immutable set of six optional table borders: top, right, bottom, left, and the inside horizontal
 * and vertical lines. The no-argument constructor leaves all six null, and copyWith derives a new
 * instance that keeps chosen sides from an existing one. equals, hashCode and toString cover all
 * six fields in that order, and any of them may be null.
 */
package docx.model;

public final class TableBorders {
    public final DocxTableCellBorder bottom;
    public final DocxTableCellBorder insideHorizontal;
    public final DocxTableCellBorder insideVertical;
    public final DocxTableCellBorder left;
    public final DocxTableCellBorder right;
    public final DocxTableCellBorder top;

    public TableBorders() {
        this(null, null, null, null, null, null);
    }

    public TableBorders(DocxTableCellBorder top, DocxTableCellBorder right, DocxTableCellBorder bottom, DocxTableCellBorder left, DocxTableCellBorder insideHorizontal, DocxTableCellBorder insideVertical) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
        this.insideHorizontal = insideHorizontal;
        this.insideVertical = insideVertical;
    }

    /**
     * Each set mask bit keeps the original's side instead of the new argument: 1 top, 2 right, 4
     * bottom, 8 left, 16 inside horizontal, 32 inside vertical. For example, mask 62 replaces only
     * top, mask 63 copies every side, and mask 0 takes all six new values.
     */
    public static TableBorders copyWith(TableBorders original, DocxTableCellBorder newTop, DocxTableCellBorder newRight, DocxTableCellBorder newBottom, DocxTableCellBorder newLeft, DocxTableCellBorder newInsideHorizontal, DocxTableCellBorder newInsideVertical, int mask) {
        DocxTableCellBorder resultTop = (mask & 1) != 0 ? original.top : newTop;
        DocxTableCellBorder resultRight = (mask & 2) != 0 ? original.right : newRight;
        DocxTableCellBorder resultBottom = (mask & 4) != 0 ? original.bottom : newBottom;
        DocxTableCellBorder resultLeft = (mask & 8) != 0 ? original.left : newLeft;
        DocxTableCellBorder resultInsideHorizontal = (mask & 16) != 0 ? original.insideHorizontal : newInsideHorizontal;
        DocxTableCellBorder resultInsideVertical = (mask & 32) != 0 ? original.insideVertical : newInsideVertical;
        // original must be non-null: with mask 0 no side is read from it, but this call still
        // throws NullPointerException on null.
        original.getClass();
        return new TableBorders(resultTop, resultRight, resultBottom, resultLeft, resultInsideHorizontal, resultInsideVertical);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableBorders)) {
            return false;
        }
        TableBorders tableBorders = (TableBorders) o;
        if (!le.k_2.c(this.top, tableBorders.top)) {
            return false;
        }
        if (!le.k_2.c(this.right, tableBorders.right)) {
            return false;
        }
        if (!le.k_2.c(this.bottom, tableBorders.bottom)) {
            return false;
        }
        if (!le.k_2.c(this.left, tableBorders.left)) {
            return false;
        }
        if (!le.k_2.c(this.insideHorizontal, tableBorders.insideHorizontal)) {
            return false;
        }
        if (!le.k_2.c(this.insideVertical, tableBorders.insideVertical)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DocxTableCellBorder top = this.top;
        // Each side contributes its hash, or 0 when null, before the multiply by 31, so new
        // TableBorders() hashes to 0.
        int h = (top == null ? 0 : top.hashCode()) * 31;
        DocxTableCellBorder right = this.right;
        int h1 = (h + (right == null ? 0 : right.hashCode())) * 31;
        DocxTableCellBorder bottom = this.bottom;
        int h2 = (h1 + (bottom == null ? 0 : bottom.hashCode())) * 31;
        DocxTableCellBorder left = this.left;
        int h3 = (h2 + (left == null ? 0 : left.hashCode())) * 31;
        DocxTableCellBorder insideHorizontal = this.insideHorizontal;
        int h4 = (h3 + (insideHorizontal == null ? 0 : insideHorizontal.hashCode())) * 31;
        DocxTableCellBorder insideVertical = this.insideVertical;
        return h4 + (insideVertical != null ? insideVertical.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints with the label DocxTableBorders rather than the class name.
        return "DocxTableBorders(top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", left=" + this.left + ", insideHorizontal=" + this.insideHorizontal + ", insideVertical=" + this.insideVertical + ")";
    }
}
