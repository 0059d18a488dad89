/*
 * Holds a selection's kind, anchor cell and current cell. It derives the bounding rows and columns
 * whichever way the anchor lies relative to the current cell.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

/** A spreadsheet selection between an anchor cell and the current cell. */
public final class XlsxSelection {
    public final CellRegion kind;
    public final int anchorRow;
    public final int anchorCol;
    public final int row;
    public final int col;
    public XlsxSelection(CellRegion kind, int anchorRow, int anchorCol, int row, int col) {
        this.kind = kind;
        this.anchorRow = anchorRow;
        this.anchorCol = anchorCol;
        this.row = row;
        this.col = col;
    }
    public final int maxCol() {
        // min and max sort the two ends, and negative results are raised to 0: anchorCol 5 and col
        // -2 give minCol 0 and maxCol 5.
        int result = Math.max(this.anchorCol, this.col);
        return result >= 0 ? result : 0;
    }
    public final int minCol() {
        int result = Math.min(this.anchorCol, this.col);
        return result >= 0 ? result : 0;
    }
    /**
     * Row bounds follow the same rule: anchorRow 3 and row 7 give minRow 3 and maxRow 7, in either
     * order.
     */
    public final int maxRow() {
        int result = Math.max(this.anchorRow, this.row);
        return result >= 0 ? result : 0;
    }
    public final int minRow() {
        int result = Math.min(this.anchorRow, this.row);
        return result >= 0 ? result : 0;
    }
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof XlsxSelection)) return false;
        XlsxSelection other = (XlsxSelection) obj;
        // kind is compared by reference with ==.
        return this.kind == other.kind
                && this.anchorRow == other.anchorRow
                && this.anchorCol == other.anchorCol
                && this.row == other.row
                && this.col == other.col;
    }
    public final int hashCode() {
        // Calls kind.hashCode() directly, so kind must be non-null for hashing; the four ints are
        // folded in with HashUtil.addInt.
        return Integer.hashCode(this.col)
                + HashUtil.addInt(this.row,
                HashUtil.addInt(this.anchorCol,
                        HashUtil.addInt(this.anchorRow, this.kind.hashCode() * 31, 31), 31
                ), 31);
    }
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("XlsxSelection(kind=");
        sb.append(this.kind);
        sb.append(", anchorRow=");
        sb.append(this.anchorRow);
        sb.append(", anchorCol=");
        sb.append(this.anchorCol);
        sb.append(", row=");
        sb.append(this.row);
        sb.append(", col=");
        // HashUtils.finishInt appends col and the closing text and returns the string.
        return HashUtils.finishInt(this.col, ")", sb);
    }
}
