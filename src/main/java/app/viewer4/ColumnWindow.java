/*
 * Immutable value describing which span of columns is shown and the limits for scrolling through
 * them. needsScrolling is true when the columns from firstScrollableCol up to colCount outnumber
 * maxColumns. equals compares all six ints, and hashCode folds the same six with a multiplier of
 * 31, so equal windows hash alike.
 */
package app.viewer4;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class ColumnWindow {
    public final int startCol;
    public final int endCol;
    public final int firstScrollableCol;
    public final int lastStartCol;
    public final int colCount;
    public final int maxColumns;

    public ColumnWindow(int startCol, int endCol, int firstScrollableCol, int lastStartCol, int colCount, int maxColumns) {
        this.startCol = startCol;
        this.endCol = endCol;
        this.firstScrollableCol = firstScrollableCol;
        this.lastStartCol = lastStartCol;
        this.colCount = colCount;
        this.maxColumns = maxColumns;
    }

    public final boolean needsScrolling() {
        // For example, colCount 20, firstScrollableCol 2 and maxColumns 10 give 18 > 10, so
        // scrolling is needed. With colCount 12 the difference is 10, which is not more than 10.
        return this.colCount - this.firstScrollableCol > this.maxColumns;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnWindow)) {
            return false;
        }
        ColumnWindow columnWindow = (ColumnWindow) other;
        return this.startCol == columnWindow.startCol && this.endCol == columnWindow.endCol && this.firstScrollableCol == columnWindow.firstScrollableCol && this.lastStartCol == columnWindow.lastStartCol && this.colCount == columnWindow.colCount && this.maxColumns == columnWindow.maxColumns;
    }

    public final int hashCode() {
        return Integer.hashCode(this.maxColumns) + StringUtils.mix(this.colCount, StringUtils.mix(this.lastStartCol, StringUtils.mix(this.firstScrollableCol, StringUtils.mix(this.endCol, Integer.hashCode(this.startCol) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // The label passed with each value is the prefix of the next field, so the three calls
        // must stay in this order.
        StringBuilder builder = StringHelper.buildIntPair(this.startCol, this.endCol, "XlsxColumnWindow(startCol=", ", endCol=", ", firstScrollableCol=");
        StringHelper.appendIntStringIntVoid(builder, this.firstScrollableCol, ", lastStartCol=", this.lastStartCol, ", colCount=");
        return StringHelper.appendIntStringInt(builder, this.colCount, ", maxColumns=", this.maxColumns, ")");
    }
}
