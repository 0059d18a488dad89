/*
 * Immutable value naming a grid cell by row and column index, plus a reference string and an
 * adjusted flag. equals, hashCode and toString all cover the same four fields, so instances
 * compare by value and can serve as map keys.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class GridCellJumpTarget {
    public final int rowIndex;
    public final int columnIndex;
    public final String reference;
    public final boolean adjusted;

    public GridCellJumpTarget(int rowIndex, int columnIndex, String reference, boolean adjusted) {
        le.k_2.g(reference, "reference");
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.reference = reference;
        this.adjusted = adjusted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridCellJumpTarget)) {
            return false;
        }
        GridCellJumpTarget gridCellJumpTarget = (GridCellJumpTarget) obj;
        if (this.rowIndex != gridCellJumpTarget.rowIndex) {
            return false;
        }
        if (this.columnIndex != gridCellJumpTarget.columnIndex) {
            return false;
        }
        // The integer indices are compared first as early exits, and the reference is then
        // compared through le.k_2.c.
        return le.k_2.c(this.reference, gridCellJumpTarget.reference) && this.adjusted == gridCellJumpTarget.adjusted;
    }

    @Override
    public final int hashCode() {
        // The row hash times 31 is mixed with the column and the reference through the helpers,
        // and adjusted is added last. Any field added to equals must also be added here.
        return Boolean.hashCode(this.adjusted) + HashUtils.addStringHash(HashUtil.addIntHash(this.columnIndex, Integer.hashCode(this.rowIndex) * 31, 31), 31, this.reference);
    }

    @Override
    public final String toString() {
        int rowIndex = this.rowIndex;
        int columnIndex = this.columnIndex;
        String reference = this.reference;
        boolean adjusted = this.adjusted;
        // The builder starts with both ints and their labels and ends with the reference label, so
        // the reference is appended next.
        StringBuilder builder = HashCombiner.startWithTwoInts(rowIndex, columnIndex, "GridCellJumpTarget(rowIndex=", ", columnIndex=", ", reference=");
        builder.append(reference);
        builder.append(", adjusted=");
        builder.append(adjusted);
        builder.append(")");
        return builder.toString();
    }
}
