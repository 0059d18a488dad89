/*
 * Immutable summary of a cell selection: cell count, numeric count, sum, average, minimum and
 * maximum, with equality by value.
 */
package app.viewer;

import shared.reader.HashCombiner;
import app.coroutine.jobs.HashUtil;

public final class SelectionStats {
    public final int cellCount;
    public final int numberCount;
    public final double sum;
    public final double average;
    public final double min;
    public final double max;

    public SelectionStats(int i, int i2, double d, double d2, double d3, double d4) {
        this.cellCount = i;
        this.numberCount = i2;
        this.sum = d;
        this.average = d2;
        this.min = d3;
        this.max = d4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionStats)) {
            return false;
        }
        SelectionStats selectionStats = (SelectionStats) obj;
        // Doubles go through Double.compare, so two NaN values count as equal while 0.0 and -0.0
        // do not.
        if (this.cellCount == selectionStats.cellCount && this.numberCount == selectionStats.numberCount && Double.compare(this.sum, selectionStats.sum) == 0 && Double.compare(this.average, selectionStats.average) == 0 && Double.compare(this.min, selectionStats.min) == 0 && Double.compare(this.max, selectionStats.max) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, cellCount first and max last, passing 31 as the
        // multiplier at each step.
        return Double.hashCode(this.max) + HashUtil.combine(this.min, HashUtil.combine(this.average, HashUtil.combine(this.sum, HashCombiner.combine2(this.numberCount, Integer.hashCode(this.cellCount) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The printed name is XlsxSelectionStats rather than the class name, so searches in logs
        // must use that prefix.
        StringBuilder sb = new StringBuilder("XlsxSelectionStats(cellCount=");
        sb.append(this.cellCount);
        sb.append(", numberCount=");
        sb.append(this.numberCount);
        sb.append(", sum=");
        sb.append(this.sum);
        sb.append(", average=");
        sb.append(this.average);
        sb.append(", min=");
        sb.append(this.min);
        sb.append(", max=");
        sb.append(this.max);
        sb.append(")");
        return sb.toString();
    }
}
