/*
 * Describes a sheet selection as a kind plus an anchor cell and a current cell, either of which
 * may be the larger corner. The min and max accessors turn the two corners into ordered bounds
 * clamped at zero. copy moves only the current cell and keeps the kind and anchor. Equality and
 * hashing both use all five fields.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import strings.BuilderAppender;
import text2.HashUtils;

public final class SheetSelection {
    public final SelectionUnit kind;
    public final int anchorRow;
    public final int anchorCol;
    public final int row;
    public final int col;

    /**
     * The row and column fields are stored as given with no range check; negative values are
     * handled only by the min and max accessors.
     */
    public SheetSelection(SelectionUnit kind, int anchorRow, int anchorCol, int row, int col) {
        this.kind = kind;
        this.anchorRow = anchorRow;
        this.anchorCol = anchorCol;
        this.row = row;
        this.col = col;
    }

    // Bit 8 of the mask keeps the current row, bit 16 keeps the current column.
    public static SheetSelection copy(SheetSelection selection, int row, int col, int mask) {
        // The kind and anchor always carry over. For example, copy(s, 4, 9, 8) keeps s.row and
        // sets col to 9, while mask 24 returns a selection equal to s.
        SelectionUnit kind = selection.kind;
        int anchorRow = selection.anchorRow;
        int anchorCol = selection.anchorCol;
        int newRow = (mask & 8) != 0 ? selection.row : row;
        int newCol = (mask & 16) != 0 ? selection.col : col;
        return new SheetSelection(kind, anchorRow, anchorCol, newRow, newCol);
    }

    /**
     * kind is compared by reference; the four int fields are compared by value.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SheetSelection)) {
            return false;
        } else {
            SheetSelection selection = (SheetSelection) other;
            if (this.kind != selection.kind) {
                return false;
            } else if (this.anchorRow != selection.anchorRow) {
                return false;
            } else if (this.anchorCol != selection.anchorCol) {
                return false;
            } else if (this.row != selection.row) {
                return false;
            } else {
                return this.col == selection.col;
            }
        }
    }

    /**
     * Folds the fields in declaration order, starting from kind. These are the same fields equals
     * compares, so equal selections hash alike.
     */
    @Override
    public final int hashCode() {
        int hash = this.kind.hashCode() * 31;
        int withAnchorRow = HashUtil.b(this.anchorRow, hash, 31);
        int withAnchorCol = HashUtil.b(this.anchorCol, withAnchorRow, 31);
        int withRow = HashUtil.b(this.row, withAnchorCol, 31);
        return Integer.hashCode(this.col) + withRow;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SheetSelection(kind=");
        sb.append(this.kind);
        sb.append(", anchorRow=");
        sb.append(this.anchorRow);
        sb.append(", anchorCol=");
        BuilderAppender.u(sb, this.anchorCol, ", row=", this.row, ", col=");
        return HashUtils.h(this.col, ")", sb);
    }

    /**
     * The bounds do not depend on which corner is the anchor. For example, anchorCol 5 with col 2
     * gives minCol 2 and maxCol 5. Negative values become 0, so anchorCol -1 with col 3 gives 0
     * and 3.
     */
    public final int maxCol() {
        int value = Math.max(this.anchorCol, this.col);
        if (value < 0) {
            value = 0;
        }

        return value;
    }

    public final int minCol() {
        int value = Math.min(this.anchorCol, this.col);
        if (value < 0) {
            value = 0;
        }

        return value;
    }

    /**
     * Row bounds follow the same rule as the column bounds; if both rows are negative, minRow and
     * maxRow are both 0.
     */
    public final int maxRow() {
        int value = Math.max(this.anchorRow, this.row);
        if (value < 0) {
            value = 0;
        }

        return value;
    }

    public final int minRow() {
        int value = Math.min(this.anchorRow, this.row);
        if (value < 0) {
            value = 0;
        }

        return value;
    }
}
