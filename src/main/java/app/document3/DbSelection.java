/*
 * Describes a rectangular selection by its kind, a fixed anchor cell and a moving focus cell. The
 * start and end accessors order the two corners and clamp negatives to 0 to give the covered
 * range. The copy helper moves the focus while leaving kind and anchor untouched, with a bit mask
 * choosing which focus coordinates to keep. Equality and hashing cover all five fields.
 */
package app.document3;

import format.StringConcat;
import app.opener.StringHelper;
import app.ripple.StringUtils;

/**
 * The active selection: an anchor cell ([anchorRow], [anchorCol]) and a
 * focus cell ([row], [col]).
 */
public final class DbSelection {
    /** Shape of the selection. */
    public final SelectionAxis kind;
    public final int anchorRow;
    public final int anchorCol;
    public final int row;
    public final int col;
    
    /**
     * Row and column may be negative; the range accessors clamp them to 0.
     */
    public DbSelection(final SelectionAxis kind, final int anchorRow, final int anchorCol, final int row, final int col) {
        this.kind = kind;
        this.anchorRow = anchorRow;
        this.anchorCol = anchorCol;
        this.row = row;
        this.col = col;
    }
    
    /** Copies [selection]; bit 8 of [mask] keeps its row, bit 0x10 keeps its column. */
    public static DbSelection copy(final DbSelection selection, final int row, final int col, final int mask) {
        final SelectionAxis kind = selection.kind;
        final int anchorRow = selection.anchorRow;
        final int anchorCol = selection.anchorCol;
        final int newRow = (mask & 8) != 0 ? selection.row : row;
        final int newCol = (mask & 0x10) != 0 ? selection.col : col;
        return new DbSelection(kind, anchorRow, anchorCol, newRow, newCol);
    }
    
    public final int endCol() {
        // Anchor and focus may come in either order, so the larger of the two is the end:
        // anchorCol 7 and col 2 give endCol 7 and startCol 2.
        final int max = Math.max(this.anchorCol, this.col);
        int n;
        if (max < 0) {
            n = 0;
        } else {
            n = max;
        }
        return n;
    }
    
    public final int startCol() {
        final int min = Math.min(this.anchorCol, this.col);
        int n;
        if (min < 0) {
            n = 0;
        } else {
            n = min;
        }
        return n;
    }
    
    public final int endRow() {
        final int max = Math.max(this.anchorRow, this.row);
        int n;
        if (max < 0) {
            n = 0;
        } else {
            n = max;
        }
        return n;
    }
    
    public final int startRow() {
        // Only values below 0 are raised, and there is no upper bound. Example: anchorRow 3 and
        // row -2 give startRow 0 and endRow 3.
        final int min = Math.min(this.anchorRow, this.row);
        int n;
        if (min < 0) {
            n = 0;
        } else {
            n = min;
        }
        return n;
    }
    
    public boolean equals(final Object other) {
        boolean b = true;
        if (this == other) {
            return b;
        }
        if (!(other instanceof DbSelection)) {
            return false;
        }
        final DbSelection dbSelection = (DbSelection)other;
        // kind is compared by reference before the four coordinates.
        if (this.kind != dbSelection.kind) {
            return false;
        }
        if (this.anchorRow != dbSelection.anchorRow) return false;
        if (this.anchorCol != dbSelection.anchorCol) return false;
        if (this.row != dbSelection.row) return false;
        if (this.col != dbSelection.col) {
            b = false;
        }
        return b;
    }
    
    public int hashCode() {
        // Seeds the hash with kind, folds in anchorRow, anchorCol and row through
        // StringUtils.mixHash, and adds the hash of col last.
        final int result = this.kind.hashCode() * 31;
        final int withAnchorRow = StringUtils.mixHash(this.anchorRow, result, 31);
        final int withAnchorCol = StringUtils.mixHash(this.anchorCol, withAnchorRow, 31);
        final int withRow = StringUtils.mixHash(this.row, withAnchorCol, 31);
        return Integer.hashCode(this.col) + withRow;
    }
    
    public String toString() {
        final StringBuilder builder = new StringBuilder("DbSelection(kind=");
        builder.append(this.kind);
        builder.append(", anchorRow=");
        builder.append(this.anchorRow);
        builder.append(", anchorCol=");
        StringHelper.appendPair(builder, this.anchorCol, ", row=", this.row, ", col=");
        return StringConcat.appendAndBuild(builder, this.col, ")");
    }
}
