/*
 * An immutable rectangular selection made of a unit kind, an anchor cell and a current cell, where
 * the anchor may lie on either side of the current cell. The first and last accessors turn the two
 * corners into ordered bounds clamped at zero, so callers get a start and end without checking
 * direction. Equality and hashing cover all five fields. copy builds a new selection that keeps
 * the source's kind and anchor.
 */
package app.viewer4;

import app.opener.StringHelper;

public final class OdsSelection {
    public final SelectionUnit kind;
    public final int anchorRow;
    public final int anchorCol;
    public final int row;
    public final int col;

    public OdsSelection(SelectionUnit kind, int anchorRow, int anchorCol, int row, int col) {
        this.kind = kind;
        this.anchorRow = anchorRow;
        this.anchorCol = anchorCol;
        this.row = row;
        this.col = col;
    }

    // Bit 0x10 of the mask keeps the current column instead of the given one.
    public static OdsSelection copy(OdsSelection source, int row, int col, int mask) {
        SelectionUnit kind = source.kind;
        int anchorRow = source.anchorRow;
        int anchorCol = source.anchorCol;
        // The kind and anchor always come from the source, and the row always comes from the
        // argument. The mask 23 used for row selections has bit 0x10 set, so the column argument
        // is ignored there.
        if((mask & 16) != 0) {
            col = source.col;
        }
        source.getClass();
        return new OdsSelection(kind, anchorRow, anchorCol, row, col);
    }

    /**
     * The larger of anchor and current column, floored at 0. Anchor 5 and current 2 give 5, and a
     * column of -1, as row selections set, gives 0.
     */
    public final int lastCol() {
        int max = Math.max(this.anchorCol, this.col);
        return max < 0 ? 0 : max;
    }

    /**
     * The smaller of anchor and current column, floored at 0. Anchor 5 and current 2 give 2, and
     * both at -1 give 0.
     */
    public final int firstCol() {
        int min = Math.min(this.anchorCol, this.col);
        return min < 0 ? 0 : min;
    }

    /**
     * Row counterpart of lastCol: anchor 3 and current 7 give 7.
     */
    public final int lastRow() {
        int max = Math.max(this.anchorRow, this.row);
        return max < 0 ? 0 : max;
    }

    /**
     * Row counterpart of firstCol: anchor 3 and current 7 give 3.
     */
    public final int firstRow() {
        int min = Math.min(this.anchorRow, this.row);
        return min < 0 ? 0 : min;
    }

    /**
     * Compares kind by identity and then each coordinate, so two selections with the same corners
     * in swapped roles are not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof OdsSelection)) {
            return false;
        }
        if(this.kind != ((OdsSelection)other).kind) {
            return false;
        }
        if(this.anchorRow != ((OdsSelection)other).anchorRow) {
            return false;
        }
        if(this.anchorCol != ((OdsSelection)other).anchorCol) {
            return false;
        }
        if(this.row != ((OdsSelection)other).row) {
            return false;
        }
        return this.col == ((OdsSelection)other).col;
    }

    @Override
    public final int hashCode() {
        // The kind's hash is scaled by 31, and the helper folds in anchorRow, anchorCol and row,
        // passing 31 each time. col is added last, so every field equals compares also feeds the
        // hash.
        int hash = this.kind.hashCode() * 31;
        int hash1 = a1.j_2.b(this.anchorRow, hash, 31);
        int hash2 = a1.j_2.b(this.anchorCol, hash1, 31);
        int hash3 = a1.j_2.b(this.row, hash2, 31);
        return Integer.hashCode(this.col) + hash3;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OdsSelection(kind=");
        builder.append(this.kind);
        builder.append(", anchorRow=");
        builder.append(this.anchorRow);
        builder.append(", anchorCol=");
        StringHelper.appendValues(builder, this.anchorCol, ", row=", this.row, ", col=");
        return q.w_2.l(builder, this.col, ")");
    }
}
