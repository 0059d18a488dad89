/*
 * Holds an immutable rectangular selection in a grid. The selection runs from an anchor cell to a
 * current cell and carries a kind. The anchor may lie after the current cell, so the min and max
 * accessors sort the two coordinates and clamp them at zero. copy moves only the current cell and
 * leaves the kind and anchor unchanged.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import strings.BuilderAppender;
import text2.HashUtils;

public final class DbSelection {
    public final ClipboardHolder kind;
    public final int anchorRow;
    public final int anchorCol;
    public final int row;
    public final int col;
    public DbSelection(ClipboardHolder kind, int anchorRow, int anchorCol, int row, int col) {
        this.kind = kind;
        this.anchorRow = anchorRow;
        this.anchorCol = anchorCol;
        this.row = row;
        this.col = col;
    }

    // Bit 8 keeps the current row, bit 0x10 keeps the current column.
    public static DbSelection copy(DbSelection selection, int row, int col, int mask) {
        // The kind and anchor are always carried over unchanged; only the current row and column
        // can differ from the source selection.
        ClipboardHolder kind = selection.kind;
        int anchorRow = selection.anchorRow;
        int anchorCol = selection.anchorCol;
        // For example, on a selection at row 2, col 3, copy(sel, 5, 7, 8) keeps row 2 and takes
        // col 7. A mask of 0x18 keeps both and yields a selection equal to the source.
        int newRow = (mask & 8) != 0 ? selection.row : row;
        int newCol = (mask & 0x10) != 0 ? selection.col : col;
        return new DbSelection(kind, anchorRow, anchorCol, newRow, newCol);
    }

    /**
     * The four bound accessors order the anchor and current coordinates and raise negatives to 0.
     * With anchorCol 4 and col -1, maxCol is 4 and minCol is 0.
     */
    public final int maxCol() {
        int max = Math.max(this.anchorCol, this.col);
        return max < 0 ? 0 : max;
    }

    public final int minCol() {
        int min = Math.min(this.anchorCol, this.col);
        return min < 0 ? 0 : min;
    }

    public final int maxRow() {
        int max = Math.max(this.anchorRow, this.row);
        return max < 0 ? 0 : max;
    }

    public final int minRow() {
        int min = Math.min(this.anchorRow, this.row);
        return min < 0 ? 0 : min;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbSelection)) {
            return false;
        }
        DbSelection dbSelection = (DbSelection) obj;
        // kind is compared by reference identity, while the four coordinates are compared by
        // value.
        return this.kind == dbSelection.kind && this.anchorRow == dbSelection.anchorRow && this.anchorCol == dbSelection.anchorCol && this.row == dbSelection.row && this.col == dbSelection.col;
    }

    @Override
    public final int hashCode() {
        // The hash mixes kind, anchorRow, anchorCol and row in the same order as equals, then adds
        // col, so equal selections hash alike.
        return Integer.hashCode(this.col) + HashUtil.b(this.row, HashUtil.b(this.anchorCol, HashUtil.b(this.anchorRow, this.kind.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DbSelection(kind=");
        sb.append(this.kind);
        sb.append(", anchorRow=");
        sb.append(this.anchorRow);
        sb.append(", anchorCol=");
        BuilderAppender.u(sb, this.anchorCol, ", row=", this.row, ", col=");
        return HashUtils.h(this.col, ")", sb);
    }
}
