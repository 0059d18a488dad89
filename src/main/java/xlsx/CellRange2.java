/*
 * Immutable value holding a rectangle of cells as start and end column and row numbers. Two ranges
 * are equal only when all four numbers match, and hashCode and toString read the same four fields,
 * so instances can serve as map keys and set members.
 */
package xlsx;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class CellRange2 {
    public final int startColumn;
    public final int startRow;
    public final int endColumn;
    public final int endRow;

    public CellRange2(int startColumn, int startRow, int endColumn, int endRow) {
        this.startColumn = startColumn;
        this.startRow = startRow;
        this.endColumn = endColumn;
        this.endRow = endRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellRange2)) {
            return false;
        }
        CellRange2 cellRange2 = (CellRange2) obj;
        return this.startColumn == cellRange2.startColumn && this.startRow == cellRange2.startRow && this.endColumn == cellRange2.endColumn && this.endRow == cellRange2.endRow;
    }

    @Override
    public final int hashCode() {
        // Folds startColumn, startRow, endColumn and endRow in that order with multiplier 31,
        // using every field that equals compares.
        return Integer.hashCode(this.endRow) + HashUtil.addIntHash(this.endColumn, HashUtil.addIntHash(this.startRow, Integer.hashCode(this.startColumn) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return BuilderAppender.appendTail(HashCombiner.builderOfInts(this.startColumn, this.startRow, "CellRange(c0=", ", r0=", ", c1="), this.endColumn, ", r1=", this.endRow, ")");
    }
}
