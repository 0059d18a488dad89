/*
 * An immutable value holding the first and last row and column of a grid selection. Equality,
 * hashing and the text form are all built from those four ints.
 */
package app.viewer;

public final class GridSelectionBounds {

    public final int firstRow;
    public final int lastRow;
    public final int firstColumn;
    public final int lastColumn;

    public GridSelectionBounds(int firstRow, int lastRow, int firstColumn, int lastColumn) {
        this.firstRow = firstRow;
        this.lastRow = lastRow;
        this.firstColumn = firstColumn;
        this.lastColumn = lastColumn;
    }

    /**
     * Equal only to another instance whose four bounds all match; first and last are not
     * reordered, so bounds (2,1,0,0) and (1,2,0,0) differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridSelectionBounds)) {
            return false;
        }
        GridSelectionBounds xlsxGridSelectionBounds = (GridSelectionBounds) obj;
        if (this.firstRow != xlsxGridSelectionBounds.firstRow) {
            return false;
        }
        if (this.lastRow != xlsxGridSelectionBounds.lastRow) {
            return false;
        }
        if (this.firstColumn != xlsxGridSelectionBounds.firstColumn) {
            return false;
        }
        if (this.lastColumn != xlsxGridSelectionBounds.lastColumn) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from firstRow's hash times 31, folds in lastRow and firstColumn through a helper
        // in field order, then adds lastColumn's hash, so equal bounds give equal hashes.
        int i = Integer.hashCode(this.firstRow) * 31;
        int i2 = a1.j_2.b(this.lastRow, i, 31);
        int i3 = a1.j_2.b(this.firstColumn, i2, 31);
        return Integer.hashCode(this.lastColumn) + i3;
    }

    @Override
    public final String toString() {
        // Renders with the literal label XlsxGridSelectionBounds and field names, not the class's
        // own name.
        return ff.f_2.l(k5.e_2.r(this.firstRow, this.lastRow, "XlsxGridSelectionBounds(firstRow=", ", lastRow=", ", firstColumn="),
                this.firstColumn, ", lastColumn=", this.lastColumn, ")");
    }
}
