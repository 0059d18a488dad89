/*
 * Holds an immutable cell selection in a grid as a fixed anchor cell, a moving current cell and a
 * TableUnit kind. withRowCol builds a moved copy that keeps the anchor and kind. The min and max
 * getters give the covered range whichever end is larger, clamped at zero. equals, hashCode and
 * toString all use the same five fields.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import strings.BuilderAppender;
import text2.HashUtils;

public final class OdsSelection {
    public final int anchorCol;
    public final int anchorRow;
    public final int col;
    public final int row;
    public final TableUnit kind;

    public OdsSelection(TableUnit kind, int anchorRow, int anchorCol, int row, int col) {
        this.kind = kind;
        this.anchorRow = anchorRow;
        this.anchorCol = anchorCol;
        this.row = row;
        this.col = col;
    }

    // Bit 16 of the mask keeps the current column instead of newCol.
    public static OdsSelection withRowCol(OdsSelection odsSelection, int newRow, int newCol, int mask) {
        // Kind and anchor are copied unchanged and only the moving end is replaced. Example: from
        // row 2, col 5, withRowCol(s, 7, 9, 0) gives row 7, col 9, while mask 16 gives row 7, col
        // 5.
        TableUnit tableUnit = odsSelection.kind;
        int anchorRow = odsSelection.anchorRow;
        int anchorCol = odsSelection.anchorCol;
        int col = (mask & 16) != 0 ? odsSelection.col : newCol;
        odsSelection.getClass();
        return new OdsSelection(tableUnit, anchorRow, anchorCol, newRow, col);
    }

    /**
     * Takes the larger of anchor and current, then raises negatives to 0. For example, anchorCol 3
     * and col -2 give 3, while anchorCol -1 and col -4 give -1, returned as 0.
     */
    public final int getMaxCol() {
        int max = Math.max(this.anchorCol, this.col);
        if (max < 0) {
            return 0;
        }
        return max;
    }

    public final int getMaxRow() {
        int max = Math.max(this.anchorRow, this.row);
        if (max < 0) {
            return 0;
        }
        return max;
    }

    /**
     * The result does not depend on which end is the anchor. anchorCol 4 and col 1 give 1;
     * anchorCol -1 and col 3 give -1, returned as 0. Stored fields stay negative; only the getters
     * clamp.
     */
    public final int getMinCol() {
        int min = Math.min(this.anchorCol, this.col);
        if (min < 0) {
            return 0;
        }
        return min;
    }

    public final int getMinRow() {
        int min = Math.min(this.anchorRow, this.row);
        if (min < 0) {
            return 0;
        }
        return min;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OdsSelection)) {
            return false;
        }
        OdsSelection odsSelection = (OdsSelection) obj;
        // Kind is compared with !=, so it must be the same instance; the four coordinates must
        // also match exactly, unclamped.
        if (this.kind != odsSelection.kind) {
            return false;
        }
        if (this.anchorCol != odsSelection.anchorCol) {
            return false;
        }
        if (this.anchorRow != odsSelection.anchorRow) {
            return false;
        }
        if (this.row != odsSelection.row) {
            return false;
        }
        return this.col == odsSelection.col;
    }

    @Override
    public final int hashCode() {
        // The hash folds kind, anchorRow, anchorCol, row and col, in that order, through
        // HashUtil.mix, which covers the same fields that equals compares.
        return Integer.hashCode(this.col) + HashUtil.mix(this.row, HashUtil.mix(this.anchorCol, HashUtil.mix(this.anchorRow, this.kind.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Builds text of the form OdsSelection(kind=..., anchorRow=..., anchorCol=..., row=...,
        // col=...), with the last labels and the closing parenthesis added by helper calls.
        StringBuilder sb = new StringBuilder("OdsSelection(kind=");
        sb.append(this.kind);
        sb.append(", anchorRow=");
        sb.append(this.anchorRow);
        sb.append(", anchorCol=");
        BuilderAppender.appendLabeled(sb, this.anchorCol, ", row=", this.row, ", col=");
        return HashUtils.appendClose(this.col, ")", sb);
    }
}
