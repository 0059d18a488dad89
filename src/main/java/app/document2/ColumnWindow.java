/*
 * Immutable value describing a horizontal window over a table's columns. It holds the first and
 * end column shown, the last column a window may start at, the total column count and how many
 * columns fit. The two scroll checks are both false whenever every column fits, that is when
 * colCount is at most maxColumns. Equality and hashing use all five fields, and toString prints
 * them under the label DbColumnWindow.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class ColumnWindow {
    public final int startCol;
    public final int endCol;
    public final int lastStartCol;
    public final int colCount;
    public final int maxColumns;

    /**
     * Example: colCount 10, maxColumns 4, lastStartCol 6, startCol 6 gives false, because startCol
     * is not below lastStartCol; with startCol 5 it gives true.
     */
    public final boolean canScrollRight() {
        int count = this.colCount;
        int max = this.maxColumns;
        return count > max && this.startCol < this.lastStartCol;
    }

    /**
     * True only when the columns overflow and the window does not already begin at column 0.
     */
    public final boolean canScrollLeft() {
        int count = this.colCount;
        int max = this.maxColumns;
        return count > max && this.startCol > 0;
    }

    public final int getStartCol() {
        return this.startCol;
    }

    public ColumnWindow(int startCol, int endCol, int lastStartCol, int colCount, int maxColumns) {
        this.startCol = startCol;
        this.endCol = endCol;
        this.lastStartCol = lastStartCol;
        this.colCount = colCount;
        this.maxColumns = maxColumns;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnWindow)) {
            return false;
        }
        ColumnWindow columnWindow = (ColumnWindow) obj;
        return this.startCol == columnWindow.startCol && this.endCol == columnWindow.endCol && this.lastStartCol == columnWindow.lastStartCol && this.colCount == columnWindow.colCount && this.maxColumns == columnWindow.maxColumns;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields in declaration order, starting from startCol times 31, so two
        // windows that are equal under equals get the same hash.
        return Integer.hashCode(this.maxColumns) + HashUtil.accumulateHash(this.colCount, HashUtil.accumulateHash(this.lastStartCol, HashUtil.accumulateHash(this.endCol, Integer.hashCode(this.startCol) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashCombiner.builderOf(this.startCol, this.endCol, "DbColumnWindow(startCol=", ", endCol=", ", lastStartCol=");
        BuilderAppender.appendPair(builder, this.lastStartCol, ", colCount=", this.colCount, ", maxColumns=");
        return HashUtils.finishWith(this.maxColumns, ")", builder);
    }
}
