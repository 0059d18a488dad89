/*
 * Immutable description of a horizontal window over table columns: the visible range
 * startCol..endCol, the total colCount, the most columns shown at once (maxColumns) and the
 * furthest allowed start (lastStartCol). The two scroll checks derive from these values, and
 * equals, hashCode and toString cover all five fields.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import strings.StringConcat;

public final class DbColumnWindow {
    public final int startCol;
    public final int endCol;
    public final int lastStartCol;
    public final int colCount;
    public final int maxColumns;

    public DbColumnWindow(int startCol, int endCol, int lastStartCol, int colCount, int maxColumns) {
        this.startCol = startCol;
        this.endCol = endCol;
        this.lastStartCol = lastStartCol;
        this.colCount = colCount;
        this.maxColumns = maxColumns;
    }

    /**
     * Scrolling needs more columns than fit on screen. For example, with colCount 12, maxColumns 5
     * and lastStartCol 7, start 6 can move right but start 7 cannot.
     */
    public final boolean canScrollRight() {
        return this.colCount > this.maxColumns && this.startCol < this.lastStartCol;
    }

    /**
     * Moving left is possible whenever the window is wider than the screen and does not start at
     * column 0.
     */
    public final boolean canScrollLeft() {
        return this.colCount > this.maxColumns && this.startCol > 0;
    }

    public final int getStartCol() {
        return this.startCol;
    }

    /**
     * Windows are equal only when all five fields match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DbColumnWindow) {
            DbColumnWindow dbCancellation = (DbColumnWindow) obj;
            boolean isEqual = this.startCol == dbCancellation.startCol
                && this.endCol == dbCancellation.endCol
                && this.lastStartCol == dbCancellation.lastStartCol
                && this.colCount == dbCancellation.colCount
                && this.maxColumns == dbCancellation.maxColumns;
            if (isEqual) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, so equal windows always hash
     * alike.
     */
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.startCol) * 31;
        int mixedHash = StringUtils.mixHash(this.endCol, hashCode, 31);
        int mixedHash2 = StringUtils.mixHash(this.lastStartCol, mixedHash, 31);
        int mixedHash3 = StringUtils.mixHash(this.colCount, mixedHash2, 31);
        return Integer.hashCode(this.maxColumns) + mixedHash3;
    }

    public final String toString() {
        StringBuilder startStr = StringHelper.buildIntPair(
            this.startCol, this.endCol,
            "DbColumnWindow(startCol=", ", endCol=", ", lastStartCol=");
        StringHelper.appendIntStringIntVoid(startStr,
            this.lastStartCol, ", colCount=", this.colCount, ", maxColumns=");
        return StringConcat.appendIntSuffix(startStr, this.maxColumns, ")");
    }
}
