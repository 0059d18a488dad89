/*
 * Holds a rectangular cell range within one GridPart. It stores an anchor corner (anchorRow,
 * anchorCol) and an active corner (row, col), with value equality over all five fields. The min
 * and max getters order the corners so either may come first, and they clamp negatives to 0.
 */
package app.viewer4;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.text.StringConcat;

public final class Selection {

    public final GridPart kind;

    public final int anchorRow;

    public final int anchorCol;

    public final int row;

    public final int col;

    /**
     * Example: anchorCol -1 and col 3 give getMinCol 0 and getMaxCol 3; if both are negative, both
     * getters return 0.
     */
    public final int getMaxCol() {
        int max = Math.max(this.anchorCol, this.col);
        return max < 0 ? 0 : max;
    }

    public final int getMinCol() {
        int min = Math.min(this.anchorCol, this.col);
        return min < 0 ? 0 : min;
    }

    /**
     * Example: anchorRow 5 and row 2 give getMinRow 2 and getMaxRow 5, the same as anchorRow 2 and
     * row 5.
     */
    public final int getMaxRow() {
        int max = Math.max(this.anchorRow, this.row);
        return max < 0 ? 0 : max;
    }

    public final int getMinRow() {
        int min = Math.min(this.anchorRow, this.row);
        return min < 0 ? 0 : min;
    }

    public Selection(GridPart kind, int anchorRow, int anchorCol, int row, int col) {
        super();
        this.kind = kind;
        this.anchorRow = anchorRow;
        this.anchorCol = anchorCol;
        this.row = row;
        this.col = col;
    }

    @Override
    public final int hashCode() {
        // Starts from kind's hash times 31, then folds anchorRow, anchorCol and row in equals'
        // order through StringUtils.combine, and adds col's hash last. Because the same five
        // fields are used, equal selections hash alike.
        int hash = this.kind.hashCode() * 31;
        int hash1 = StringUtils.combine(this.anchorRow, hash, 31);
        int hash2 = StringUtils.combine(this.anchorCol, hash1, 31);
        int hash3 = StringUtils.combine(this.row, hash2, 31);
        return Integer.hashCode(this.col) + hash3;
    }

    @Override
    public final String toString() {
        // The printed prefix reads XlsxSelection rather than the class name.
        StringBuilder append = new StringBuilder("XlsxSelection(kind=");
        append.append(this.kind);
        append.append(", anchorRow=");
        append.append(this.anchorRow);
        append.append(", anchorCol=");
        StringHelper.appendIntStringIntVoid(append, this.anchorCol, ", row=", this.row, ", col=");
        return StringConcat.appendIntStringAndBuild(append, this.col, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) other;
        if (this.kind != selection.kind) {
            return false;
        }
        if (this.anchorRow != selection.anchorRow) {
            return false;
        }
        if (this.anchorCol != selection.anchorCol) {
            return false;
        }
        if (this.row != selection.row) {
            return false;
        }
        return this.col == selection.col;
    }
}
