/*
 * Value object naming a grid cell by row and column index, together with a non-null reference
 * string and an adjusted flag. Equality and hashing cover all four fields, so two targets match
 * only when every field agrees, and toString prints each field by name.
 */
package app.viewer4;

import app.util.Intrinsics;

public final class GridCellJumpTarget {
    public final boolean adjusted;
    public final int columnIndex;
    public final String reference;
    public final int rowIndex;

    public GridCellJumpTarget(int rowIndex, int columnIndex, String reference, boolean adjusted) {
        // Only reference is null-checked; the two indices are stored as given, with no range
        // check.
        Intrinsics.checkNotNullParameter(reference, "reference");
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.reference = reference;
        this.adjusted = adjusted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridCellJumpTarget)) {
            return false;
        }
        GridCellJumpTarget gridCellJumpTarget = (GridCellJumpTarget) other;
        if (this.rowIndex != gridCellJumpTarget.rowIndex || this.columnIndex != gridCellJumpTarget.columnIndex) {
            return false;
        }
        return Intrinsics.areEqual(this.reference, gridCellJumpTarget.reference) && this.adjusted == gridCellJumpTarget.adjusted;
    }

    @Override
    public int hashCode() {
        int iHashCode = Integer.hashCode(this.rowIndex) * 31;
        // Folds row, column, reference and adjusted with multiplier 31, so targets equal under
        // equals produce equal hashes.
        return Boolean.hashCode(this.adjusted) + q.w_2.c(a1.j_2.b(this.columnIndex, iHashCode, 31), this.reference, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = ic.d2_2.p(this.rowIndex, this.columnIndex, "GridCellJumpTarget(rowIndex=", ", columnIndex=", ", reference=");
        sb.append(this.reference);
        sb.append(", adjusted=");
        sb.append(this.adjusted);
        sb.append(")");
        return sb.toString();
    }
}
