/*
 * Immutable rectangular sheet selection stored as an anchor cell and a current cell plus a
 * SelectionMode. The min and max getters turn the two corners into ordered bounds whichever way
 * the selection was extended. Equality covers all five fields.
 */
package app.viewer4;

public final class SheetSelection {
    public final SelectionMode kind;
    public final int anchorRow;
    public final int anchorCol;
    public final int row;
    public final int col;

    public SheetSelection(SelectionMode kind, int anchorRow, int anchorCol, int row, int col) {
        this.kind = kind;
        this.anchorRow = anchorRow;
        this.anchorCol = anchorCol;
        this.row = row;
        this.col = col;
    }

    /**
     * Keeps kind and anchor and takes the new row and column unless their mask bits are set: bit 8
     * keeps the old row and bit 16 the old column. Mask 16 with i3 7 gives a copy at row 7 with
     * the old column.
     */
    public static SheetSelection copy$default(SheetSelection sheetSelection, int i3, int i4, int i5) {
        SelectionMode selectionMode = sheetSelection.kind;
        int i = sheetSelection.anchorRow;
        int i2 = sheetSelection.anchorCol;
        if ((i5 & 8) != 0) {
            i3 = sheetSelection.row;
        }
        if ((i5 & 16) != 0) {
            i4 = sheetSelection.col;
        }
        sheetSelection.getClass();
        return new SheetSelection(selectionMode, i, i2, i3, i4);
    }

    public final SelectionMode getKind() {
        return this.kind;
    }

    /**
     * Bounds are ordered and clamped at 0: anchorRow 5 and row 2 give min 2 and max 5, while
     * anchorRow -1 and row -3 give 0 for both.
     */
    public final int getMinRow() {
        return Math.max(0, Math.min(this.anchorRow, this.row));
    }

    public final int getMaxRow() {
        return Math.max(0, Math.max(this.anchorRow, this.row));
    }

    public final int getMinCol() {
        return Math.max(0, Math.min(this.anchorCol, this.col));
    }

    public final int getMaxCol() {
        return Math.max(0, Math.max(this.anchorCol, this.col));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SheetSelection)) {
            return false;
        }
        SheetSelection sheetSelection = (SheetSelection) obj;
        if (this.kind != sheetSelection.kind) {
            return false;
        }
        if (this.anchorRow != sheetSelection.anchorRow) {
            return false;
        }
        if (this.anchorCol != sheetSelection.anchorCol) {
            return false;
        }
        if (this.row != sheetSelection.row) {
            return false;
        }
        if (this.col != sheetSelection.col) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines kind, anchorRow, anchorCol, row and col in that nesting, with 31 passed at each
        // step, and uses the same fields that equals compares.
        return Integer.hashCode(this.col) + a1.j_2.b(this.row, a1.j_2.b(this.anchorCol, a1.j_2.b(this.anchorRow, this.kind.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SheetSelection(kind=");
        sb.append(this.kind);
        sb.append(", anchorRow=");
        sb.append(this.anchorRow);
        sb.append(", anchorCol=");
        ic.d2_2.t(sb, this.anchorCol, ", row=", this.row, ", col=");
        return q.w_2.l(sb, this.col, ")");
    }
}
